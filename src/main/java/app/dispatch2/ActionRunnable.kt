/*
 * Runs one of thirty actions on a stored target, picked by an integer opcode: each branch casts
 * target to the type it needs and either calls a single method on it or does a short job inline.
 * Callers must pair each target with the matching opcode, since a wrong pair fails with
 * ClassCastException only when run executes. Opcodes 0 to 28 map to their own branches and any
 * other value falls to the last one. Two branches work inline: one fills a view-data holder from a
 * native ad, the other sets browser back and forward button backgrounds from WebView history.
 */
package app.dispatch2

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import com.applovin.impl.b4_2
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.e0_2
import com.applovin.impl.h3
import com.applovin.impl.sdk.j_2
import com.applovin.impl.t1_2
import com.applovin.impl.t5_2
import com.applovin.impl.z3
import com.velvovik.adapters.exchange.rendering.views.browser.AdBrowserActivity
import com.inmobi.media.E0_2
import com.inmobi.media.K9
import com.inmobi.media.d4_2
import com.inmobi.media.g8_2
import com.inmobi.media.u2_2
import com.inmobi.media.w5_2
import com.inmobi.media.x0_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.ironsource.id
import com.ironsource.ls
import com.ironsource.ol
import com.ironsource.uj
import com.ironsource.x5_2
import com.ironsource.yr
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ironsourceads.InitListener
import com.vungle.ads.Y_2
import com.vungle.ads.x_2
import java.util.ArrayList
import sg.bigo.ads.api.NativeAd

class ActionRunnable(val target: Any, val opcode: Int) : Runnable {
    override fun run() {
        when (opcode) {
            0 -> DeferredWork.finish(target as DeferredWork)
            1 -> b4_2.i(target as b4_2)
            // WebView expects its methods on the thread that owns it, so this opcode must be
            // posted to that thread.
            2 -> (target as WebView).destroy()
            3 -> MessagingServiceImpl.d(target as CommunicatorMessageImpl)
            4 -> e0_2.j(target as e0_2)
            5 -> (target as h3).notifyDataSetChanged()
            // commit writes synchronously and its boolean result is dropped, so a failed write
            // goes unreported here.
            6 -> (target as SharedPreferences.Editor).commit()
            7 -> j_2.o(target as j_2)
            8 -> t1_2.I(target as t1_2)
            9 -> t5_2.e(target as t5_2)
            10 -> z3.a(target as z3)
            11 -> {
                val bigoNativeAd = target as com.velvovik.adapters.bigo.e_2
                // With no ad in s the branch returns early and leaves t and u untouched.
                val nativeAd = bigoNativeAd.s ?: return
                val viewDataCache = com.velvovik.adapters.bigo.f_2()
                viewDataCache.q = nativeAd
                viewDataCache.a = nativeAd.title
                viewDataCache.b = nativeAd.description
                viewDataCache.c = nativeAd.callToAction
                val warning: String = nativeAd.warning
                var adFrom: String? = null
                // A non-empty warning wins over the advertiser; with warning "W" and advertiser
                // "A" the holder gets "W", with an empty warning it gets "A", and with both empty
                // it gets null.
                if (warning.length == 0) {
                    val advertiser = nativeAd.advertiser
                    if (advertiser.length != 0) {
                        adFrom = advertiser
                    }
                } else {
                    adFrom = nativeAd.warning
                }
                viewDataCache.i = adFrom
                // True only for video creatives; every other creative type gives false.
                viewDataCache.l =
                    nativeAd.creativeType == NativeAd.CreativeType.VIDEO
                if (nativeAd.hasIcon()) {
                    // Color value 0 is fully transparent, so the icon slot gets an invisible
                    // placeholder drawable.
                    viewDataCache.d = ColorDrawable(0)
                }
                viewDataCache.p = 0
                bigoNativeAd.t = viewDataCache.o(bigoNativeAd, bigoNativeAd.size)
                // u is replaced only when o returned a non-null value; otherwise it keeps whatever
                // it held before.
                if (bigoNativeAd.t != null) {
                    bigoNativeAd.u = viewDataCache
                }
            }
            12 -> {
                val controls = target as com.velvovik.adapters.exchange.rendering.views.browser.c_2
                val listener = controls.j
                // Without a listener both buttons keep their current backgrounds.
                if (listener == null) {
                    com.velvovik.adapters.exchange.d_2.b(
                        "b",
                        "updateNavigationButtonsState: Unable to update state. browserControlsEventsListener is null"
                    )
                } else {
                    val backWebView = (listener.host as AdBrowserActivity).b
                    val backButton: View
                    val backBackground: Int
                    // A null WebView counts as unable to go back, so it gets the same background
                    // as an empty history.
                    if (if (backWebView != null) backWebView.canGoBack() else false) {
                        backButton = controls.c
                        backBackground = 2131231044
                    } else {
                        backButton = controls.c
                        backBackground = 2131231045
                    }
                    backButton.setBackgroundResource(backBackground)
                    // Forward state is read the same way and applied to button d.
                    val forwardWebView = (controls.j!!.host as AdBrowserActivity).b
                    val canGoForward = if (forwardWebView != null) forwardWebView.canGoForward() else false
                    controls.d.setBackgroundResource(if (canGoForward) 2131231048 else 2131231049)
                }
            }
            13 -> K9.a(target as Context)
            14 -> d4_2.a(target as d4_2)
            15 -> g8_2.A(target as g8_2)
            16 -> u2_2.a(target as ArrayList<*>)
            17 -> w5_2.d(target as w5_2)
            18 -> x0_2.a(target as E0_2)
            19 -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
            20 -> id.L(target as id)
            21 -> ol.h(target as ol)
            22 -> uj.b(target as InitListener)
            23 -> x5_2.I(target as x5_2)
            24 -> yr.f(target as ls)
            25 -> CommonInitAwaitingGetHeaderBiddingToken.b(target as CommonInitAwaitingGetHeaderBiddingToken)
            26 -> x_2.a.c(target as x_2)
            27 -> Y_2.b.a(target as Y_2)
            28 -> com.vungle.ads.internal.executor.e_2.b(target as com.vungle.ads.internal.executor.e_2)
            else -> com.vungle.ads.internal.presenter.e_2.b(target as com.vungle.ads.internal.presenter.e_2)
        }
    }
}
