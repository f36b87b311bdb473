// Stands in for a helper class the shrinker merged (Kotlin collection helpers and the app's own extensions).
package d.e;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.utils.Extensions;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;

public final class k1 {
    /** addTo */
    public static Disposable a(Disposable disposable, CompositeDisposable disposables) {
        return Extensions.addTo(disposable, disposables);
    }

    /** The emitter unless it is disposed. */
    public static ObservableEmitter d(ObservableEmitter emitter) {
        return emitter.isDisposed() ? null : emitter;
    }

    /** firstOrNull */
    public static <T> T h(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The date as text; a null pattern takes the default one. */
    public static String K(Calendar calendar, String pattern, int mask) {
        String format = pattern != null ? pattern : "yyyy-MM-dd HH:mm:ss";
        return new SimpleDateFormat(format, Locale.getDefault()).format(calendar.getTime());
    }

    /** isTrue */
    public static boolean r(Boolean value) {
        return Extensions.isTrue(value);
    }

    /** Inflates the layout for the parent without attaching it. */
    public static View s(ViewGroup parent, int layoutRes) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    /** lazy */
    public static <T> Lazy<T> u(Function0<? extends T> initializer) {
        return Extensions.lazy(initializer);
    }

    /** listOf */
    public static <T> List<T> v(T element) {
        return CollectionsKt.listOf(element);
    }

    /** Map capacity for an expected size. */
    public static int y(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf */
    public static <K, V> Map<K, V> z(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
