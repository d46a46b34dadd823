/*
 * Serves two roles. As a listener-group event, it reports a position discontinuity carrying adId
 * to each player listener. As an ad load listener, it records the load result for adId in the
 * interstitial's static ad map and notifies the registered interstitial listener. A response whose
 * c is not 200 reports adFailedToLoad. Otherwise, when d() is true the first ad is stored and
 * adLoaded is reported; when it is false the entry is removed and adEmpty is reported.
 */
package media.player.listener;

import adloading.AdLoadListener;

import adsettings.AdSettings;

import android.util.Log;

import listeners.ListenerGroup;

import tv.superawesome.lib.samodelspace.saad.SAAd;
import tv.superawesome.lib.samodelspace.saad.SAResponse;
import tv.superawesome.sdk.publisher.SAInterstitialAd;

public final class InterstitialAdLoadCallback
    implements ListenerGroup.Event, AdLoadListener
{

    public final int adId;
    public InterstitialAdLoadCallback(PlayerListener.EventTime eventTime, int i, androidx.media3.common.Player.PositionInfo oldPosition, androidx.media3.common.Player.PositionInfo newPosition)
    {
        adId = i;
    }
    public InterstitialAdLoadCallback(int adId) {
        this.adId = adId;
    }

    @Override
    public final void onAdLoaded(SAResponse saInterstitialAd)
    {
        AdSettings.Config config = SAInterstitialAd.g;
        if (saInterstitialAd.c != 200)
        {
            // Removing before reporting the failure means a failed load also drops any ad stored
            // earlier under the same id.
            SAInterstitialAd.i.remove(Integer.valueOf(adId));
            tv.superawesome.sdk.publisher.h_2 listener = SAInterstitialAd.j;
            if (listener != null)
            {
                listener.f(adId, tv.superawesome.sdk.publisher.g_2.adFailedToLoad);
                return;
            } else
            {
                Log.w("AwesomeAds", "Interstitial Ad listener not implemented. Event would have been adFailedToLoad");
                return;
            }
        }
        if (saInterstitialAd.d())
        {
            // Only the first entry of the response's e list is kept; w is cleared before the ad
            // goes to n.e and into the map.
            SAAd saad = (SAAd)saInterstitialAd.e.get(0);
            saad.w = null;
            SAInterstitialAd.n.e(saad);
            SAInterstitialAd.i.put(Integer.valueOf(adId), saad);
        } else
        {
            SAInterstitialAd.i.remove(Integer.valueOf(adId));
        }
        // Without a registered listener the outcome is only logged as a warning, and the map
        // update above has already happened.
        if (SAInterstitialAd.j != null)
        {
            tv.superawesome.sdk.publisher.g_2 event;
            if (saInterstitialAd.d())
            {
                event = tv.superawesome.sdk.publisher.g_2.adLoaded;
            } else
            {
                event = tv.superawesome.sdk.publisher.g_2.adEmpty;
            }
            SAInterstitialAd.j.f(adId, event);
            Log.d("SAInterstitialAd", (new StringBuilder("Event callback: ")).append(event).toString());
            return;
        } else
        {
            Log.w("AwesomeAds", "Interstitial Ad listener not implemented. Event would have been either adLoaded or adEmpty");
            return;
        }
    }

    @Override
    public void invoke(Object elem) {
        PlayerListener eventListener = (PlayerListener) elem;
        eventListener.onPositionDiscontinuity(adId);
    }
}
