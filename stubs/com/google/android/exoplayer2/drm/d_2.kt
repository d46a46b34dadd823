// Stand-in for ExoPlayer's DRM session manager (R8 name d_2) and its session reference b_2:
// called members only.
package com.google.android.exoplayer2.drm

interface d_2 {
    fun interface b_2 {
        fun release()
    }
}
