// Stands in for the Play services OnCompleteListener.
package d.d.b.a.l;

public interface d_2 {
    void a(h_2 task);
}
