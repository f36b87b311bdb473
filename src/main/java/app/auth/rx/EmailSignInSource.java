/*
 * Signs in with an email and password and emits the AuthResult. The request is built from the
 * FirebaseAuth fields a, e and h rather than through a public method, and has type i0. Each
 * subscribe sends one request, and its Task goes to Extensions.emitWhenDone with the emitter.
 */
package app.auth.rx;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import d.d.d.k.o.a.c1;
import d.d.d.k.o.a.i0;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.internal.Preconditions;
import com.utils.Extensions;
import com.google.firebase.FirebaseApp;

public final class EmailSignInSource<T> implements ObservableOnSubscribe<AuthResult> {

    public final FirebaseAuth auth;

    public final String email;

    public final String password;

    public EmailSignInSource(FirebaseAuth firebaseAuth, String email, String password) {
        auth = firebaseAuth;
        this.email = email;
        this.password = password;
    }

    @Override
    public final void subscribe(ObservableEmitter<AuthResult> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        FirebaseAuth firebaseAuth = auth;
        String email = this.email;
        String password = this.password;

        // A null auth object, and below it a null e field, each throw NullPointerException from
        // subscribe before any request is created.
        if (firebaseAuth == null)
            throw null;
        // Preconditions.checkNotEmpty throws on a null or empty email or password, so no request
        // is sent for such input.
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        d.d.d.k.o.a.g_2 api = firebaseAuth.e;
        FirebaseApp firebaseApp = firebaseAuth.a;
        String authParameter = firebaseAuth.h;
        FirebaseAuth.c_2 callback = firebaseAuth.new c_2();
        if (api == null)
            throw null;
        // The request gets the app through a and the callback through d, and both are set before
        // it is passed to api.d and then api.e.
        c1 request = new i0(email, password, authParameter);
        request.a(firebaseApp);
        request.d(callback);
        Task resultTask = api.e(api.d(request), request);
        Intrinsics.checkNotNullExpressionValue(resultTask, "this.signInWithEmailAndPassword(email, password)");
        Extensions.emitWhenDone(resultTask, emitter);
    }
}
