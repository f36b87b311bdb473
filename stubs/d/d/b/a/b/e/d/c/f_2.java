// Stands in for Play services' sign-in result reader (a(intent) = the sign-in result in a result intent).
package d.d.b.a.b.e.d.c;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import d.d.b.a.b.e.d.b_2;

public final class f_2 {
    public static b_2 a(Intent intent) {
        String email = intent == null ? null : intent.getStringExtra("googleSignInAccount");
        if (email == null) {
            return new b_2(null, new Status(intent == null ? 8 : intent.getIntExtra("googleSignInStatus", 8)));
        }
        return new b_2(new GoogleSignInAccount(email), new Status(0));
    }
}
