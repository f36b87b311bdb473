package com.core.common.base.data.network;

import android.content.Context;

import d.g.a.a.a.c.a_2;

/**
 * Tells whether the device is online, from the same connectivity state the network monitor reads.
 */
public final class ConnectionStatus {
    /**
     * Companion.create does the same as the constructor.
     */
    public static final Companion Companion = new Companion();

    public final a_2 monitor;

    public ConnectionStatus(Context context) {
        monitor = a_2.a.a(context);
    }

    public final Boolean isOnline() {
        // A Boolean object is returned; Extensions.isTrue reads null as false.
        return monitor.a();
    }

    public static final class Companion {
        public final ConnectionStatus create(Context context) {
            return new ConnectionStatus(context);
        }
    }
}
