// Stands in for a Firebase Auth backend request: the app, user and callback it runs with.
package d.d.d.k.o.a;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.FirebaseApp;

import java.util.Map;

public abstract class c1 {
    static final String NO_USER = "There is no user record corresponding to this identifier. The user may have been deleted.";

    private FirebaseApp app;
    FirebaseUser user;
    private FirebaseAuth.c_2 callback;

    public void a(FirebaseApp app) {
        this.app = app;
    }

    public void b(FirebaseUser user) {
        this.user = user;
    }

    /** The callback for a user that is no longer valid: nothing here invalidates one. */
    public void c(FirebaseAuth.c_2 callback) {
    }

    public void d(FirebaseAuth.c_2 callback) {
        this.callback = callback;
    }

    abstract Object run(Map<String, String> accounts) throws Exception;

    AuthResult signIn(String email) {
        FirebaseUser signedIn = new FirebaseUser(app, email);
        callback.a(signedIn);
        return new AuthResult();
    }
}
