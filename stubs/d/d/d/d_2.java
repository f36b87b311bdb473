// Stands in for FirebaseApp (com.google.firebase.FirebaseApp holds the same object): its Firestore registry and auth.
package d.d.d;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import d.d.d.o.o;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    protected static volatile d_2 defaultApp;

    private final Map<Class<?>, Object> components = new HashMap<>();

    /** The component container (the app itself here): a(Class) gives a component. */
    public final d_2 d_4 = this;

    protected d_2(Context context) {
        components.put(o.class, new o(context, this));
        components.put(FirebaseAuth.class, new FirebaseAuth(this));
    }

    /** getInstance(): the default app. */
    public static d_2 d() {
        d_2 app = defaultApp;
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return app;
    }

    /** checkNotDeleted: nothing here deletes an app. */
    public void a() {
    }

    public <T> T a(Class<T> type) {
        return type.cast(components.get(type));
    }
}
