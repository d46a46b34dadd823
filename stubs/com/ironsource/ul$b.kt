// Stand-in for an ironSource SDK internal class (R8 name); only the members the project's code calls.
package com.ironsource

import com.unity3d.mediation.LevelPlayInitListener

class `ul$b` {
    companion object {
        @JvmStatic fun b(listener: LevelPlayInitListener, config: ib, result: mr) {}
    }
}
