// Stand-in for Kidoz's HTML view (HtmlViewWrapper): called members only, doing nothing.
package com.kidoz.sdk.api.ui_views.html_view

class HtmlViewWrapper {
    companion object {
        @JvmStatic
        fun a(target: HtmlViewWrapper) {
        }

        @JvmStatic
        fun b(target: HtmlViewWrapper) {
        }
    }
}
