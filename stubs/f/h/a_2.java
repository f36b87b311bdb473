// Stands in for kotlin's collection helpers (listOf, putAll of pairs).
package f.h;

import f.c_2;

import java.util.List;
import java.util.Map;

public final class a_2 {
    public static <T> List<T> a(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <K, V> void b(Map<? super K, ? super V> map, c_2<? extends K, ? extends V>[] pairs) {
        for (c_2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.a, pair.b);
        }
    }
}
