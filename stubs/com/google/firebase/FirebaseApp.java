// Stands in for FirebaseApp; the short-named d.d.d.d_2 holds its state.
package com.google.firebase;

import android.content.Context;

import d.d.d.d_2;

public class FirebaseApp extends d_2 {
    FirebaseApp(Context context) {
        super(context);
    }

    /** Makes a fresh default app: an empty Firestore store and no accounts. */
    public static FirebaseApp initializeApp(Context context) {
        FirebaseApp app = new FirebaseApp(context);
        defaultApp = app;
        return app;
    }
}
