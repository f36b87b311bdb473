// Stands in for FirebaseUser: an account's email, in its app.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

public class FirebaseUser {
    private final FirebaseApp app;
    private final String email;

    public FirebaseUser(FirebaseApp app, String email) {
        this.app = app;
        this.email = email;
    }

    /** getApp */
    public FirebaseApp k() {
        return app;
    }

    public String getEmail() {
        return email;
    }
}
