// Stands in for FirebaseAuth, in memory per FirebaseApp: e = the backend holding the accounts, f = the signed-in user.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

import d.d.d.k.o.a.g_2;

public class FirebaseAuth {
    public final FirebaseApp a;
    public final g_2 e = new g_2();
    public volatile FirebaseUser f;
    /** tenant id: none */
    public String h;

    public FirebaseAuth(FirebaseApp app) {
        a = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return app.componentRuntime.get(FirebaseAuth.class);
    }

    public void signOut() {
        f = null;
    }

    /** Callback of a request that signs a user in. */
    public class c_2 {
        public void a(FirebaseUser user) {
            f = user;
        }
    }

    /** Callback of a request made for the signed-in user. */
    public class d_2 extends c_2 {
    }
}
