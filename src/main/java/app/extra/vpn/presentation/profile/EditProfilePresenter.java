/*
 * Shows the stored draft user on the sign-in view when created and offers lazily built Google
 * sign-in options. onCreate checks that userRepository was injected and turns the draft, or its
 * absence, into an Observable. It replaces any failure with a stub user and shows the result only
 * if that user is logged in. contextApp must be set before googleSignInOptions or getContext is
 * first used.
 */
package app.extra.vpn.presentation.profile;

import app.extra.vpn.presentation.auth.SignInView;
import app.data.purchase.UserEmitter;
import app.extra.vpn.listener.Tracker;

import android.content.Context;

import app.extra.vpn.R;
import app.extra.vpn.common.base.BasePresenter;
import app.extra.vpn.domain.model.User;

import com.core.common.base.rx.SchedulerTransformer;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.utils.Extensions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfilePresenter extends BasePresenter<SignInView> {

    public Tracker userRepository;

    public Context contextApp;

    /**
     * Built on first access, which needs contextApp. It asks for email, an ID token and a server
     * auth code with a forced refresh token, both tied to the same web client ID.
     */
    public final Lazy googleSignInOptions = Extensions.lazy(new Function0<GoogleSignInOptions>() {
        @Override
        public GoogleSignInOptions invoke() {
            return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestServerAuthCode(getContext().getString(R.string.default_web_client_id), true)
                    .requestIdToken(getContext().getString(R.string.default_web_client_id))
                    .build();
        }
    });

    public final Context getContext() {
        Context contextApp = this.contextApp;
        if (contextApp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contextApp");
        }
        return contextApp;
    }

    public EditProfilePresenter() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Tracker repository = this.userRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userRepository");
        }

        // Emits the stored draft user, or fails when there is none
        User draft = User.Companion.getDraft();
        Observable<User> userSource;
        if (draft != null) {
            userSource = Observable.create(new UserEmitter<>(draft));
        } else {
            userSource = Observable.error(new Throwable("Not found"));
        }

        // onErrorReturn swaps the Not found error for the stub, so the error consumer only sees
        // failures raised after that operator.
        Disposable disposable = userSource
                .onErrorReturn(UserStubMapper.INSTANCE)
                .compose(SchedulerTransformer.INSTANCE)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        User user = (User) o;

                        // Users whose isLogin is false are dropped, and a detached (null) view is
                        // skipped.
                        if (user.isLogin()) {
                            SignInView view = EditProfilePresenter.this.view;
                            if (view != null) {
                                view.showUser(user);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ErrorLogger.LOG_ERROR.invoke(throwable);
                    }
                });

        Extensions.addTo(disposable, getDisposable());
    }

}
