// Stands in for the Firebase Auth out-of-band email request (here the password reset email).
package d.d.d.k.o.a;

import com.google.firebase.auth.ActionCodeSettings;

import java.util.Map;

public final class d0 extends c1 {
    private final String email;

    public d0(String email, ActionCodeSettings settings, String tenant, String operation) {
        this.email = email;
    }

    /** No mail is sent: the request succeeds for a registered email. */
    @Override
    Object run(Map<String, String> accounts) throws Exception {
        if (!accounts.containsKey(email)) throw new Exception(NO_USER);
        return null;
    }
}
