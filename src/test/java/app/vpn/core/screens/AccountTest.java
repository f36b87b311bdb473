/*
 * Account flows from the main activity's profile tab: email sign-up and sign-in, Google sign-in
 * results, password reset, password change, email validation and purchase sync to Firestore. setUp
 * plants a Timber tree that puts ERROR messages in errors and all others in logs, so tests can
 * check whether a failure was logged as an error. Helpers build on each other: profile opens the
 * tab, openAuth opens the auth screen from it, and submit types an email and password and clicks
 * an action. find searches fragments recursively through child managers. tearDown uproots the tree
 * and resets AppStart.
 */
package app.vpn.core.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.AppStart;
import app.auth.forgotpassword.ForgotPasswordFragment;
import app.auth.rx.AppSettings;
import app.auth.rx.EmailSignInSource;
import app.auth.rx.SyncType;
import app.data.purchase.TrafficSync;
import app.extra.vpn.R;
import app.extra.vpn.domain.model.User;
import app.extra.vpn.presentation.main.MainActivity;
import app.vpn.core.screens.auth.AuthFragment;
import app.vpn.core.screens.password.ChangePasswordFragment;
import app.vpn.core.screens.profile.EditProfileFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import timber.log.Timber;
import com.utils.Extensions;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final List<String> errors = new ArrayList<>();
    private final List<String> logs = new ArrayList<>();
    private MainActivity main;

    @Before
    public void setUp() {
        // Timber trees are process-wide, so the uprootAll in tearDown keeps trees from piling up
        // across tests.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                (priority == Log.ERROR ? errors : logs).add(message);
            }
        });
        main = AppStart.toMain();
    }

    @After
    public void tearDown() {
        Timber.uprootAll();
        AppStart.reset();
    }

    @Test
    public void signUpFromTheProfileShowsTheUser() {
        EditProfileFragment profile = profile();
        assertEquals(View.VISIBLE, profile.find(R.id.llSignedOut).getVisibility());
        assertEquals(View.GONE, profile.find(R.id.llSignedIn).getVisibility());

        AuthFragment auth = openAuth(profile);
        // An address that is not an email is refused before anything is logged as an error: the
        // email input shows its error state and the snackbar shows message_invalid_email.
        submit(auth, R.id.tvSignUp, "not-an-email", "secret1");
        assertTrue(((app.extra.vpn.common.widget.InputView) auth.find(R.id.inputEmail)).getError());
        assertEquals(main.getString(R.string.message_invalid_email), text(auth.find(R.id.snackBar)));
        assertNull(FirebaseAuth.getInstance().f);
        assertTrue(errors.isEmpty());

        // Both toolbar buttons remove the auth screen without finishing main. Auth is opened again
        // between them because the first click removed it.
        auth.find(R.id.btnToolbarLeft).performClick();
        AppStart.idle();
        assertFalse(auth.isAdded());
        assertFalse(main.isFinishing());
        auth = openAuth(profile);
        auth.find(R.id.btnToolbarRight).performClick();
        AppStart.idle();
        assertFalse(auth.isAdded());
        assertFalse(main.isFinishing());

        // A valid sign-up writes a users document keyed by the email and sets the draft user's
        // email. It also writes lastLogin and the package name in deviceInfo to the anonymous
        // document, closes auth and switches the profile to its signed-in layout.
        submit(openAuth(profile), R.id.tvSignUp, "new@user.com", "secret1");
        assertEquals("new@user.com", FirebaseAuth.getInstance().f.getEmail());
        assertEquals("new@user.com", document("users", "new@user.com").get("email"));
        assertEquals("new@user.com", User.Companion.getDraft().getEmail());
        Map<String, Object> anonymous = document("anonymous", (String) AppSettings.userId.getValue());
        assertNotNull(anonymous.get("lastLogin"));
        assertEquals(main.getPackageName(), ((Map<?, ?>) anonymous.get("deviceInfo")).get("package"));
        assertNull(find(AuthFragment.class));
        assertEquals(View.VISIBLE, profile.find(R.id.llSignedIn).getVisibility());
        assertEquals("new@user.com", text(profile.find(R.id.tvEmail)));
    }

    @Test
    public void signInNeedsTheRightPassword() {
        signUp("old@user.com", "secret1");
        FirebaseAuth.getInstance().signOut();
        AuthFragment auth = openAuth(profile());
        // A wrong password keeps auth open, shows the snackbar and logs an error. Submitting the
        // right password on the same screen then signs in and removes auth.
        submit(auth, R.id.tvSignIn, "old@user.com", "wrong");
        assertNull(FirebaseAuth.getInstance().f);
        assertEquals(View.VISIBLE, auth.find(R.id.snackBar).getVisibility());
        assertFalse(errors.isEmpty());

        submit(auth, R.id.tvSignIn, "old@user.com", "secret1");
        assertEquals("old@user.com", FirebaseAuth.getInstance().f.getEmail());
        assertFalse(auth.isAdded());
    }

    @Test
    public void googleSignInTokenIsLoggedAndAFailureIsLoggedAsAnError() {
        EditProfileFragment profile = profile();
        // A result carrying an account extra logs "Access token received" at a level below error.
        // A result carrying a status extra logs exactly one error.
        googleResult(profile, new Intent().putExtra("googleSignInAccount", "g@user.com"));
        assertTrue(logs.contains("Access token received"));
        assertTrue(errors.isEmpty());

        googleResult(profile, new Intent().putExtra("googleSignInStatus", 12501));
        assertEquals(1, errors.size());
    }

    @Test
    public void forgotPasswordSendsTheResetEmailToARegisteredAddress() {
        signUp("known@user.com", "secret1");
        FirebaseAuth.getInstance().signOut();
        AuthFragment auth = openAuth(profile());
        auth.find(R.id.tvForgotPassword).performClick();
        AppStart.idle();
        ForgotPasswordFragment forgot = find(ForgotPasswordFragment.class);
        View submit = forgot.getView().findViewById(R.id.tvBottomAction);
        // Submit is not clickable until the address has text, and any text enables it, even an
        // invalid one.
        assertFalse(submit.isClickable());

        type(forgot.getView(), R.id.inputAddress, "bad");
        assertTrue(submit.isClickable());
        submit.performClick();
        assertTrue(((app.extra.vpn.common.widget.InputView) forgot.getView().findViewById(R.id.inputAddress)).getError());
        assertEquals(main.getString(R.string.message_invalid_email), text(forgot.getView().findViewById(R.id.snackBar)));

        type(forgot.getView(), R.id.inputAddress, "known@user.com");
        submit.performClick();
        AppStart.idle();
        // A registered address opens a dialog tagged resetPassword in the reset screen's child
        // manager, and its positive button dismisses it. An unknown address opens no dialog and
        // logs one error.
        DialogFragment dialog = (DialogFragment) forgot.getChildFragmentManager().findFragmentByTag("resetPassword");
        dialog.getDialog().findViewById(R.id.tvPositive).performClick();
        AppStart.idle();
        assertNull(forgot.getChildFragmentManager().findFragmentByTag("resetPassword"));

        type(forgot.getView(), R.id.inputAddress, "unknown@user.com");
        submit.performClick();
        AppStart.idle();
        assertNull(forgot.getChildFragmentManager().findFragmentByTag("resetPassword"));
        assertEquals(1, errors.size());
    }

    @Test
    public void changePasswordForTheSignedInUser() {
        EditProfileFragment profile = signUp("me@user.com", "secret1");
        profile.find(R.id.tvChangePassword).performClick();
        AppStart.idle();
        ChangePasswordFragment screen = find(ChangePasswordFragment.class);
        type(screen.getView(), R.id.inputPassword, "secret2");
        screen.find(R.id.tvBottomAction).performClick();
        AppStart.idle();
        assertEquals(main.getString(R.string.message_password_changed), text(screen.find(R.id.snackBar)));
        // EmailSignInSource is checked directly: the old password now fails and the new one
        // completes.
        assertFalse(signIn("me@user.com", "secret1").errors().isEmpty());
        signIn("me@user.com", "secret2").assertComplete();

        // Once signed out, submitting the change again logs one error. The right toolbar button
        // then removes the screen without finishing main.
        FirebaseAuth.getInstance().signOut();
        screen.find(R.id.tvBottomAction).performClick();
        AppStart.idle();
        assertEquals(1, errors.size());
        screen.find(R.id.btnToolbarRight).performClick();
        AppStart.idle();
        assertFalse(screen.isAdded());
        assertFalse(main.isFinishing());
    }

    @Test
    public void emailValidation() {
        // The check needs text before and after the @, and rejects an empty string and null.
        assertTrue(AppSettings.isValidEmail("a.b@c.io"));
        assertFalse(AppSettings.isValidEmail("a.b@"));
        assertFalse(AppSettings.isValidEmail(""));
        assertFalse(AppSettings.isValidEmail(null));
    }

    @Test
    public void purchaseSyncWritesThePurchaseOrDeletesIt() {
        TrafficSync repository = new TrafficSync();
        // A one-element purchase list whose JSON holds purchaseToken t1 stores that token under
        // purchase in the anonymous document. A later sync with a null list removes the purchase
        // field.
        TrafficSync.sync(repository, SyncType.PURCHASE, Collections.singletonList(new d.b.a.a.h_2("{\"purchaseToken\":\"t1\"}")), 0L, 0L, 12);
        String id = (String) AppSettings.userId.getValue();
        assertEquals("t1", ((Map<?, ?>) document("anonymous", id).get("purchase")).get("purchaseToken"));
        TrafficSync.sync(repository, SyncType.PURCHASE, null, 0L, 0L, 14);
        assertFalse(document("anonymous", id).containsKey("purchase"));
    }

    private EditProfileFragment profile() {
        main.findViewById(R.id.btnNavProfile).performClick();
        AppStart.idle();
        return find(EditProfileFragment.class);
    }

    private EditProfileFragment signUp(String email, String password) {
        EditProfileFragment profile = profile();
        submit(openAuth(profile), R.id.tvSignUp, email, password);
        return profile;
    }

    private AuthFragment openAuth(EditProfileFragment profile) {
        profile.find(R.id.tvSignIn).performClick();
        AppStart.idle();
        return find(AuthFragment.class);
    }

    private void submit(AuthFragment auth, int action, String email, String password) {
        type(auth.getView(), R.id.inputEmail, email);
        type(auth.getView(), R.id.inputPassword, password);
        auth.find(action).performClick();
        AppStart.idle();
    }

    private void googleResult(EditProfileFragment profile, Intent result) {
        profile.find(R.id.tvGoogleSignIn).performClick();
        // The Google button starts an activity for result with the GOOGLE_SIGN_IN action.
        // receiveResult then delivers RESULT_OK with the test's extras to the activity.
        Intent signIn = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.getAction());
        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, result);
        AppStart.idle();
    }

    private static TestObserver<?> signIn(String email, String password) {
        // test() subscribes at once. The idle lets the sign-in settle, so callers can check
        // completion or errors on the returned observer.
        TestObserver<?> observer = Observable.create(new EmailSignInSource<>(FirebaseAuth.getInstance(), email, password)).test();
        AppStart.idle();
        return observer;
    }

    private static void type(View root, int input, String text) {
        ((EditText) root.findViewById(input).findViewById(R.id.editText)).setText(text);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> document(String collection, String id) {
        // The array holds the snapshot data from the subscribe lambda, and the looper is idled
        // before it is returned.
        Object[] data = new Object[1];
        Extensions.readDocument(FirebaseFirestore.getInstance().collection(collection).document(id)).subscribe(snapshot -> data[0] = snapshot.data);
        AppStart.idle();
        return (Map<String, Object>) data[0];
    }

    private <T extends Fragment> T find(Class<T> type) {
        return find(((FragmentActivity) main).getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            // Depth-first over the fragments in getFragments order. A fragment of the type is
            // returned at once; otherwise its child manager is searched. The first match wins, and
            // null means none was found.
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }
}
