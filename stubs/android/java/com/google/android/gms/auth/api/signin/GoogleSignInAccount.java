// Stand-in for Google Play services' GoogleSignInAccount (library not served here): the signed-in account and its id token.
package com.google.android.gms.auth.api.signin;

import java.io.Serializable;

public final class GoogleSignInAccount implements Serializable {
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    /** An unsigned JWT for the server client id, or null when no id token was requested. */
    public String getIdToken() {
        return idToken;
    }
}
