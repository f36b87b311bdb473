package app.auth.rx;

import app.ui.base.BaseView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Flowable counterpart of the observable transformer: io for work, main thread for delivery,
 * loading shown while subscribed.
 */
public final class ServerStateFlowable<Upstream, Downstream> implements e.c.l {

    public final BaseView controller;

    public ServerStateFlowable(BaseView baseView) {
        this.controller = baseView;
    }

    // Subscribes on the io scheduler, observes on the main thread and shows loading while active.
    @Override
    public final e.c.k a(e.c.h_2 observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        e.c.n io = e.c.u.a_2.c;
        e.c.s.b.b_2.a(io, "scheduler is null");
        e.c.h_2 methodOnIo = new e.c.s.e.b.r<>(observable, io);
        e.c.n mainThread = e.c.o.a.a_2.a();
        e.c.h_2 observeOnMain = methodOnIo.g(mainThread);

        e.c.r.b_2<e.c.p.b_2> doOnSubscribe = new e.c.r.b_2<e.c.p.b_2>() {
            @Override
            public void c(e.c.p.b_2 disposable) {
                BaseView baseView = controller;
                if (baseView != null) {
                    baseView.showLoading(true);
                }
            }
        };

        // Throws a NullPointerException if observeOn yields nothing, before any hook is attached.
        if (observeOnMain == null) {
            throw null;
        }
        e.c.r.a_2 onDispose = e.c.s.b.a_2.b;
        e.c.s.b.b_2.a(doOnSubscribe, "onSubscribe is null");
        e.c.s.b.b_2.a(onDispose, "onDispose is null");
        // Dispose action is a no-op; hiding loading is left to the finally step so it runs once on
        // every terminal path.
        e.c.s.e.b.e_2 doOnLoading = new e.c.s.e.b.e_2<>(observeOnMain, doOnSubscribe, onDispose);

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
        // Finally runs after complete, error or cancel; a null view means no loading calls at all.
        return new e.c.s.e.b.d_2<>(doOnLoading, labelCompleteFalse);
    }
}
