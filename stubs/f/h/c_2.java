// Stands in for kotlin.collections.EmptyList: b is the empty list.
package f.h;

import java.util.List;

public final class c_2 {
    public static final List b = kotlin.collections.CollectionsKt.emptyList();
}
