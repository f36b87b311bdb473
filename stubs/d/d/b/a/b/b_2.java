// Stands in for Play services' GoogleAuthUtil under its shrunk name (b = the OAuth access token for an account).
package d.d.b.a.b;

import android.accounts.Account;
import android.content.Context;

public final class b_2 {
    public static String b(Context context, Account account, String scope) {
        return "token:" + account.name + ":" + Integer.toHexString(scope.hashCode());
    }
}
