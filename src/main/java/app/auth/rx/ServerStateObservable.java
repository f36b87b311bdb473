package app.auth.rx;

import app.ui.base.BaseView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Transformer that runs the upstream on the io scheduler, delivers on the main thread and toggles
 * the view's loading indicator.
 */
public final class ServerStateObservable implements e.c.f_2 {

    public final BaseView controller;

    public ServerStateObservable(BaseView baseView) {
        controller = baseView;
    }

    // Subscribes on the io scheduler, observes on the main thread and shows loading while active.
    @Override
    public final e.c.e_2 a(e.c.a_2 observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        e.c.n io = e.c.u.a_2.c;
        e.c.s.b.b_2.a(io, "scheduler is null");
        e.c.s.e.a.g_2 methodOnIo = new e.c.s.e.a.g_2(observable, io);
        e.c.n mainThread = e.c.o.a.a_2.a();
        e.c.s.b.b_2.a(mainThread, "scheduler is null");
        // Order matters: subscribeOn first, then observeOn, so side effects below run on the main
        // thread.
        e.c.a_2 observeOnMain = new e.c.s.e.a.e_2(methodOnIo, mainThread);

        e.c.r.b_2<e.c.p.b_2> doOnSubscribe = new e.c.r.b_2<e.c.p.b_2>() {
            @Override
            public void c(e.c.p.b_2 disposable) {
                BaseView baseView = controller;
                if (baseView != null) {
                    baseView.showLoading(true);
                }
            }
        };
        e.c.r.b_2<Object> doOnNext = e.c.s.b.a_2.c;
        // Only the subscribe hook is set; the other callbacks are no-ops, so loading turns on
        // exactly once per subscription.
        e.c.a_2 doOnLoading = observeOnMain.d(doOnSubscribe, doOnNext, e.c.s.b.a_2.b, e.c.s.b.a_2.b, e.c.s.b.a_2.b, e.c.s.b.a_2.b);

        e.c.r.a_2 labelCompleteFalse = new e.c.r.a_2() {
            @Override
            public final void run() {
                BaseView baseView = controller;
                if (baseView != null) {
                    baseView.showLoading(false);
                }
            }
        };
        e.c.s.b.b_2.a(labelCompleteFalse, "onFinally is null");
        // The finally action runs after completion, error or disposal, so loading is always turned
        // off; a null view is skipped.
        return new e.c.s.e.a.b_2(doOnLoading, labelCompleteFalse);
    }
}
