// Stands in for Play services' GoogleSignInAccount (field e = email).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public final String e;

    public GoogleSignInAccount(String email) {
        e = email;
    }
}
