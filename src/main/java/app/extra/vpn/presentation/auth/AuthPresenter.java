/*
 * Presenter for email sign-in and sign-up through Firebase Auth. Both paths feed one login chain.
 * Once authentication completes, the users document named by the email is read and mapped to a
 * User. The user is then saved as the draft, the login is synced and the view shows the user. Any
 * error goes to showError.
 */
package app.extra.vpn.presentation.auth;

import app.auth.rx.DocumentSetCompletable;
import app.auth.rx.EmailSignInSource;
import app.auth.rx.EmailSignUpSource;
import app.auth.rx.ServerStateFlowable;
import app.auth.rx.SyncType;
import app.data.purchase.TrafficSync;
import app.data.purchase.UserMapper;
import app.extra.vpn.common.base.BasePresenter;
import app.extra.vpn.domain.model.User;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.utils.Extensions;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Collections;
import com.google.firebase.firestore.DocumentReference;

/**
 * Signs in or up with email and password; the user read back from its document becomes the draft
 * user and the login is synced.
 */
public final class AuthPresenter extends BasePresenter<SignInView> {

    public TrafficSync userRepository;

    public final void signIn(String email, String password) {
        // ignoreElements keeps only the completion or error of the sign-in, since the chain only
        // needs to know that it succeeded.
        login(Observable.create(new EmailSignInSource<>(FirebaseAuth.getInstance(), email, password)).ignoreElements(), email);
    }

    /**
     * The new account's document is written (overwritten) with its email.
     */
    public final void signUp(String email, String password) {
        login(Observable.create(new EmailSignUpSource<>(FirebaseAuth.getInstance(), email, password))
                .flatMapCompletable(result -> Completable.create(new DocumentSetCompletable(document(email), Collections.singletonMap("email", email)))), email);
    }

    private void login(Completable auth, String email) {
        Extensions.addTo(auth.andThen(Extensions.readDocument(document(email))).map(UserMapper.INSTANCE)
                .compose(new ServerStateFlowable(view))
                .subscribe(user -> {
                    User.Companion.setDraft((User) user);
                    TrafficSync.sync(userRepository, SyncType.LOGIN, null, 0L, 0L, 14);
                    if (view != null) {
                        view.showUser((User) user);
                    }
                }, error -> showError((Throwable) error)), getDisposable());
    }

    private static DocumentReference document(String email) {
        // Keyed by the email exactly as typed, so a different spelling or case at sign-in reads a
        // different document than the one sign-up wrote.
        return FirebaseFirestore.getInstance().collection("users").document(email);
    }
}
