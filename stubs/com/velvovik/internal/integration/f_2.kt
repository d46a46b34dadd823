// Stand-in for a CAS SDK internal class (R8 name), the integration page's height animation; only the members the project's code calls.
package com.velvovik.internal.integration

import android.animation.ValueAnimator
import android.view.View

class f_2(private val view: View, private val endHeight: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.layoutParams.height = animation.animatedValue as Int
        view.requestLayout()
    }
}
