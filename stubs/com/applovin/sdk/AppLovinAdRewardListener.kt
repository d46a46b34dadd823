// Stand-in for AppLovin's reward listener; only the members the project's code calls.
package com.applovin.sdk

interface AppLovinAdRewardListener
