/*
 * Builds Android and Google sign-in objects from the Application passed to each method, and keeps
 * no state. googleSignInClient takes its options as an argument, so callers obtain them first, for
 * example from googleSignInOptions.
 */
package app.inject.providers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import co.daltatra.timereporting.R;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class AppModule {

    public Context appContext(Application app) {
        return app.getApplicationContext();
    }

    public SharedPreferences sharedPreferences(Application app) {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    public GoogleSignInOptions googleSignInOptions(Application app) {
        // Starts from the default sign-in setup, then adds an ID token request for the server
        // client ID string resource and asks for the user's email.
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(app.getString(R.string.google_server_client_id))
                .requestEmail()
                .build();
    }

    public GoogleSignInClient googleSignInClient(Application app, GoogleSignInOptions gso) {
        return GoogleSignIn.getClient(app, gso);
    }
}
