/*
 * Drives a password-reset screen: the user types an email, and the bottom action button is
 * activated only while the field holds text. Tapping the button calls handleForgotPassword. An
 * address that fails isValidEmail marks the input and shows a snackbar message. A valid address
 * builds a Completable that asks the default FirebaseAuth instance to send a reset email. Success
 * reaches showResetEmailDialog through the presenter's view, and errors go to ThrowableLogger.
 * Every view lookup goes through findCachedView, whose cache both destroy callbacks clear. The
 * presenter must be injected before createPresenter or a tap runs.
 */
package app.auth.forgotpassword;

import app.auth.rx.AppSettings;
import app.auth.rx.PasswordResetCompletable;
import app.data.purchase.TrafficSync;
import app.di.presenter.PresenterInjector;
import app.domain.repository.UserRepository;
import app.extra.vpn.R;
import app.extra.vpn.common.base.BasePresenter;
import app.extra.vpn.common.widget.InputView;
import app.extra.vpn.common.widget.SnackBarView;
import app.extra.vpn.presentation.auth.ForgotPasswordPresenter;
import app.ui.base.BaseFragment;
import app.ui.base.BaseView;
import app.ui.dialog.confirm.ConfirmDialogFragment;
import app.ui.drawable.ViewIds;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.firebase.auth.FirebaseAuth;

import core.extensions.ViewExtensions;
import core.rx.transform.CompletableTransform;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class ForgotPasswordFragment extends BaseFragment
        implements ForgotPasswordView {
    /**
     * createPresenter and handleForgotPassword read this field and throw an uninitialized-property
     * exception while it is still null.
     */
    public ForgotPasswordPresenter presenter;
    /**
     * Maps view ids to views for findCachedView; it is created on first lookup and cleared when
     * the view goes away, so views from an old layout are not returned.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewDestroyed() {
        // Clears the same cache as onDestroyView, so either callback alone drops the old view
        // references.
        HashMap viewCache2 = this.viewCache;
        if (viewCache2 != null) {
            viewCache2.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    public void initViews() {
        // Callers here cast and dereference the result without a null check, so this runs only
        // while the fragment has a view.
        InputView inputView = (InputView) findCachedView(ViewIds.inputAddress);
        // Ignores the new text it receives and recomputes the button state from the field itself.
        final class TextChangedHandler extends Lambda<Unit> implements Function1<String, Unit> {
            @Override
            public Unit invoke(String obj) {
                Intrinsics.checkNotNullParameter(obj, "it");
                updateSubmitState();
                return Unit.INSTANCE;
            }
            public TextChangedHandler() {
                super(1);
            }
        }
        inputView.setOnTextChanged(new TextChangedHandler());
        ((TextView) findCachedView(ViewIds.tvBottomAction)).setOnClickListener(new ClickListenerAdapter(new BottomActionHandler(this)));
        // Sets the starting state before any edit; for example, an empty field leaves the button
        // inactive and unclickable.
        updateSubmitState();
    }

    @Override
    public void inject(PresenterInjector presenterInjector) {
        Intrinsics.checkNotNullParameter(presenterInjector, "appComponent");
        presenterInjector.injectForgotPassword(this);
    }

    @Override
    public BasePresenter<ForgotPasswordView> createPresenter() {
        // A null presenter means injection has not run; throwUninitializedPropertyAccessException
        // throws rather than returning null.
        ForgotPasswordPresenter forgotPasswordPresenter = this.presenter;
        if (forgotPasswordPresenter != null) {
            return forgotPasswordPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public BaseView provideView() {
        return this;
    }

    @Override
    public void showResetEmailDialog() {
        Context it = getContext();
        // With no attached context, no strings can be loaded, so the dialog is not shown.
        if (it != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            Intrinsics.checkNotNullParameter(it, "context");
            Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
            ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
            String string = it.getString(R.string.reset_password_email);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.reset_password_email)");
            confirmDialogFragment.setTitle(string);
            String string2 = it.getString(R.string.message_reset_password_email);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…age_reset_password_email)");
            confirmDialogFragment.setMessage(string2);
            String string3 = it.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.ok)");
            confirmDialogFragment.setPositiveText(string3);
            // With no positive callback set, OK triggers no extra action from this screen.
            confirmDialogFragment.positiveCallback = null;
            // Shown in the child fragment manager under the tag resetPassword.
            confirmDialogFragment.show(childFragmentManager, "resetPassword");
        }
    }

    /**
     * Checks only for an empty field, not email format; for example, "a" has length 1, so the
     * button is activated and clickable, while "" turns both off.
     */
    public final void updateSubmitState() {
        InputView inputView = (InputView) findCachedView(ViewIds.inputAddress);
        boolean z = inputView.getText().length() == 0;
        TextView textView = (TextView) findCachedView(ViewIds.tvBottomAction);
        Intrinsics.checkNotNullExpressionValue(textView, "tvBottomAction");
        textView.setActivated(!z);
        TextView textView2 = (TextView) findCachedView(ViewIds.tvBottomAction);
        Intrinsics.checkNotNullExpressionValue(textView2, "tvBottomAction");
        textView2.setClickable(!z);
    }

    // Looks up views by id once and keeps them until the view is destroyed
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view != null) {
            return view;
        }
        // Returns null only when the fragment has no view. A missing id is cached as null and
        // looked up again on the next call, because a null from the map counts as a miss.
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        viewCache.put(i, findViewById);
        return findViewById;
    }

    public final void handleForgotPassword(View view) {
        InputView inputView = (InputView) findCachedView(ViewIds.inputAddress);
        String string = inputView.getText();
        // Validation runs before any request is built, so an invalid address never reaches
        // FirebaseAuth.
        if (!AppSettings.isValidEmail(string)) {
            ((InputView) findCachedView(ViewIds.inputAddress)).setError(true);
            ((SnackBarView) findCachedView(ViewIds.snackBar)).show(getString(R.string.message_invalid_email));
        } else {
            ((SnackBarView) findCachedView(ViewIds.snackBar)).setVisibility(View.INVISIBLE);
            // INVISIBLE hides any earlier error message while keeping its layout space.
            ForgotPasswordPresenter forgotPasswordPresenter = this.presenter;
            // This is the same uninitialized-presenter check as in createPresenter.
            if (forgotPasswordPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            Intrinsics.checkNotNullParameter(string, "email");
            UserRepository userRepository = forgotPasswordPresenter.userRepository;
            // The presenter's repository must also be injected, or this throws before any request
            // starts.
            if (userRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userRepository");
                throw null;
            }
            TrafficSync repository = (TrafficSync) userRepository;
            Intrinsics.checkNotNullParameter(string, "email");
            FirebaseAuth instance = FirebaseAuth.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAuth.getInstance()");
            Intrinsics.checkNotNullParameter(instance, "$this$rxSendPasswordResetEmail");
            Intrinsics.checkNotNullParameter(string, "email");
            // A Completable made by create does no work until subscribed, so the reset email is
            // requested only by the subscribe call below.
            Completable completable = Completable.create(new PasswordResetCompletable(instance, string));
            Intrinsics.checkNotNullExpressionValue(completable, "Completable.create { emi…teListener(emitter)\n    }");
            Completable transformed = completable.compose(CompletableTransform.INSTANCE);
            ShowResetDialogAction onComplete = new ShowResetDialogAction(forgotPasswordPresenter);
            ThrowableLogger logger = ThrowableLogger.INSTANCE;
            // Completion shows the reset dialog through the presenter's view, while an error is
            // only logged and puts no message on screen.
            Disposable disposable = transformed.subscribe(onComplete, new ResultConsumer(logger));
            Intrinsics.checkNotNullExpressionValue(disposable, "userRepository.forgotPas…            }, Timber::e)");
            // The subscription's lifetime is tied to the disposable container that the presenter
            // returns from getDisposable.
            ViewExtensions.addTo(disposable, forgotPasswordPresenter.getDisposable());
        }
    }

    /**
     * Wraps a fragment as a one-argument function; invoke casts the stored receiver back to
     * ForgotPasswordFragment and forwards the clicked view.
     */
    public static final class BottomActionHandler extends f.i.b.g_2 implements Function1<View, Unit> {
        @Override
        public Unit invoke(View view) {
            ((ForgotPasswordFragment) this.receiver).handleForgotPassword(view);
            return Unit.INSTANCE;
        }

        public BottomActionHandler(ForgotPasswordFragment forgotPasswordFragment) {
            super(1, forgotPasswordFragment, ForgotPasswordFragment.class, "handleForgotPassword", "handleForgotPassword(Landroid/view/View;)V", 0);
        }
    }
}
