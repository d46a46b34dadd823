/*
 * Runs one deferred action chosen by the integer kind, casting target to the type that branch
 * expects and then acting on it. A target that does not match its kind fails with a
 * ClassCastException only when run() executes. The object keeps no state beyond its two fields.
 * Most kinds pass the target to a static helper. A few do more: a lifecycle pause and stop step, a
 * blocking public address lookup, and expiry of loaded ads. Any kind outside 0 to 28 goes to the
 * else branch.
 */
package app.tasks

import android.net.Network
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import com.applovin.impl.b4_2
import com.applovin.impl.c2_2
import com.applovin.impl.d8_2
import com.applovin.impl.v3
import com.applovin.impl.w1_2
import com.applovin.impl.z0_2
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.inmobi.media.M5_2
import com.inmobi.media.S2_2
import com.inmobi.media.c7_2
import com.inmobi.media.rc
import com.inmobi.media.w5_2
import com.inmobi.media.y1_2
import com.inmobi.media.y5_2
import com.ironsource.dl
import com.ironsource.ev
import com.ironsource.gl
import com.ironsource.id
import java.lang.ref.WeakReference
import java.net.URL
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import tv.superawesome.sdk.publisher.managed.SAManagedAdActivity

/** Runs one of several deferred actions on [target], chosen by [kind]. */
class ActionRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // A null target is allowed here: the safe call skips the cancel.
            0 -> (target as Job?)?.cancel(null)
            // Clearing b means that a later UiActionRunnable of kind 1 on the same activity finds
            // no listener and skips the failure callback.
            1 -> (target as SAManagedAdActivity).b = null
            2 -> (target as M6.x_2).requestLayout()
            3 -> (target as W5.L_2).also { viewSet ->
                viewSet.k = false
            }
            // The two checks run in this order, so a single run with c and b both 0 sends ON_PAUSE
            // and then ON_STOP. If c is 1, b is 0 and an earlier run set d, only ON_STOP is sent.
            // If c is 1 and d is false, nothing is sent.
            4 -> (target as androidx.lifecycle.A_2).also { dispatcher ->
                val registry = dispatcher.g
                if (dispatcher.c == 0) {
                    dispatcher.d = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (dispatcher.b == 0 && dispatcher.d) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    // Sets e to record that ON_STOP was sent.
                    dispatcher.e = true
                }
            }
            5 -> c.m_2.a(target as c.m_2)
            // Kinds 6, 9, 19, 25 through 28 and others call a helper whose class is not the cast
            // type, so the target must be a WebView, a j_2 or a Network, as the cast states.
            6 -> com.applovin.impl.adview.a_2.d(target as WebView)
            7 -> b4_2.s(target as b4_2)
            8 -> c2_2.c(target as c2_2)
            9 -> d8_2.h(target as com.applovin.impl.sdk.j_2)
            10 -> v3.e(target as v3)
            11 -> w1_2.a(target as w1_2)
            12 -> (target as z0_2).notifyDataSetChanged()
            13 -> MaxAdPlacer.c(target as MaxAdPlacer)
            // Reports a CLICK event to the c member of the target.
            14 -> (target as com.velvovik.adapters.exchange.rendering.models.g_2).also { div ->
                div.c.a(com.velvovik.adapters.exchange.rendering.models.i_2.CLICK)
            }
            15 -> (target as com.velvovik.adapters.exchange.rendering.views.webview.mraid.b_2).g()
            // Resolves the device's public address: IPv6 when it holds a colon, else a dotted IPv4.
            16 -> (target as com.velvovik.internal.services.l_2).also { servicesInfo ->
                try {
                    // Reads the whole response body on the calling thread, so this kind blocks
                    // until the request finishes. use() closes the stream even if the read throws.
                    val buffer = URL("https://icanhazip.com/").openStream().use { stream ->
                        stream.readBytes()
                    }
                    // trim() removes surrounding whitespace, such as a trailing newline, before
                    // the address is checked.
                    val ip = String(buffer, Charsets.UTF_8).trim()
                    // Any text containing a colon is treated as IPv6 and stored in k with no
                    // further check. In that case j is left unchanged.
                    if (ip.contains(':')) {
                        servicesInfo.k = ip
                        return
                    }
                    if (!Pattern.compile("^([0-9]+?\\.){3}([0-9]+)$").matcher(ip).matches()) {
                        Log.w("CAS.AI", "Invalid ip: '$ip'")
                        return
                    }
                    servicesInfo.j = ip
                    return
                } catch (e: Throwable) {
                    // Every Throwable, including network and parsing errors, goes to this
                    // reporting call. Neither address field changes.
                    com.velvovik.internal.content.c_2.A(e, "Call public API to find global IP: ", e)
                    return
                }
            }
            // If the referenced adapter has been collected, or the reference holds null, this kind
            // does nothing.
            17 -> (target as WeakReference<*>).also { reference ->
                (reference.get() as com.velvovik.mediation.bidding.c_2?)?.let { adapter ->
                    adapter.r(2)
                    (adapter.manager as? com.velvovik.internal.bidding.d_2)?.let { manager ->
                        Log.println(5, "CAS.AI", "${manager.b()} [${(adapter.networkInfo as com.velvovik.internal.mediation.j_2).a()}] Loaded ads is expired after 30 minutes")
                        // This runs only when the manager is a bidding d_2. For any other manager,
                        // only r(2) is applied.
                        manager.d.p()
                    }
                }
            }
            18 -> M5_2.a(target as M5_2)
            19 -> S2_2.b(target as Network)
            20 -> c7_2.b(target as c7_2)
            21 -> rc.a(target as rc)
            22 -> w5_2.b(target as w5_2)
            23 -> y1_2.d(target as y1_2)
            24 -> y5_2.x(target as y5_2)
            25 -> dl.r(target as dl)
            26 -> ev.c(target as ev)
            27 -> gl.h(target as gl)
            28 -> id.M(target as id)
            else -> com.ironsource.lifecycle.b_2.c(target as com.ironsource.lifecycle.b_2)
        }
    }

}
