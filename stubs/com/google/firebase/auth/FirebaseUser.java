// Stands in for FirebaseUser: an account's email, in its app.
package com.google.firebase.auth;

import d.d.d.d_2;

public class FirebaseUser {
    private final d_2 app;
    private final String email;

    public FirebaseUser(d_2 app, String email) {
        this.app = app;
        this.email = email;
    }

    /** getApp */
    public d_2 k() {
        return app;
    }

    public String getEmail() {
        return email;
    }
}
