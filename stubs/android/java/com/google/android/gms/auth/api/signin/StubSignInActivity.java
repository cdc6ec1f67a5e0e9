// Stand-in for Google Play services' sign-in screen (library not served here): signs in at once as the configured email and returns the account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class StubSignInActivity extends Activity {
    static final String EXTRA_OPTIONS = "stub.signin.options";
    static final String EXTRA_ACCOUNT = "stub.signin.account";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInOptions options = (GoogleSignInOptions) getIntent().getSerializableExtra(EXTRA_OPTIONS);
        if (options == null) {
            options = GoogleSignInOptions.DEFAULT_SIGN_IN;
        }
        String email = GoogleSignIn.configuredEmail();
        GoogleSignIn.remember(this, email);
        Intent result = new Intent();
        result.putExtra(EXTRA_ACCOUNT, GoogleSignIn.account(email, options));
        setResult(RESULT_OK, result);
        finish();
    }
}
