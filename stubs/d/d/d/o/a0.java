// Stands in for Firestore's SetOptions: c = overwrite, d_4 = merge.
package d.d.d.o;

public final class a0 {
    public static final a0 c = new a0(), d_4 = new a0();
}
