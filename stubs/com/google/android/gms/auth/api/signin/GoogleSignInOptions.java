// Stands in for Play services' GoogleSignInOptions: what a Google sign-in asks for.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    public boolean requestEmail;
    public String serverClientId;
    public String idTokenClientId;

    public static final class Builder {
        final GoogleSignInOptions options = new GoogleSignInOptions();

        public Builder(GoogleSignInOptions base) {
            options.requestEmail = base.requestEmail;
            options.serverClientId = base.serverClientId;
            options.idTokenClientId = base.idTokenClientId;
        }

        public Builder requestEmail() {
            options.requestEmail = true;
            return this;
        }

        /**
         * The forceCodeForRefreshToken flag is dropped here, unlike Play services, which keeps it
         * in the options.
         */
        public Builder requestServerAuthCode(String serverClientId, boolean forceCodeForRefreshToken) {
            options.serverClientId = serverClientId;
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            options.idTokenClientId = serverClientId;
            return this;
        }

        public GoogleSignInOptions build() {
            return options;
        }
    }
}
