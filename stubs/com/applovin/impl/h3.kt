// Stand-in for an AppLovin list adapter (h3): called members only, doing nothing.
package com.applovin.impl

class h3 {
    fun notifyDataSetChanged() {
    }
}
