// Stand-in for ironSource's Yandex adapter: called members only, doing nothing.
package com.ironsource.adapters.yandex

class YandexAdapter {
    companion object {
        @JvmStatic
        fun b(target: YandexAdapter) {
        }
    }
}
