/*
 * Runs one deferred action chosen by the integer kind, casting target to the type that branch
 * expects; a mismatched pair fails with a ClassCastException when run. Kind 0 sets an
 * AtomicBoolean, and CallbackAdapter uses it as its cancellation listener. Most kinds pass the
 * target to a helper method. A few do more: they report a failed show, time out a creative load,
 * reveal a close control, enter the expanded state, build a native ad, or time out initialization.
 * Any kind outside 0 to 28 goes to the else branch.
 */
package app.tasks

import Z6.u3_2
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.applovin.impl.a1_2
import com.applovin.impl.b8_2
import com.applovin.impl.c5
import com.applovin.impl.q1_2
import com.applovin.impl.t1_2
import com.applovin.impl.v3
import com.inmobi.media.Ca
import com.inmobi.media.D5_2
import com.inmobi.media.J2_2
import com.inmobi.media.P_2
import com.inmobi.media.a2
import com.inmobi.media.cd
import com.inmobi.media.dd
import com.inmobi.media.f1_2
import com.inmobi.media.w5_2
import com.inmobi.media.y1_2
import com.inmobi.media.ya
import com.vungle.ads.x_2
import java.util.concurrent.atomic.AtomicBoolean
import tv.superawesome.sdk.publisher.managed.SAManagedAdActivity

/** Runs one of several deferred actions on [target], chosen by [kind]. */
class UiActionRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as AtomicBoolean).set(true)
            1 -> (target as SAManagedAdActivity).also { adActivity ->
                val listener = adActivity.b
                // If b has been cleared, for example by ActionRunnable kind 1, the failure
                // callback is skipped but f() still runs.
                listener?.f(adActivity.h(), tv.superawesome.sdk.publisher.g_2.adFailedToShow)
                adActivity.f()
            }
            2 -> (target as L1.z_2).m()
            3 -> (target as E0.g_2).invoke()
            4 -> (target as Toolbar).showOverflowMenu()
            5 -> a1_2.g(target as a1_2)
            6 -> com.applovin.impl.adview.a_2.s(target as com.applovin.impl.adview.a_2)
            7 -> b8_2.d(target as b8_2)
            8 -> c5.e(target as c5)
            9 -> q1_2.z(target as q1_2)
            10 -> com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2)
            11 -> t1_2.G(target as t1_2)
            12 -> v3.g(target as v3)
            13 -> (target as com.velvovik.adapters.exchange.rendering.loading.a_2).also { loadKit ->
                if (loadKit.g != 3) {
                    loadKit.g = 4
                    val error = com.velvovik.adapters.exchange.api.exceptions.ExchangeException("SDK internal error", "Creative factory Timeout")
                    loadKit.d.a(error)
                }
            }
            14 -> (target as com.velvovik.adapters.exchange.rendering.views.interstitial.c_2).also { view ->
                try {
                    view.b.run {
                        // If v is set, j is shown. Otherwise k is shown when it exists, and when k
                        // is null, r is set to 0 instead.
                        if (v) {
                            j.visibility = View.VISIBLE
                        } else {
                            val closeView = k
                            if (closeView != null) {
                                closeView.visibility = View.VISIBLE
                            } else {
                                r = 0
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any Exception raised while showing the control is logged here and not
                    // rethrown.
                    u3_2.i(e, StringBuilder("Failed to render custom close icon: "), "b")
                }
            }
            15 -> (target as com.velvovik.adapters.exchange.rendering.views.webview.mraid.b_2).also { view ->
                com.velvovik.adapters.exchange.d_2.a(3, "b", "MRAID OnReadyExpanded Fired")
                view.d.run {
                    // The state becomes "expanded" through f and d.c before the script string is
                    // passed to e.
                    f("expanded")
                    d.c = "expanded"
                    e("mraid.onReadyExpanded();")
                }
            }
            16 -> (target as com.velvovik.adapters.vungle.d_2).also { adapter ->
                val ad = adapter.u
                // If no ad is loaded in u, this kind does nothing.
                if (ad != null) {
                    // Empty texts are stored as missing values.
                    val nativeAd = com.velvovik.adapters.vungle.e_2().apply {
                        q = ad
                        a = ad.adTitle.takeIf { it.isNotEmpty() }
                        b = ad.adBodyText.takeIf { it.isNotEmpty() }
                        c = ad.adCallToActionText.takeIf { it.isNotEmpty() }
                        h = ad.adStarRating
                        i = ad.adSponsoredText.takeIf { it.isNotEmpty() }
                        // The icon string is parsed as a Uri only when it is non-empty; otherwise
                        // e stays null.
                        e = ad.appIcon.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }
                        p = 0
                    }
                    adapter.t = nativeAd.o(adapter, adapter.getSize())
                    // v is assigned only when o returns a non-null result. Otherwise t is null and
                    // v keeps its earlier value.
                    if (adapter.t != null) adapter.v = nativeAd
                }
            }
            17 -> (target as com.velvovik.mediation.MediationAdapter).also { manager ->
                try {
                    // The timeout fires only when the adapter is not initialized and its state
                    // equals 2. Any Throwable is logged with its class name and not rethrown.
                    if (!manager.isInitialized && manager.state == 2) {
                        manager.onInitializeTimeout()
                    }
                } catch (e: Throwable) {
                    Log.e("CAS.AI", "Initialization [${manager.net}] timeout error: ${e.javaClass.name}", e)
                }
            }
            18 -> Ca.a(target as Ca)
            19 -> D5_2.a(target as D5_2)
            20 -> J2_2.a(target as J2_2)
            21 -> P_2.b(target as com.inmobi.media.d_2)
            // As with kinds 21, 23 and 24, the helper's class differs from the cast type, so the
            // target must be a WebView.
            22 -> a2.a(target as WebView)
            23 -> cd.a(target as dd)
            24 -> f1_2.b(target as com.inmobi.media.k_2)
            25 -> w5_2.c(target as w5_2)
            26 -> y1_2.e(target as y1_2)
            27 -> ya.b(target as ya)
            28 -> com.ironsource.lifecycle.b_2.d(target as com.ironsource.lifecycle.b_2)
            else -> x_2.a.g(target as x_2)
        }
    }

}
