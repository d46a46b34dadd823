package app.obstruction

import android.view.View

/** A view over the ad that viewability measurement should not count: its reason and purpose code. */
class ObstructionEntry(@JvmField val view: View?, @JvmField val detailedReason: String?, @JvmField val purpose: Int)
