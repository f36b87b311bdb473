// Stands in for Firestore's per-app instance registry (database name -> FirebaseFirestore, and what creating one takes).
package d.d.d.o;

import android.content.Context;

import d.d.d.d_2;

import java.util.HashMap;
import java.util.Map;

public final class o {
    public final Map<String, l> a = new HashMap<>();
    public final Context c_5;
    public final d_2 b;
    /** auth and metadata providers: none here */
    public final Object d = null, e = null;

    public o(Context context, d_2 app) {
        c_5 = context;
        b = app;
    }
}
