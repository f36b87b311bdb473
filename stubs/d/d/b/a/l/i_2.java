// Stands in for the Play services TaskCompletionSource (field a = its task).
package d.d.b.a.l;

public class i_2<T> {
    public final c0<T> a = new c0<>();
}
