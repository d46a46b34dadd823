// Stand-in for a CAS SDK internal class (R8 name), a mediation manager; only the members the project's code calls.
package com.velvovik.internal.impl

import ads.AdType
import android.app.Activity

open class h_2 {
    open fun c(type: AdType): Boolean = false

    open fun f(delay: Int, activity: Activity, callback: Any?) {}
}
