// Stands in for the Firebase Auth create-account request: registers the account and signs it in.
package d.d.d.k.o.a;

import java.util.Map;

public final class i_2 extends c1 {
    private final String email, password;

    public i_2(String email, String password, String tenant) {
        this.email = email;
        this.password = password;
    }

    @Override
    Object run(Map<String, String> accounts) throws Exception {
        // Firebase fails with FirebaseAuthUserCollisionException, not Exception.
        if (accounts.containsKey(email)) throw new Exception("The email address is already in use by another account.");
        accounts.put(email, password);
        return signIn(email);
    }
}
