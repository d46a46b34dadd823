// Stand-in for Vungle's error (VungleError, R8 name w0_2): its code and message.
package com.vungle.ads

class w0_2(val code: Int, val errorMessage: String) {
    companion object {
        const val INVALID_PLACEMENT_ID = 201
        const val NO_SERVE = 10001
        const val NETWORK_ERROR = 10010
    }
}
