// Stand-in for AppLovin MAX's debugger waterfall screen; only the members the project's code calls.
package com.applovin.mediation

import android.app.Activity

open class MaxDebuggerWaterfallSegmentsActivity : Activity()
