package com.velvovik.adapters.exchange

object ExchangeFlags {
    @JvmField
    var debugMode = false
}
