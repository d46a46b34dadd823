// Stand-in for InMobi's audio ad: called members only, doing nothing.
package com.inmobi.ads

class InMobiAudio {
    companion object {
        @JvmStatic
        fun a(target: InMobiAudio) {
        }
    }
}
