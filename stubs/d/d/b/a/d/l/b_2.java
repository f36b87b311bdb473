// Stands in for Play services' ApiException under its shrunk name (field a = the failed status).
package d.d.b.a.d.l;

import com.google.android.gms.common.api.Status;

public class b_2 extends RuntimeException {
    public final Status a;

    public b_2(Status status) {
        super(status.a + ": ");
        a = status;
    }
}
