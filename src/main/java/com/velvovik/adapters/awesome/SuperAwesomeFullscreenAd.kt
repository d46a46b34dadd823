/*
 * Loads and shows SuperAwesome video or interstitial ads through one class, chosen by the video
 * flag. Load state lives in SDK static maps keyed by adId: p_2.c for video and SAInterstitialAd.i
 * for interstitials. An SAAd entry means loaded, an Any() placeholder means a request is in
 * flight, and no entry means nothing was requested. requestAd reaches onRequestMainThread through
 * requestMainThread. Each instance registers itself under its adId in SAVideoListener.players, and
 * SDK events return through f. showRequested keeps show-phase events from being reported until
 * showAd runs.
 */
package com.velvovik.adapters.awesome

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationException
import tv.superawesome.lib.samodelspace.saad.SAAd
import tv.superawesome.lib.samodelspace.saad.SACreative
import tv.superawesome.lib.samodelspace.saad.SACreativeFormat
import tv.superawesome.sdk.publisher.SAInterstitialAd
import tv.superawesome.sdk.publisher.g_2
import tv.superawesome.sdk.publisher.h_2
import tv.superawesome.sdk.publisher.i_2
import tv.superawesome.sdk.publisher.p_2
import java.util.Date

class SuperAwesomeFullscreenAd(
    val adId: Int,
    val video: Boolean,
    val rewardable: Boolean,
) : MediationAgent(adId.toString()), h_2 {

    private var showRequested = false

    init {
        // An adId of 0 is rejected at construction, so every later map lookup uses a nonzero key.
        if (adId == 0) throw MediationException("ID not found with key id", 0)
        setShowWithoutNetwork(false)
    }

    /**
     * Unlike the banner, this method makes no id check. It relies on each instance being stored
     * under its own adId in SAVideoListener.players.
     */
    override fun f(id: Int, event: g_2?) {
        // Events are matched by their declaration order
        when (event?.ordinal) {
            3, 0 -> onAdLoaded()
            1 -> onAdFailedToLoad(3)
            2 -> onAdFailedToLoad("Load failed", 0)
            // Shown, click, completion, show-failure and close events are ignored until showAd
            // sets showRequested.
            4 -> if (showRequested) onAdShown()
            6 -> if (showRequested) onAdClicked()
            // Completion is reported only for rewardable ads.
            7 -> if (showRequested && rewardable) onAdCompleted()
            // Clearing the flag stops a repeated failure or close event from being reported twice.
            5 -> if (showRequested) {
                showRequested = false
                onAdFailedToShow(Exception())
            }
            8 -> if (showRequested) {
                showRequested = false
                onAdClosed()
            }
        }
    }

    /**
     * Takes the creative from the stored SAAd and falls back to adId. For example, a placeholder
     * Any() fails the as? cast, so adId 42 gives the identifier "42". Any Throwable is swallowed
     * so that the identifier lookup never interrupts the load callback.
     */
    override fun onAdLoaded() {
        super.onAdLoaded()
        try {
            val creative: SACreative? = if (video) {
                (p_2.c[adId] as? SAAd)?.t
            } else {
                (SAInterstitialAd.i[adId] as? SAAd)?.t
            }
            creativeIdentifier = (creative?.b ?: adId).toString()
        } catch (ignored: Throwable) {
        }
    }

    override fun onRequestMainThread() {
        // Sent through the listener when a request for this id is already in flight.
        val error = g_2.adAlreadyLoaded
        val id = adId
        if (video) {
            SAVideoListener.instance.let {
                // Registers this instance under its id and installs the shared listener into the
                // SDK's static video slot.
                SAVideoListener.players[id] = this
                p_2.d = it
            }
            // If an ad is already stored, load success is reported without a new request.
            if (p_2.c[id] is SAAd) {
                onAdLoaded()
                return
            }
            val activity = findActivity()
            try {
                tv.superawesome.sdk.publisher.a_2.b(activity.application)
            } catch (e: Exception) {
                Log.d("SuperAwesome", "Error initing AwesomeAds in SAVideoActivity ${e.message}")
            }
            if (!p_2.c.containsKey(id)) {
                // The placeholder marks the request as in flight. A repeat call then takes the
                // else branch, and showAd treats the id as not ready because Any() is not an SAAd.
                p_2.c[id] = Any()

                val context = p8.c_2(activity)
                val adRequest = p_2.a(activity)
                // p_2.e is the value showAd sets from rewardable, so a previous show's setting is
                // carried into this request.
                adRequest.r = E8.a_2(
                    false, false,
                    p_2.e,
                    p_2.j.ordinal,
                    p_2.g,
                    p_2.m,
                    p_2.h,
                    C.b_2.a(p_2.l),
                    p_2.f.b()
                )
                adRequest.a(tv.superawesome.sdk.publisher.n_2(adRequest, context, id))
            } else {
                val listener = p_2.d
                if (listener != null) listener.f(id, error)
                else Log.w("AwesomeAds", "Video Ad listener not implemented. Event would have been adAlreadyLoaded")
            }
        } else {
            // This is a single static slot, so it holds the listener that hands each interstitial
            // event to the instance of its id.
            SAVideoListener.players[id] = this
            SAInterstitialAd.j = SAVideoListener
            if (SAInterstitialAd.i[id] is SAAd) {
                onAdLoaded()
                return
            }
            val activity = findActivity()
            try {
                tv.superawesome.sdk.publisher.a_2.b(activity.application)
            } catch (e: Exception) {
                Log.d("SuperAwesome", "Error initing AwesomeAds in SAInterstitialAd ${e.message}")
            }
            if (!SAInterstitialAd.i.containsKey(id)) {
                SAInterstitialAd.i[id] = Any()

                val context = p8.c_2(activity)

                // The new request is also stored in SAInterstitialAd.h, so the h.* assignments
                // below configure this same adRequest.
                val adRequest = F8.b_2(activity).apply {
                    SAInterstitialAd.h = this
                    d = SAInterstitialAd.k
                    b(SAInterstitialAd.m)
                }
                SAInterstitialAd.h.n = 3
                SAInterstitialAd.h.q = 1
                SAInterstitialAd.h.m = 2
                SAInterstitialAd.h.o = 2
                SAInterstitialAd.h.p = 3
                SAInterstitialAd.h.r = E8.a_2(
                    false,
                    false,
                    null,
                    SAInterstitialAd.l.ordinal,
                    null,
                    null,
                    null,
                    null,
                    0
                )
                try {
                    // A failure to read the activity's size leaves s and t unset and does not stop
                    // the request.
                    val size = H8.c_2.f(activity)
                    SAInterstitialAd.h.s = size.a
                    SAInterstitialAd.h.t = size.b
                } catch (ignored: Exception) {
                }
                adRequest.a(i_2(context, id))
            } else {
                val listener = SAInterstitialAd.j
                if (listener != null) listener.f(id, error)
                else Log.w("AwesomeAds", "Interstitial Ad listener not implemented. Event would have been adAlreadyLoaded")
            }
        }
    }

    override fun requestAd() {
        requestMainThread()
    }

    override fun showAd(activity: Activity) {
        // Set before the readiness check, so the flag is also true on the not-ready path.
        showRequested = true
        val id = adId
        if (video) {
            if (p_2.c[id] is SAAd) {
                p_2.e = rewardable
                p_2.m = false
                p_2.b(activity, id)
            } else onAdNotReadyToShow()
        } else {
            if (SAInterstitialAd.i[id] is SAAd) {
                // Re-reads the entry for the smart cast, although the outer check already found an
                // SAAd.
                val ad = SAInterstitialAd.i[id]
                if (ad is SAAd) {
                    // Video-format creatives in the interstitial map are not launched. They
                    // produce an adFailedToShow event through the listener instead.
                    if (ad.t.e != SACreativeFormat.video) {
                        if (ad.t.e == SACreativeFormat.rich
                            || ad.t.e == SACreativeFormat.tag
                        ) {
                            // A timestamp is recorded only for rich and tag formats before launch.
                            SAInterstitialAd.n.f.a = Date().time
                        }
                        val i = Intent(activity, SAInterstitialAd::class.java)
                        i.putExtra("ad", ad.c().toString())
                        i.putExtra("closeButton", 0)
                        i.putExtra("closeButtonTimer", 0L)
                        // The entry is removed before the activity starts, so the id must be
                        // requested again before another show can succeed.
                        SAInterstitialAd.i.remove(id)
                        activity.startActivity(i)
                    } else {
                        val listener = SAInterstitialAd.j
                        if (listener != null) listener.f(id, g_2.adFailedToShow)
                        else Log.w("AwesomeAds", "Interstitial Ad listener not implemented. Event would have been adFailedToShow")
                    }
                } else {
                    val listener = SAInterstitialAd.j
                    if (listener != null) listener.f(id, g_2.adFailedToShow)
                    else Log.w("AwesomeAds", "Interstitial Ad listener not implemented. Event would have been adFailedToShow")
                }
            } else onAdNotReadyToShow()
        }
    }
}
