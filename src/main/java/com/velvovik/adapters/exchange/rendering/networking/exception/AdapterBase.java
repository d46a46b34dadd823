/*
 * Keeps one untyped storage field whose kind is fixed by the constructor used: the given
 * ValueSource, a weak reference to the Application, a snapshot boolean state, a ConcurrentHashMap,
 * or null. register and getContext cast storage to the kind they need, so each works only on an
 * instance built with the matching constructor.
 */
package com.velvovik.adapters.exchange.rendering.networking.exception;

import android.app.Application;
import android.content.Context;

import androidx.compose.runtime.SnapshotStateKt;

import callback.ContentCallback;

import com.velvovik.mediation.MediationAgent;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import source.ValueSource;

public abstract class AdapterBase {

    public Object storage;

    /**
     * putIfAbsent keeps the first agent under a placement id, so a second agent with the same id
     * is notified through onAdFailedToLoad and gets false while the map stays unchanged.
     */
    public boolean register(MediationAgent adapter) {
        ConcurrentHashMap map = (ConcurrentHashMap)storage;
        if (map.putIfAbsent(adapter.getPlacementId(), adapter) != null) {
            adapter.onAdFailedToLoad("The instance ID is already used", 0, 5);
            return false;
        }
        else {
            return true;

        }
    }

    public AdapterBase(ValueSource state) {
        this.storage = state;
    }

    // The kind of storage depends on the type: 3 leaves it empty, 5 holds a state flag, others a placement map.
    public AdapterBase(int type) {
        switch (type) {
            case 3:
                break;
            case 5:
                this.storage = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                break;
            default:
                this.storage = new ConcurrentHashMap();
        }

    }

    public abstract void setContent(Object content);

    public abstract Object getContent();

    public abstract void setCallback(ContentCallback callback);

    public abstract Object getRequest();

    public abstract void destroy();

    public Context getContext() {
        WeakReference appRef = (WeakReference)storage;
        // Null storage from the no-arg or type 3 constructor, or a cleared reference, yields null.
        return appRef != null ? (Context)appRef.get() : null;
    }

    public AdapterBase(Application application) {
        this.storage = new WeakReference(application);
    }

    public AdapterBase() {}
}
