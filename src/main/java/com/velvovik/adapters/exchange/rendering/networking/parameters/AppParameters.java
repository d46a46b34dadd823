/*
 * Fills the app part of the OpenRTB request carried by the state, creating the request and its app
 * object only when they are missing. Name, version, bundle and store URL come from shared globals
 * and are set only when non-blank, so blank values leave earlier ones in place. It then adds a
 * "cas" extension with a version, context data under "data" when there is any, and comma-joined
 * context keywords.
 */
package com.velvovik.adapters.exchange.rendering.networking.parameters;

import android.text.TextUtils;

import com.velvovik.adapters.exchange.ExchangeGlobals;
import com.velvovik.adapters.exchange.configuration.AdConfiguration;
import com.velvovik.adapters.exchange.rendering.models.openrtb.OpenRtbRequest;
import com.velvovik.adapters.exchange.rendering.models.openrtb.bidRequests.BidRequest;
import com.velvovik.adapters.exchange.rendering.models.openrtb.bidRequests.BidExtensions;
import com.velvovik.adapters.exchange.rendering.models.openrtb.bidRequests.apps.BidApp;
import com.velvovik.adapters.exchange.rendering.utils.helpers.ParamUtils;
import com.velvovik.adapters.exchange.rendering.utils.helpers.UtilConstants;

import app.media.StateHolder;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONObject;

public final class AppParameters extends ParameterBase {
    public AdConfiguration configuration;

    @Override
    public final void fillRequest(StateHolder state) {
        // The state must hold an OpenRtbRequest or this cast fails, and a request built by an
        // earlier call is reused rather than replaced.
        OpenRtbRequest openRtbRequest = (OpenRtbRequest) state.getState();
        BidRequest bidRequest = openRtbRequest.request;
        if (bidRequest == null) {
            bidRequest = new BidRequest();
            openRtbRequest.request = bidRequest;
        }
        BidApp bidApp = bidRequest.app;
        if (bidApp == null) {
            bidApp = new BidApp();
            bidRequest.app = bidApp;
        }
        bidApp.id = "";
        String appName = UtilConstants.appName;
        if (ParamUtils.isNotBlank(appName)) {
            bidRequest.name = appName;
        }
        String appVersion = UtilConstants.appVersion;
        if (ParamUtils.isNotBlank(appVersion)) {
            bidRequest.version = appVersion;
        }
        String packageName = UtilConstants.packageName;
        if (ParamUtils.isNotBlank(packageName)) {
            bidRequest.bundle = packageName;
        }
        String storeUrl;
        // The store URL is read while holding the ExchangeGlobals class lock.
        synchronized (ExchangeGlobals.class) {
            storeUrl = ExchangeGlobals.storeUrl;
        }
        if (ParamUtils.isNotBlank(storeUrl)) {
            bidRequest.storeUrl = storeUrl;
        }
        if (ParamUtils.isNotBlank(null)) {
            BidApp bidApp2 = bidRequest.app;
            if (bidApp2 == null) {
                bidApp2 = new BidApp();
                bidRequest.app = bidApp2;
            }
            bidApp2.getClass();
        }
        synchronized (ExchangeGlobals.class) {
        }
        if (ParamUtils.isNotBlank("")) {
            bidRequest.domain = "";
        }
        // A null configuration makes this throw NullPointerException, so configuration must be set
        // before the request is filled.
        this.configuration.getClass();
        JSONObject casExtension = new JSONObject();
        ParamUtils.putSafely(casExtension, "ver", "3.9.10");
        if (bidRequest.ext == null) {
            bidRequest.ext = new BidExtensions();
        }
        bidRequest.ext.put("cas", casExtension);
        HashMap contextData = ExchangeGlobals.contextData;
        // An empty map adds no "data" entry; otherwise the whole map goes through
        // ParamUtils.toJson.
        if (!contextData.isEmpty()) {
            if (bidRequest.ext == null) {
                bidRequest.ext = new BidExtensions();
            }
            bidRequest.ext.put("data", ParamUtils.toJson(contextData));
        }
        HashSet contextKeywords = ExchangeGlobals.contextKeywords;
        // A set holding "a" and "b" yields "a,b" or "b,a", since HashSet order is not insertion
        // order; an empty set leaves any earlier keywords unchanged.
        if (contextKeywords.size() > 0) {
            bidRequest.keywords = TextUtils.join(",", contextKeywords);
        }
    }
}
