/*
 * Runs one of many fixed calls selected by an integer code, so a single Runnable class can carry
 * different deferred work. Construction stores the code, a target and an argument. When run
 * executes, it casts both to the types that code's branch expects and hands them to that branch's
 * helper. The casts happen only at run time, so a target or argument of the wrong type fails with
 * ClassCastException when run executes, not at construction.
 */
package app.dispatch4

import androidx.media3.common.util.Util
import androidx.work.impl.WorkManagerImpl
import android.content.Context
import android.hardware.SensorEventListener
import com.applovin.impl.c0_2
import com.applovin.impl.mediation.MaxErrorImpl
import com.applovin.impl.x5_2
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.A7_2
import com.inmobi.media.E0_2
import com.inmobi.media.P1_2
import com.inmobi.media.Q6
import com.inmobi.media.q1_2
import com.inmobi.media.rc
import com.ironsource.dj
import com.ironsource.gl
import com.ironsource.gp
import com.ironsource.hu
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.mr
import com.ironsource.ol
import com.ironsource.qr
import com.ironsource.rj
import com.ironsource.uj
import com.ironsource.vu
import com.ironsource.xr
import com.unity3d.ironsourceads.InitListener
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.banner.LevelPlayBannerAdView
import com.unity3d.mediation.rewarded.LevelPlayReward
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.vungle.ads.w0_2
import com.vungle.ads.x_2
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.impl.ba2
import com.yandex.mobile.ads.impl.e31
import com.yandex.mobile.ads.impl.ex
import com.yandex.mobile.ads.impl.f31
import com.yandex.mobile.ads.impl.k7_2
import com.yandex.mobile.ads.impl.kl0
import com.yandex.mobile.ads.impl.km
import com.yandex.mobile.ads.impl.qj0
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import java.util.HashSet
import java.util.UUID
import workops.WorkIdOperations

/**
 * All three fields are fixed at construction, so running the same instance again repeats exactly
 * the same call.
 */
class DispatchRunnable(
    @JvmField val type: Int,
    @JvmField val target: Any,
    @JvmField val param: Any
) : Runnable {
    /**
     * Nothing here catches exceptions; a failed cast or a throwing helper propagates to whatever
     * thread calls run.
     */
    override fun run() {
        val args = param
        val instance = target
        when (type) {
            0 -> {
                // The as cast smart-casts instance to CallbackHost for the rest of this branch.
                instance as CallbackHost
                Util.SDK_INT
                // Param must be an Exception. It goes to the error handler reached through the
                // callback's owner.
                instance.callback.owner.errorHandler.onError(args as Exception)
            }
            1 -> {
                // The UUID is turned into its standard hyphenated string form before reaching
                // WorkIdOperations.runForId with the WorkManagerImpl target.
                val taskName = (args as UUID).toString()
                WorkIdOperations.runForId(instance as WorkManagerImpl, taskName)
            }
            2 -> {
                com.ironsource.adapters.yandex.interstitial.b_2.c(
                    instance as InterstitialAdLoader,
                    args as AdRequestConfiguration
                )
            }
            3 -> {
                LevelPlayNativeAd.e(instance as LevelPlayNativeAd, args as IronSourceError)
            }
            4 -> {
                c0_2.a(instance as c0_2, args as SensorEventListener)
            }
            5 -> {
                NativeCrashReporter.a(
                    instance as NativeCrashReporter,
                    args as com.applovin.impl.sdk.g_2.b_2
                )
            }
            6 -> {
                com.applovin.impl.sdk.j_2.b(instance as com.applovin.impl.sdk.j_2, args as String)
            }
            7 -> {
                x5_2.m(instance as x5_2, args as MaxErrorImpl)
            }
            8 -> {
                AppLovinAdapterAdViewListener.a(
                    instance as AppLovinAdapterAdViewListener,
                    args as AppLovinAd
                )
            }
            9 -> {
                // Only the throwable's toString text, its class name plus any message, is passed
                // on; the stack trace is not.
                val throwable: Throwable = args as Throwable
                (instance as com.velvovik.adapters.inmobi.c_2).o(throwable.toString())
            }
            10 -> {
                // Here the target is passed uncast, so any object is accepted; only the argument
                // must be an A7_2.
                A7_2.a(instance, args as A7_2)
            }
            11 -> {
                E0_2.a(instance as Context, args as E0_2)
            }
            12 -> {
                Q6.a(instance as P1_2, args as Q6)
            }
            13 -> {
                q1_2.a(instance as q1_2, args as AdMetaInfo)
            }
            14 -> {
                rc.a(instance as rc, args as ByteArray)
            }
            15 -> {
                dj.b(instance as dj, args as rj)
            }
            16 -> {
                gl.c(instance as gl, args as LevelPlayReward)
            }
            17 -> {
                // Code 17 expects the target to be a TestSuiteActivity and the argument a
                // LevelPlayBannerAdView, not instances of hu itself.
                hu.c(instance as TestSuiteActivity, args as LevelPlayBannerAdView)
            }
            18 -> {
                ol.k(instance as ol, args as LevelPlayAdError)
            }
            19 -> {
                uj.c(instance as InitListener, args as mr)
            }
            20 -> {
                vu.j(instance as vu, args as Array<gp?>)
            }
            21 -> {
                xr.e(instance as qr, args as mr)
            }
            22 -> {
                com.monetization.ads.exo.drm.f_2.a_2.d(
                    instance as com.monetization.ads.exo.drm.f_2.a_2,
                    args as com.monetization.ads.exo.drm.f_2
                )
            }
            23 -> {
                BiddingBaseManager.a(instance as BiddingBaseManager, args as BiddingSignals)
            }
            24 -> {
                x_2.a.b(instance as x_2, args as w0_2)
            }
            25 -> {
                // The function cast checks only that the argument is a two-parameter function; its
                // parameter types are erased and are not verified until it is invoked.
                com.vungle.ads.internal.util.g_2.b(instance as String, args as (Any?, Any?) -> Unit)
            }
            26 -> {
                ba2.a_2.d(instance as ba2.a_2, args as ex)
            }
            27 -> {
                e31.e(instance as e31, args as f31)
            }
            28 -> {
                km.d(instance as km, args as k7_2)
            }
            else -> {
                // Every code other than 0 to 28, negatives included, lands here, so any unlisted
                // code requires a HashSet target and a kl0 argument.
                qj0.i(instance as HashSet<*>, args as kl0)
            }
        }
    }

}
