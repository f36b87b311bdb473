package core.rx.transform;

import app.auth.rx.ServerStateObservable;

/**
 * Runs a completable on the io scheduler and delivers on the main thread, with no view to show
 * loading on.
 */
public final class CompletableTransform {
    public static final ServerStateObservable INSTANCE = new ServerStateObservable(null);
}
