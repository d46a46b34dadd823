/*
 * Runs a single posted call. The constructor stores a target and an action code, and run() casts
 * the target to the type that code expects and calls one routine on it. The target and code must
 * match: a target of the wrong type, or a null one, makes the cast throw inside run(). Many codes
 * just forward to a static helper. Code 3 shows a progress bar, code 8 runs a container-state
 * check, and any code outside 0 to 27 falls to the final else branch.
 */
package ad.callbacks

import logging.ErrorLog

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.core.widget.ContentLoadingProgressBar

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.inmobi.media.D5_2
import com.inmobi.media.Ic
import com.inmobi.media.ea
import com.inmobi.media.n0_2
import com.inmobi.media.o0_2
import com.inmobi.media.rc
import com.inmobi.media.yc
import com.ironsource.a0_2
import com.ironsource.dl
import com.ironsource.en
import com.ironsource.gl
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.mq
import com.ironsource.ol
import com.ironsource.p6_2
import com.ironsource.ru
import com.ironsource.vu
import com.kidoz.sdk.api.ui_views.html_view.HtmlViewWrapper
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.vungle.ads.internal.m_2
import com.vungle.ads.x_2

import tv.superawesome.sdk.publisher.managed.SAManagedAdActivity

/**
 * Runs one of several posted callbacks on [target], chosen by [action].
 */
class CallbackRunnable(@JvmField val target: Any?, @JvmField val action: Int) : Runnable {

    /**
     * Nothing here checks the calling thread. Each branch casts to a non-null type, so a null
     * target throws in every case.
     */
    override fun run() {
        when (action) {
            0 -> {
                (target as SAManagedAdActivity).f()
            }
            1 -> com.ironsource.adapters.yandex.interstitial.b_2.b(
                target as com.ironsource.adapters.yandex.interstitial.b_2
            )
            2 -> TestSuiteActivity.c(target as TestSuiteActivity)
            3 -> {
                val view = target as ContentLoadingProgressBar
                System.currentTimeMillis()
                // This shows the bar unconditionally. DispatchRunnable action 3 is the counterpart
                // that sets the same kind of bar to GONE.
                view.visibility = View.VISIBLE
            }
            4 -> MaxFullscreenAdImpl.b_2.e(target as MaxFullscreenAdImpl.b_2)
            5 -> com.applovin.impl.sdk.d_2.c(target as com.applovin.impl.sdk.d_2)
            6 -> com.applovin.impl.sdk.j_2.g(target as com.applovin.impl.sdk.j_2)
            7 -> MaxNativeAdView.c(target as MaxNativeAdView)
            8 -> {
                val closeMethod = target as com.velvovik.adapters.exchange.rendering.mraid.methods.a_2
                try {
                    // The state string is read first. Any exception from here down is caught below
                    // and logged, so it never leaves run().
                    val state = closeMethod.b.g.c
                    val webView = closeMethod.a
                    // Only a non-empty state other than "loading" or "hidden" goes on. For
                    // example, an empty state or "hidden" takes the log branch, and nothing else
                    // happens.
                    if (!TextUtils.isEmpty(state) && state != "loading" && state != "hidden") {
                        closeMethod.a(state)
                        // After a(state), layout params are replaced with the ones held in the
                        // MRAID interface's l. This happens only for h_2 web views whose l is
                        // non-null; other views keep their current layout.
                        if (webView is com.velvovik.adapters.exchange.rendering.views.webview.h_2
                            && webView.getMRAIDInterface().l != null
                        ) {
                            webView.setLayoutParams(webView.getMRAIDInterface().l)
                        }
                    } else {
                        com.velvovik.adapters.exchange.d_2.a(
                            3, "d",
                            "closeThroughJS: Skipping. Wrong container state: " + state
                        )
                    }
                } catch (e: Exception) {
                    // The failure is logged with the closeThroughJS prefix and tag "d", and run()
                    // then returns normally.
                    ErrorLog.logFailure(e, StringBuilder("closeThroughJS failed: "), "d")
                }
            }
            9 -> D5_2.c(target as D5_2)
            10 -> Ic.a(target as Ic)
            11 -> ea.b(target as ea)
            12 -> n0_2.a(target as o0_2)
            13 -> rc.b(target as rc)
            14 -> yc.d(target as Context)
            15 -> a0_2.f(target as a0_2)
            16 -> dl.n(target as dl)
            17 -> en.Q(target as en)
            18 -> gl.q(target as gl)
            19 -> mq.f(target as mq)
            20 -> ol.i(target as ol)
            21 -> p6_2.f(target as p6_2)
            22 -> ru.b.b(target as ru.b)
            23 -> vu.i(target as vu)
            24 -> HtmlViewWrapper.b(target as HtmlViewWrapper)
            25 -> BiddingBaseManager.c(target as BiddingBaseManager)
            26 -> x_2.a.f(target as x_2)
            27 -> m_2.d(target as m_2)
            else -> (target as com.google.android.exoplayer2.ui.b_2).f(false)
        }
    }
}
