// Stand-in for a CAS consent internal class (d_2), the Google User Messaging platform: called members
// only.
package com.velvovik.internal.consent

import android.app.Application

class d_2 : c_2() {
    companion object {
        @JvmStatic
        fun b(application: Application): c_2 = d_2()
    }
}
