/*
 * An RxJava-style Callable that turns a sign-in result intent into an OAuth access token string.
 * It uses the presenter's context and the intent passed to the constructor.
 * GoogleAuthUtil.getToken blocks, so call() must not run on the main thread.
 */
package app.extra.vpn.presentation.auth;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;

import app.extra.vpn.presentation.profile.EditProfilePresenter;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;

/** Reads the signed-in account from a sign-in result intent and fetches an OAuth token for it. */
public final class AccessTokenTask<V> implements Callable {

	/**
	 * Any failure is thrown from here: an ApiException for an unsuccessful sign-in, or whatever
	 * the token request throws.
	 */
	@Override
	public final Object call() {
		Intent resultIntent = this.intent;
		GoogleSignInResult googleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(resultIntent);
		GoogleSignInAccount signInAccount = googleSignInResult.getSignInAccount();
		// A failed result yields a task that throws the status as an exception
		GoogleSignInAccount account = (GoogleSignInAccount) (googleSignInResult.getStatus().isSuccess() && signInAccount != null
				? Tasks.forResult(signInAccount)
				: Tasks.forException(new ApiException(googleSignInResult.getStatus()))).getResult(ApiException.class);
		EditProfilePresenter presenter = this.presenter;
		// The presenter supplies the Context that GoogleAuthUtil needs.
		Context context = presenter.getContext();

		Intrinsics.checkNotNullExpressionValue(account, "account");
		// The Android account uses the Google account type. An account without an email leaves
		// this null.
		Account androidAccount = account.getEmail() == null ? null : new Account(account.getEmail(), "com.google");
		// The scope string asks for profile access and Android Publisher access in one token.
		return GoogleAuthUtil.getToken(context, androidAccount, "oauth2:https://www.googleapis.com/auth/userinfo.profile https://www.googleapis.com/auth/androidpublisher");
	}

	/**
	 * Both values are only read later, in call().
	 */
	public AccessTokenTask(EditProfilePresenter presenter, Intent intent) {
		this.presenter = presenter;
		this.intent = intent;
	}
	public final EditProfilePresenter presenter;
	public final Intent intent;
}
