// Stand-in for an AppLovin internal value (w2_2): called members only, doing nothing.
package com.applovin.impl

class w2_2
