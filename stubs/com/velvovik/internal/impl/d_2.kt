// Stand-in for a selectable item of CAS's internals (R8 name d_2): called members only, doing nothing.
package com.velvovik.internal.impl

class d_2 {
    @JvmField var isSelected = false
}
