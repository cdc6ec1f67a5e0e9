// Stand-in for Google Play services' GoogleSignIn (library not served here): no sign-in service; the account's email comes from a setting.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

public final class GoogleSignIn {
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED: the sign-in screen gave no account. */
    private static final int SIGN_IN_CANCELLED = 12501;
    private static final String EMAIL_PROPERTY = "stub.google.email";
    private static final String DEFAULT_EMAIL = "olena.kovalenko@example.com";
    private static final String PREFS = "stub_google_sign_in";
    private static final String KEY_EMAIL = "email";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /** The account StubSignInActivity put in its result, or a failed task when there is none. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null
                : (GoogleSignInAccount) data.getSerializableExtra(StubSignInActivity.EXTRA_ACCOUNT);
        if (account == null) {
            return Tasks.forException(new ApiException(SIGN_IN_CANCELLED, "SIGN_IN_CANCELLED"));
        }
        return Tasks.forResult(account);
    }

    static String configuredEmail() {
        return System.getProperty(EMAIL_PROPERTY, DEFAULT_EMAIL);
    }

    static void remember(Context context, String email) {
        prefs(context).edit().putString(KEY_EMAIL, email).apply();
    }

    static void forget(Context context) {
        prefs(context).edit().remove(KEY_EMAIL).apply();
    }

    /** The email signed in earlier, or null when signed out. */
    static String signedInEmail(Context context) {
        return prefs(context).getString(KEY_EMAIL, null);
    }

    /** The account for the email, with an id token only when the options ask for one. */
    static GoogleSignInAccount account(String email, GoogleSignInOptions options) {
        if (options.serverClientId == null) {
            return new GoogleSignInAccount(null);
        }
        // The subject is a fixed number per email, where Google gives the account's own id.
        String subject = Long.toString(
                UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits() & Long.MAX_VALUE);
        StringBuilder payload = new StringBuilder();
        payload.append("{\"iss\":\"stub-google-sign-in\",\"aud\":").append(quote(options.serverClientId));
        if (options.emailRequested) {
            payload.append(",\"email\":").append(quote(email));
        }
        payload.append(",\"sub\":").append(quote(subject)).append('}');
        String token = base64Url("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64Url(payload.toString()) + ".";
        return new GoogleSignInAccount(token);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String base64Url(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }
}
