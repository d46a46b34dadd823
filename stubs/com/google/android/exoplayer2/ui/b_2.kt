// Stand-in for an ExoPlayer 2 UI internal class (b_2), as embedded in an ad SDK: called members only, doing nothing.
package com.google.android.exoplayer2.ui

class b_2 {
    fun f(value: Boolean) {
    }
}
