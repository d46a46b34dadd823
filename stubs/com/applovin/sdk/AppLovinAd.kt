// Stand-in for AppLovin's ad interface: called members only, doing nothing.
package com.applovin.sdk

interface AppLovinAd
