// Stand-in for an AppLovin internal list adapter (k2_2): called members only, doing nothing.
package com.applovin.impl

class k2_2 {
    fun notifyDataSetChanged() {
    }
}
