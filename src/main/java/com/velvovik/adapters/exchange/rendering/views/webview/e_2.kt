package com.velvovik.adapters.exchange.rendering.views.webview

import android.content.Context
import android.webkit.WebView

/** The web view an exchange ad's creative is shown in. */
open class e_2(context: Context) : WebView(context)
