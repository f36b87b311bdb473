/*
 * User model with a draft copy in the default shared preferences. Sign-in saves the user there
 * through setDraft, and getDraft rebuilds it on later starts. fromFirebase reads the email and the
 * purchase token from the user's document.
 */
package app.extra.vpn.domain.model;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.extra.vpn.common.MyApp;

import java.util.Map;
import com.google.firebase.firestore.DocumentSnapshot;

/**
 * The signed-in user; the draft is the one kept on this device since the last sign-in.
 */
public final class User {
    public static final Companion Companion = new Companion();

    public final String email;
    public final String purchaseToken;

    public User(String email, String purchaseToken) {
        this.email = email;
        this.purchaseToken = purchaseToken;
    }

    public String getEmail() {
        return email;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isLogin() {
        // An empty email counts as signed out, the same as null, so the stub user is never logged
        // in.
        return email != null && !email.isEmpty();
    }

    public static final class Companion {
        private static SharedPreferences preferences() {
            return PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance());
        }

        public User getDraft() {
            String email = preferences().getString("draftEmail", null);
            // Without a stored email the draft is null, even when a token is stored.
            return email == null ? null : new User(email, preferences().getString("draftPurchaseToken", null));
        }

        public void setDraft(User user) {
            // A null user writes null values, which SharedPreferences treats as removing the key,
            // so setDraft(null) clears the draft.
            preferences().edit()
                    .putString("draftEmail", user != null ? user.email : null)
                    .putString("draftPurchaseToken", user != null ? user.purchaseToken : null)
                    .apply();
        }

        public User getStub() {
            return new User(null, null);
        }

        /**
         * The purchase token comes from the purchase stored as nested fields, when there is one.
         */
        public User fromFirebase(DocumentSnapshot snapshot) {
            Object purchase = Server.Companion.field(snapshot, "purchase");
            // The token is kept only when "purchase" is a map whose "purchaseToken" is a string.
            // Anything else gives a null token.
            Object token = purchase instanceof Map ? ((Map) purchase).get("purchaseToken") : null;
            return new User((String) Server.Companion.field(snapshot, "email"), token instanceof String ? (String) token : null);
        }
    }
}
