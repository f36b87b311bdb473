// Stands in for the Firebase Auth password change request for the signed-in user.
package d.d.d.k.o.a;

import java.util.Map;

public final class o0 extends c1 {
    private final String password;

    public o0(String password) {
        this.password = password;
    }

    @Override
    Object run(Map<String, String> accounts) throws Exception {
        if (user == null) throw new Exception("No user is signed in.");
        accounts.put(user.getEmail(), password);
        return null;
    }
}
