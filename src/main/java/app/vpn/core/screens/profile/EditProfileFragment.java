/*
 * Shows the profile either signed out, with email and Google sign-in, or signed in, with the
 * user's email and a password change. Email sign-in opens AuthFragment with this fragment as its
 * target, so AuthFragment's showUser calls showUser here. Google sign-in starts the client's
 * intent, and its result is turned into an access-token call on a background scheduler. The user
 * field keeps the last user, so that a view built later shows the signed-in state again through
 * initViews.
 */
package app.vpn.core.screens.profile;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.di.presenter.PresenterInjector;
import app.extra.vpn.R;
import app.extra.vpn.common.base.BasePresenter;
import app.extra.vpn.domain.model.User;
import app.extra.vpn.presentation.auth.AccessTokenLogger;
import app.extra.vpn.presentation.auth.AccessTokenTask;
import app.extra.vpn.presentation.auth.FunctionConsumer;
import app.extra.vpn.presentation.auth.LogErrorFunction;
import app.extra.vpn.presentation.auth.SignInView;
import app.extra.vpn.presentation.profile.EditProfilePresenter;
import app.extra.vpn.ui.main.ads.MainPresenterFactory;
import app.ui.base.BaseFragment;
import app.vpn.core.screens.auth.AuthFragment;
import app.vpn.core.screens.password.ChangePasswordFragment;

import com.core.common.base.rx.SchedulerTransformer;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.utils.Extensions;

import io.reactivex.Observable;

/**
 * Profile: signed out it offers email and Google sign-in, signed in it shows the email and offers
 * a password change.
 */
public final class EditProfileFragment extends BaseFragment<SignInView, EditProfilePresenter> implements SignInView {
    /**
     * The request code that onActivityResult matches to recognise the Google sign-in result.
     */
    public static final int REQUEST_GOOGLE_SIGN_IN = 1;
    public EditProfilePresenter presenter;
    public User user;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public void initViews() {
        find(R.id.tvSignIn).setOnClickListener(v -> {
            AuthFragment authFragment = new AuthFragment();
            authFragment.setTargetFragment(this, 0);
            MainPresenterFactory.navigate(this, authFragment);
        });
        // The Google sign-in options are read from the presenter at the moment of the tap.
        find(R.id.tvGoogleSignIn).setOnClickListener(v -> startActivityForResult(GoogleSignIn.getClient(requireContext(),
                (GoogleSignInOptions) presenter.googleSignInOptions.getValue()).getSignInIntent(), REQUEST_GOOGLE_SIGN_IN));
        find(R.id.tvChangePassword).setOnClickListener(v -> MainPresenterFactory.navigate(this, new ChangePasswordFragment()));
        if (user != null) {
            showUser(user);
        }
    }

    /**
     * The token fetch blocks, so it runs on the io scheduler.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked; the data is handed to AccessTokenTask whatever the
        // result code is.
        if (requestCode == REQUEST_GOOGLE_SIGN_IN) {
            // The subscription joins the presenter's disposable container; the result goes to
            // AccessTokenLogger and errors go to LogErrorFunction.
            Extensions.addTo(Observable.fromCallable(new AccessTokenTask<>(presenter, data)).compose(SchedulerTransformer.INSTANCE)
                    .subscribe(AccessTokenLogger.instance, new FunctionConsumer(LogErrorFunction.instance)), presenter.getDisposable());
        }
    }

    public final View find(int id) {
        return requireView().findViewById(id);
    }

    @Override
    public void inject(PresenterInjector presenterInjector) {
        presenterInjector.injectEditProfile(this);
    }

    @Override
    public BasePresenter<SignInView> createPresenter() {
        return presenter;
    }

    @Override
    public SignInView provideView() {
        return this;
    }

    /**
     * A user that arrives before the view exists is shown once the view is made.
     */
    @Override
    public void showUser(User user) {
        this.user = user;
        if (getView() != null) {
            ((TextView) find(R.id.tvEmail)).setText(user.getEmail());
            // Switches the layout to the signed-in group by hiding the signed-out one.
            find(R.id.llSignedOut).setVisibility(View.GONE);
            find(R.id.llSignedIn).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
    }
}
