// Stands in for FirebaseApp: its Firestore registry and auth.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirestoreMultiDbComponent;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static volatile FirebaseApp defaultApp;

    private final Map<Class<?>, Object> components = new HashMap<>();

    /** The component container (the app itself here): get(Class) gives a component. */
    public final FirebaseApp componentRuntime = this;

    FirebaseApp(Context context) {
        components.put(FirestoreMultiDbComponent.class, new FirestoreMultiDbComponent(context, this));
        components.put(FirebaseAuth.class, new FirebaseAuth(this));
    }

    /** Makes a fresh default app: an empty Firestore store and no accounts. */
    public static FirebaseApp initializeApp(Context context) {
        FirebaseApp app = new FirebaseApp(context);
        // Replaces any earlier default app here, while Firebase returns the default app that
        // already exists.
        defaultApp = app;
        return app;
    }

    public static FirebaseApp getInstance() {
        FirebaseApp app = defaultApp;
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return app;
    }

    /** Nothing here deletes an app. */
    public void checkNotDeleted() {
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
