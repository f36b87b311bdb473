// Stands in for a helper class the shrinker merged (status bar, dp, task bridges, the app's event bus and preferences).
package c.v;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import app.auth.rx.DocumentGetSource;
import app.auth.rx.DocumentMergeCompletable;
import app.auth.rx.TaskCompletionListener;
import app.auth.rx.TaskResultListener;
import app.extra.vpn.common.MyApp;


import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.subjects.PublishSubject;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public final class t {
    /** The app's event bus. */
    public static final PublishSubject<Object> events = PublishSubject.create();

    /** Sets the status bar colour; the last two arguments are Kotlin's default-argument flags. */
    public static void A0(Activity activity, int colorRes, boolean light, int mask) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /** dp to px */
    public static int E(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void c(Task task, CompletableEmitter emitter) {
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new TaskCompletionListener<>(emitter));
    }

    public static void d(Task task, ObservableEmitter emitter) {
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new TaskResultListener<>(emitter));
    }

    /** Posts an event to the event bus. */
    public static void e0(Object sender, Object event) {
        events.onNext(event);
    }

    /** Stores a boolean preference. */
    public static void f0(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()).edit().putBoolean(key, value).apply();
    }

    /** One read of the document. */
    public static Observable<d.d.d.o.g_2> p0(d.d.d.o.f_2 document) {
        return new ObservableCreate<>(new DocumentGetSource<>(document));
    }

    /** Merge write of data into the document. */
    public static Completable q0(d.d.d.o.f_2 document, Object data) {
        return new CompletableCreate(new DocumentMergeCompletable(document, data));
    }
}
