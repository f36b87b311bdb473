/*
 * Sends a request of type d0, labelled "sendPasswordResetEmail", for one address and completes
 * when its Task finishes, through Extensions.completeWhenDone. It builds its own
 * ActionCodeSettings and sets field j to z0.PASSWORD_RESET.b before creating the request. Each
 * subscribe sends one request.
 */
package app.auth.rx;

import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;

import d.d.b.a.g.g.z0;
import d.d.d.k.o.a.c1;
import d.d.d.k.o.a.d0;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.internal.Preconditions;
import com.utils.Extensions;
import com.google.firebase.FirebaseApp;

public final class PasswordResetCompletable implements CompletableOnSubscribe {

    public final FirebaseAuth auth;

    public final String email;

    public PasswordResetCompletable(FirebaseAuth firebaseAuth, String email) {
        auth = firebaseAuth;
        this.email = email;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        FirebaseAuth firebaseAuth = auth;
        String email = this.email;
        if (firebaseAuth == null)
            throw null;

        // A null or empty email throws here, before the settings or request are built.
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(email);

        // The settings start from an a_2 built with null, and the only field changed afterwards is
        // j.
        ActionCodeSettings actionCodeSettings = new ActionCodeSettings(new ActionCodeSettings.a_2(null));
        actionCodeSettings.j = z0.PASSWORD_RESET.b;

        d.d.d.k.o.a.g_2 api = firebaseAuth.e;
        FirebaseApp firebaseApp = firebaseAuth.a;
        String authParameter = firebaseAuth.h;
        // A null auth object or null e field throws NullPointerException from subscribe, so
        // nothing is sent.
        if (api == null)
            throw null;
        actionCodeSettings.j = z0.PASSWORD_RESET.b;
        c1 request = new d0(email, actionCodeSettings, authParameter, "sendPasswordResetEmail");
        // Only the app is attached before dispatch; unlike the sign-in and sign-up sources, no
        // callback is set through d.
        request.a(firebaseApp);

        Task resultTask = api.e(api.d(request), request);
        Intrinsics.checkNotNullExpressionValue(resultTask, "this.sendPasswordResetEmail(email)");
        Extensions.completeWhenDone(resultTask, emitter);
    }
}
