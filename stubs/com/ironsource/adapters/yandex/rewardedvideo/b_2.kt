// Stand-in for ironSource's Yandex rewarded adapter (b_2): called members only, doing nothing.
package com.ironsource.adapters.yandex.rewardedvideo

class b_2 {
    companion object {
        @JvmStatic
        fun b(target: b_2) {
        }
    }
}
