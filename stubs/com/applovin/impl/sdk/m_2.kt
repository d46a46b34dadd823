// Stand-in for an AppLovin internal class (m_2): called members only, doing nothing.
package com.applovin.impl.sdk

class m_2 {
    companion object {
        @JvmStatic
        fun a(target: m_2, value: Long) {
        }
    }
}
