// Stand-in for a Vungle internal class (m_2): called members only, doing nothing.
package com.vungle.ads.internal

class m_2 {
    companion object {
        @JvmStatic
        fun d(target: m_2) {
        }

        @JvmStatic
        fun c(target: m_2, value: com.vungle.ads.w0_2) {
        }
    }
}
