package com.velvovik.adapters.exchange.rendering.networking.parameters;

import android.text.TextUtils;

import com.velvovik.adapters.exchange.ExchangeFlags;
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
        boolean debugMode = ExchangeFlags.debugMode;
        // The app id is reset to an empty string on every fill.
        bidApp.id = "";
        String str = UtilConstants.appName;
        if (ParamUtils.isNotBlank(str)) {
            bidRequest.name = str;
        }
        String str2 = UtilConstants.appVersion;
        if (ParamUtils.isNotBlank(str2)) {
            bidRequest.version = str2;
        }
        String str3 = UtilConstants.packageName;
        if (ParamUtils.isNotBlank(str3)) {
            bidRequest.bundle = str3;
        }
        String accountId = ExchangeGlobals.accountId;
        String storeUrl;
        // storeUrl is read while holding the ExchangeGlobals class lock.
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
        this.configuration.getClass();
        JSONObject jSONObject = new JSONObject();
        ParamUtils.putSafely(jSONObject, "ver", "3.9.10");
        // ext is created on demand because it may still be null on a fresh request.
        if (bidRequest.ext == null) {
            bidRequest.ext = new BidExtensions();
        }
        bidRequest.ext.put("cas", jSONObject);
        HashMap hashMap = ExchangeGlobals.contextData;
        // The data extension is added only when context data exists.
        if (!hashMap.isEmpty()) {
            if (bidRequest.ext == null) {
                bidRequest.ext = new BidExtensions();
            }
            bidRequest.ext.put("data", ParamUtils.toJson(hashMap));
        }
        HashSet hashSet = ExchangeGlobals.contextKeywords;
        if (hashSet.size() > 0) {
            // Keywords are joined with commas in HashSet iteration order, e.g. {"a","b"} gives
            // "a,b" or "b,a", so the order is not stable.
            bidRequest.keywords = TextUtils.join(",", hashSet);
        }
    }
}
