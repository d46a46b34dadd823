// Stand-in for AppLovin's ad; only the members the project's code calls.
package com.applovin.sdk

interface AppLovinAd
