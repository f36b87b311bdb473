package app.auth.rx;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Patterns;

import app.extra.vpn.common.MyApp;
import app.ui.drawable.DrawableIds;

import com.utils.Extensions;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * App-wide settings: the anonymous user id, email validation, device info and country flags.
 */
public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    /**
     * Both names refer to the same single object.
     */
    public static final AppSettings instance = INSTANCE;

    /**
     * Made once per install and kept in the preferences, so the same id is used on every start.
     */
    public static final Lazy userId = Extensions.lazy(new Function0<String>() {
        @Override
        public String invoke() {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance());
            String id = preferences.getString("userId", null);
            // A missing key reads as null, which is the cue to make a new id; later starts find
            // the stored one.
            if (id == null) {
                id = UUID.randomUUID().toString();
                // apply writes in the background, and the lazy value keeps this id for the rest of
                // the process either way.
                preferences.edit().putString("userId", id).apply();
            }
            return id;
        }
    });

    public static boolean isValidEmail(String email) {
        // Null counts as invalid instead of reaching the matcher, and the whole string must match,
        // not a part of it.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static Map<String, Object> collectDeviceInfo(Context context) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("model", Build.MODEL);
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("sdk", (long) Build.VERSION.SDK_INT);
        info.put("package", context.getPackageName());
        return info;
    }

    /**
     * The flag drawable named by the lower-case country code, or null when there is none.
     */
    public Integer getFlagResId(String countryCode) {
        if (countryCode == null) {
            return null;
        }
        try {
            // Locale.ROOT keeps lower-casing the same on every device locale, so "US" and "us"
            // name the same static int field; a missing field gives null.
            return DrawableIds.class.getField(countryCode.toLowerCase(Locale.ROOT)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
