// Stands in for Play services' GoogleSignInApi: reads the sign-in result in a result intent.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {
    public GoogleSignInResult getSignInResultFromIntent(Intent intent) {
        String email = intent == null ? null : intent.getStringExtra("googleSignInAccount");
        if (email == null) {
            return new GoogleSignInResult(null, new Status(intent == null ? 8 : intent.getIntExtra("googleSignInStatus", 8)));
        }
        return new GoogleSignInResult(new GoogleSignInAccount(email), new Status(0));
    }
}
