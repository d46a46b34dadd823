// Stand-in for an ironSource internal class (js): called members only, doing nothing.
package com.ironsource

class js {
    companion object {
        @JvmStatic
        fun b(target: kotlin.jvm.internal.Ref.ObjectRef<*>?, value: String?) {
        }
    }
}
