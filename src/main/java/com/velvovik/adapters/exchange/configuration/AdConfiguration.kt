package com.velvovik.adapters.exchange.configuration

/** One exchange ad's configuration. */
class AdConfiguration
