/*
 * ObservableTransformer that moves upstream subscription to the io scheduler and delivers events
 * on the Android main thread. It drives a BaseView loading indicator, calling showLoading(true) on
 * subscribe and showLoading(false) once the stream ends or is disposed. The operators are built
 * directly, and their wrapping order is subscribeOn, observeOn, lifecycle hook, then doFinally. A
 * null controller is tolerated, and the stream then runs with no loading calls.
 */
package app.auth.rx;

import app.ui.base.BaseView;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableDoFinally;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.schedulers.Schedulers;

public final class ServerStateFlowable<Upstream, Downstream> implements ObservableTransformer {

    public final BaseView controller;

    public ServerStateFlowable(BaseView baseView) {
        this.controller = baseView;
    }

    // Subscribes on the io scheduler, observes on the main thread and shows loading while active.
    @Override
    public final ObservableSource apply(Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        Scheduler io = Schedulers.io();
        ObjectHelper.requireNonNull(io, "scheduler is null");
        // Same as observable.subscribeOn(io): the upstream's subscribe call, and any work it
        // starts there, runs on an io thread.
        Observable methodOnIo = new ObservableSubscribeOn<>(observable, io);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Observable observeOnMain = methodOnIo.observeOn(mainThread);

        Consumer<Disposable> doOnSubscribe = new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                BaseView baseView = controller;
                if (baseView != null) {
                    baseView.showLoading(true);
                }
            }
        };

        if (observeOnMain == null) {
            throw null;
        }
        // Disposal needs no handler here, because the doFinally stage below also runs on dispose.
        Action onDispose = Functions.EMPTY_ACTION;
        ObjectHelper.requireNonNull(doOnSubscribe, "onSubscribe is null");
        ObjectHelper.requireNonNull(onDispose, "onDispose is null");
        // This hook sits after subscribeOn and observeOn, which both pass onSubscribe through on
        // the calling thread. So showLoading(true) runs on the thread that subscribes, not on io.
        ObservableDoOnLifecycle doOnLoading = new ObservableDoOnLifecycle<>(observeOnMain, doOnSubscribe, onDispose);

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
        // doFinally runs its action once after onComplete, onError or dispose, so
        // showLoading(false) follows every way the stream can end. Terminal events reach it on the
        // main thread; a dispose reaches it on the disposing thread.
        return new ObservableDoFinally<>(doOnLoading, labelCompleteFalse);
    }
}
