package com.utils;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.auth.rx.DocumentGetSource;
import app.auth.rx.DocumentMergeCompletable;
import app.auth.rx.TaskCompletionListener;
import app.auth.rx.TaskResultListener;
import app.extra.vpn.common.MyApp;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The app's own small helpers: a lazy value, tying a subscription to a container, a null-safe
 * Boolean check, an emitter that is still active, inflating a layout, the date as text, the event
 * bus, the status bar colour, dp to px, task bridges, a boolean preference and document reads and
 * merges.
 */
public final class Extensions {
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Disposable addTo(Disposable disposable, CompositeDisposable disposables) {
        // Returns the same disposable so the call can end a chain; the container disposes it with
        // the rest.
        disposables.add(disposable);
        return disposable;
    }

    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    /** The emitter, or null once it is disposed. */
    public static ObservableEmitter activeOrNull(ObservableEmitter emitter) {
        // Check for null before emitting, so nothing is sent to a disposed emitter.
        return emitter.isDisposed() ? null : emitter;
    }

    /** Inflates the layout for the parent without attaching it. */
    public static View inflate(ViewGroup parent, int layoutRes) {
        // false leaves attaching to the caller, for example a RecyclerView; the parent only
        // supplies layout params.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    /** The date as text, as "yyyy-MM-dd HH:mm:ss". */
    public static String format(Calendar calendar) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe; digits follow the
        // default locale, on a 24-hour clock.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(calendar.getTime());
    }

    /** The app's event bus. */
    public static final PublishSubject<Object> events = PublishSubject.create();

    /** Posts an event to the event bus. */
    public static void post(Object sender, Object event) {
        // The sender is ignored and every subscriber gets every event; a PublishSubject gives
        // nothing to subscribers that join later.
        events.onNext(event);
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    public static int dpToPx(Context context, float dp) {
        // Truncated toward zero: 1.5 dp at density 2.75 gives 4.125, so 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Completes or fails the emitter when the task finishes. */
    public static void completeWhenDone(Task task, CompletableEmitter emitter) {
        // The listener runs on the main thread.
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new TaskCompletionListener<>(emitter));
    }

    /** Emits the task's result, then completes, or fails the emitter when the task finishes. */
    public static void emitWhenDone(Task task, ObservableEmitter emitter) {
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new TaskResultListener<>(emitter));
    }

    /** Stores a boolean preference. */
    public static void putBoolean(String key, boolean value) {
        // apply writes to disk in the background; the new value can be read at once.
        PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()).edit().putBoolean(key, value).apply();
    }

    /** One read of the document. */
    public static Observable<DocumentSnapshot> readDocument(DocumentReference document) {
        // Nothing is read until something subscribes.
        return new ObservableCreate<>(new DocumentGetSource<>(document));
    }

    /** Merge write of data into the document. */
    public static Completable mergeDocument(DocumentReference document, Object data) {
        return new CompletableCreate(new DocumentMergeCompletable(document, data));
    }
}
