/*
 * Sends a request of type o0 carrying an email for the user in the auth object's f field, and
 * completes through Extensions.completeWhenDone when its Task finishes. The request goes through
 * the FirebaseAuth instance looked up from the user's k() value, which need not be the auth object
 * passed in.
 */
package app.auth.rx;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import d.d.d.k.o.a.c1;
import d.d.d.k.o.a.o0;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.internal.Preconditions;
import com.utils.Extensions;
import com.google.firebase.FirebaseApp;

public final class UserTokenCompletable implements CompletableOnSubscribe {

    public final FirebaseAuth auth;

    public final String email;

    public UserTokenCompletable(FirebaseAuth firebaseAuth, String email) {
        auth = firebaseAuth;
        this.email = email;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        FirebaseUser firebaseUser = auth.f;
        if (firebaseUser != null) {
            String email = this.email;
            // A null or empty email throws from subscribe before any instance lookup or request.
            Preconditions.checkNotEmpty(email);
            FirebaseAuth instance = FirebaseAuth.getInstance(firebaseUser.k());
            if (instance == null)
                throw null;
            Preconditions.checkNotNull(firebaseUser);
            Preconditions.checkNotEmpty(email);
            d.d.d.k.o.a.g_2 api = instance.e;
            FirebaseApp firebaseApp = instance.a;
            FirebaseAuth.d_2 callback = instance.new d_2();
            if (api == null)
                throw null;
            c1 request = new o0(email);
            request.a(firebaseApp);
            // The user is attached through b, and the same callback object is given to both d and
            // c, all before api.d and api.e dispatch the request.
            request.b(firebaseUser);
            request.d(callback);
            request.c(callback);
            Task task = api.e(api.d(request), request);
            Extensions.completeWhenDone(task, emitter);
        } else {
            // No signed-in user: fail the completable.
            Throwable throwable = new Throwable("Something error...");
            emitter.onError(throwable);
        }
    }
}
