/*
 * CompletableTransformer counterpart of ServerStateFlowable. It subscribes upstream on the io
 * scheduler, delivers completion or error on the Android main thread, and calls showLoading(true)
 * on subscribe and showLoading(false) on completion, error or dispose. The wrapping order is
 * subscribeOn, observeOn, a peek stage with only a subscribe hook, then doFinally. A null
 * controller skips all loading calls.
 */
package app.auth.rx;

import app.ui.base.BaseView;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableDoFinally;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletablePeek;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.schedulers.Schedulers;

public final class ServerStateObservable implements CompletableTransformer {

    public final BaseView controller;

    public ServerStateObservable(BaseView baseView) {
        controller = baseView;
    }

    // Subscribes on the io scheduler, observes on the main thread and shows loading while active.
    @Override
    public final CompletableSource apply(Completable observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        Scheduler io = Schedulers.io();
        ObjectHelper.requireNonNull(io, "scheduler is null");
        // Equivalent to observable.subscribeOn(io), so the upstream's subscribe work runs on an io
        // thread.
        CompletableSubscribeOn methodOnIo = new CompletableSubscribeOn(observable, io);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(mainThread, "scheduler is null");
        // Completion and error from upstream are moved to the main thread here, before the peek
        // and finally stages see them.
        Completable observeOnMain = new CompletableObserveOn(methodOnIo, mainThread);

        Consumer<Disposable> doOnSubscribe = new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                BaseView baseView = controller;
                if (baseView != null) {
                    baseView.showLoading(true);
                }
            }
        };
        Consumer<Object> doOnNext = Functions.emptyConsumer();
        // The empty consumer fills CompletablePeek's onError slot, and the four EMPTY_ACTION
        // values fill onComplete, onTerminate, onAfterTerminate and onDispose. Only the subscribe
        // hook does anything.
        Completable doOnLoading = new CompletablePeek(observeOnMain, doOnSubscribe, doOnNext, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);

        Action labelCompleteFalse = new Action() {
            @Override
            public final void run() {
                BaseView baseView = controller;
                if (baseView != null) {
                    baseView.showLoading(false);
                }
            }
        };
        ObjectHelper.requireNonNull(labelCompleteFalse, "onFinally is null");
        // doFinally calls showLoading(false) once after onComplete, onError or dispose, so the
        // indicator is cleared on each of those paths.
        return new CompletableDoFinally(doOnLoading, labelCompleteFalse);
    }
}
