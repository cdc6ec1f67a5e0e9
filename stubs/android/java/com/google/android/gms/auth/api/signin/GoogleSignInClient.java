// Stand-in for Google Play services' GoogleSignInClient (library not served here): starts, renews and ends the stand-in sign-in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {
    /** CommonStatusCodes.SIGN_IN_REQUIRED. */
    private static final int SIGN_IN_REQUIRED = 4;

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    /** An intent for StubSignInActivity, which signs in at once and returns the account. */
    public Intent getSignInIntent() {
        Intent intent = new Intent(context, StubSignInActivity.class);
        intent.putExtra(StubSignInActivity.EXTRA_OPTIONS, options);
        return intent;
    }

    /** Succeeds with the stored account once signed in, else fails with SIGN_IN_REQUIRED. */
    public Task<GoogleSignInAccount> silentSignIn() {
        String email = GoogleSignIn.signedInEmail(context);
        if (email == null) {
            return Tasks.forException(new ApiException(SIGN_IN_REQUIRED, "SIGN_IN_REQUIRED"));
        }
        return Tasks.forResult(GoogleSignIn.account(email, options));
    }

    public Task<Void> signOut() {
        GoogleSignIn.forget(context);
        // This completes at once, while the library's sign-out task completes later.
        return Tasks.forResult(null);
    }
}
