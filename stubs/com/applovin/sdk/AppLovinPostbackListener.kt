// Stand-in for AppLovin's postback listener; only the members the project's code calls.
package com.applovin.sdk

interface AppLovinPostbackListener
