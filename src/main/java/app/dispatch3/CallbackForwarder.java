/*
 * Adapts several unrelated callback, factory and listener interfaces onto one stored target
 * object, with an integer type code choosing the behavior where one interface method serves more
 * than one case. Every method casts target to the class it expects, then forwards to a static
 * helper, reads the target's fields or updates them. If the target does not match the type code,
 * the cast throws a ClassCastException when the method is called. Both fields are set once in the
 * constructor.
 */
package app.dispatch3;

import android.view.Display;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.y4_2;
import com.ironsource.adapters.unityads.UnityAdsAdapter;
import com.ironsource.adapters.yandex.YandexAdapter;
import com.ironsource.l6_2;
import com.ironsource.mediationsdk.bidding.BiddingDataCallback;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.yandex.mobile.ads.common.InitializationListener;

import androidx.media3.common.Player;
import androidx.media3.common.C;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Log;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.json.JSONArray;

public final class CallbackForwarder implements ListenerSet.Event, listsource.ListSource.Supplier, com.google.gson.internal.ObjectConstructor, IUnityAdsTokenListener, mapping.Mappers.Mapper, function.Function, InitializationListener, com.ironsource.d0_2 {
    /**
     * Only 8 in apply and 0 and 2 in invoke are singled out; any other value takes the default
     * branch.
     */
    public final int type;
    public final Object target;

    public CallbackForwarder(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final com.ironsource.a0_2 a(com.ironsource.b0_2 requestBuilder, com.ironsource.h0_2 listener) {
        return l6_2.m((l6_2) target, requestBuilder, listener);
    }

    @Override
    public final Object apply(Object value) {
        // Type 8 treats value as a y4_2 for b_2.L; every other code treats it as a JSONArray.
        switch (type) {
            case 8:
                return com.applovin.impl.sdk.ad.b_2.L((com.applovin.impl.sdk.ad.b_2) target, (y4_2) value);
            default:
                return AppLovinNativeAdImpl.d((AppLovinNativeAdImpl) target, (JSONArray) value);
        }
    }

    public final void onDisplayChanged(Display display) {
        framerelease.FrameReleaseHelper helper = (framerelease.FrameReleaseHelper) target;
        helper.getClass();
        if (display != null) {
            // Refresh period in nanoseconds; the offset is 80% of it.
            helper.releaseOffsetNs = (helper.refreshPeriodNs = (long) (1E09 / display.getRefreshRate())) * 80 / 100;
            return;
        }
        // A null display means the refresh rate cannot be read.
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Both values marked as unknown.
        helper.refreshPeriodNs = C.TIME_UNSET;
        helper.releaseOffsetNs = C.TIME_UNSET;
    }

    @Override
    public final List getItems() {
        // Returns the target list itself, so callers see and change the same list.
        return (ArrayList) target;
    }

    @Override
    public final Object construct() {
        Type rawType = (Type) target;
        if (!(rawType instanceof ParameterizedType)) {
            throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + rawType.toString());
        }
        // For EnumSet<Color> the first argument is Color.class, which gives an empty EnumSet; a
        // wildcard or type variable is not a Class and is rejected.
        Type argType = ((ParameterizedType) rawType).getActualTypeArguments()[0];
        if (!(argType instanceof Class)) {
            throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + rawType.toString());
        }
        return EnumSet.noneOf((Class) argType);
    }

    @Override
    public final void invoke(Object value) {
        // Types 0 and 2 read from a PlaybackInfo target, while the default expects the target to
        // be the VideoSize itself.
        switch (type) {
            case 0:
                ((Player.Listener) value).onTracksChanged(((PlaybackInfo) target).trackSelectorResult.tracks);
                return;
            case 2:
                ((Player.Listener) value).onPlayerError(((PlaybackInfo) target).playbackError);
                return;
            default:
                ((Player.Listener) value).onVideoSizeChanged((androidx.media3.common.VideoSize) target);
                return;
        }
    }

    @Override
    public final void onInitializationCompleted() {
        YandexAdapter.b((YandexAdapter) target);
    }

    @Override
    public final void onUnityAdsTokenReady(String token) {
        // The token is passed on with the target callback to the adapter's static helper.
        UnityAdsAdapter.b((BiddingDataCallback) target, token);
    }
}
