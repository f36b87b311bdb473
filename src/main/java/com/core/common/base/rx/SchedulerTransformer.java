package com.core.common.base.rx;

import app.auth.rx.ServerStateFlowable;

/**
 * Runs an observable on the io scheduler and delivers on the main thread, with no view to show
 * loading on.
 */
public final class SchedulerTransformer {
    /**
     * One shared instance, which screens pass to compose.
     */
    public static final ServerStateFlowable INSTANCE = new ServerStateFlowable(null);
}
