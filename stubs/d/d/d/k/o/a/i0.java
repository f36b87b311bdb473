// Stands in for the Firebase Auth sign-in request (email and password).
package d.d.d.k.o.a;

import java.util.Map;

public final class i0 extends c1 {
    private final String email, password;

    public i0(String email, String password, String tenant) {
        this.email = email;
        this.password = password;
    }

    @Override
    Object run(Map<String, String> accounts) throws Exception {
        String known = accounts.get(email);
        // Plain Exception here, where Firebase gives FirebaseAuthInvalidUserException.
        if (known == null) throw new Exception(NO_USER);
        if (!known.equals(password)) throw new Exception("The password is invalid or the user does not have a password.");
        return signIn(email);
    }
}
