// Stand-in for a CAS SDK internal class (R8 name), the exchange renderer's ad web view; only the members the project's code calls.
package com.velvovik.adapters.exchange.rendering.views.webview

import android.content.Context
import android.webkit.WebView

/** The web view an exchange ad's creative is shown in. */
open class e_2(context: Context) : WebView(context)
