package com.velvovik.adapters.exchange.api.exceptions

/** An exchange failure: its kind and what went wrong. */
class ExchangeException(type: String, message: String?) : Exception("$type: $message")
