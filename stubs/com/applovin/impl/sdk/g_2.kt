// Stand-in for an AppLovin internal class (g_2) and its nested value b_2: called members only, doing nothing.
package com.applovin.impl.sdk

class g_2 {
    class b_2
}
