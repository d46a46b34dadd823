// Stand-in for AppLovin's ad load listener; only the members the project's code calls.
package com.applovin.sdk

interface AppLovinAdLoadListener
