// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl

import android.app.Activity

class d_2 {
    interface b_2 {
        fun a(activity: Activity)
    }
}
