// Stand-in for AppLovin's error; only the members the project's code calls.
package com.applovin.impl.sdk

class AppLovinError
