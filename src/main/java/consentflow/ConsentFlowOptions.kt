package consentflow

import android.content.Context

/**
 * How a consent flow is shown: in which context, and the listener told of its result.
 */
class ConsentFlowOptions(val context: Context?, val listener: Any?)
