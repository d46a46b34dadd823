/*
 * Serves two roles through the untyped owner and target fields. As an HTTP response listener, it
 * turns a status code and an optional JSON body into a LoadResult or a failure on a
 * ResponseListener target. As a paid-event listener, it turns AdMob revenue into a CPM on an
 * AppOpenAdapter owner. The casts throw ClassCastException if the fields hold other types.
 */
package com.velvovik.adapters.admob

import com.velvovik.internal.impl.AppOpenAdImpl
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import http.HttpResponseListener
import org.json.JSONException
import org.json.JSONObject
import remote.LoadResult
import remote.ResponseListener
import java.io.IOException

internal class AdMobListenerWrapper(val owner: Any, val target: Any) : OnPaidEventListener, HttpResponseListener {

    override fun onResponse(statusCode: Int, content: String?, compressed: Boolean) {
        target as ResponseListener
        // Any status other than 200 fails with an IOException, and the body is not parsed.
        if (statusCode != 200) {
            target.onFailure(IOException("Response StatusCode: $statusCode"))
            return
        }
        // A null body with status 200 yields LoadResult(0) instead of a failure.
        content?.let {
            try {
                target.result = LoadResult.fromJson(JSONObject(it))
            } catch (e: JSONException) {
                target.onFailure(e)
            }
        } ?: run {
            (target as ResponseListener).result = LoadResult(0)
        }
    }

    override fun onPaidEvent(value: AdValue) {
        owner as AppOpenAdapter
        // Micros per impression become CPM: 2,500 micros per impression gives 2.5, because a
        // thousand impressions at that value total 2,500,000 micros.
        owner.cpm = value.valueMicros / 1000.0
        owner.setPriceAccuracy(1)
        (target as AppOpenAdImpl).onRevenuePaid(owner)
    }
}
