/*
 * Holds what a model load works with (configuration, request builder, network client and the bid
 * loader's listener) and gives subclasses one shared failure path.
 */
package com.velvovik.adapters.exchange.rendering.networking.modelcontrollers;

import builder.RequestBuilder;

import com.velvovik.adapters.exchange.ExchangeLog;
import com.velvovik.adapters.exchange.api.exceptions.ExchangeException;
import com.velvovik.adapters.exchange.configuration.AdConfiguration;
import com.velvovik.adapters.exchange.rendering.bidding.loader.BidLoader;
import com.velvovik.adapters.exchange.rendering.bidding.loader.BidLoader.LoadListener;
import com.velvovik.adapters.exchange.rendering.networking.NetworkClient;

public abstract class ModelController {

    public String name;

    public AdConfiguration configuration;

    public RequestBuilder requestBuilder;

    public LoadListener listener;

    public NetworkClient client;

    /**
     * Logs the details at level 5 under tag "c", then wraps msg in an ExchangeException and passes
     * its message to the listener's bidLoader; with no listener, only the log entry is written.
     */
    public final void reportFailure(String details, String msg) {
        ExchangeLog.log(5, "c", details);
        ExchangeException error = new ExchangeException("Initialization failed", msg);
        if (listener != null) {
            BidLoader.onLoadFailed(listener.bidLoader, error.getMessage());
        }
    }
}
