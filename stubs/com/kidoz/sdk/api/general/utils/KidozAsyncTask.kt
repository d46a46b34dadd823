// Stand-in for Kidoz's async task: called members only, doing nothing.
package com.kidoz.sdk.api.general.utils

class KidozAsyncTask {
    companion object {
        @JvmStatic
        fun a(target: KidozAsyncTask) {
        }
    }
}
