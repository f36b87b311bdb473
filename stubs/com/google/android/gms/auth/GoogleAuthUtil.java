// Stands in for Play services' GoogleAuthUtil: the OAuth access token for an account.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

public final class GoogleAuthUtil {
    public static String getToken(Context context, Account account, String scope) {
        return "token:" + account.name + ":" + Integer.toHexString(scope.hashCode());
    }
}
