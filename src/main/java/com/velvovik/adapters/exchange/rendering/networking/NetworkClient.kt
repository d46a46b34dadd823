package com.velvovik.adapters.exchange.rendering.networking

/** Sends the exchange's requests. */
class NetworkClient
