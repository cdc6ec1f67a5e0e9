/*
 * Adds the stored session token as a Bearer Authorization header to each request in the chain. The
 * token is read again on every call, so a token saved later is picked up.
 */
package app.network;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.ui.nav.PrefHelper;

public final class AuthInterceptor implements Interceptor {

    public final PrefHelper prefHelper;

    public AuthInterceptor(PrefHelper prefHelper) {
        this.prefHelper = prefHelper;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();

        // copy of the request with the Authorization header added
        Request.Builder headersBuilder = request.newBuilder();

        String token = prefHelper.getSessionToken();
        // A null or zero-length token stops the call with an unchecked exception before anything
        // is sent.
        if (token == null || token.length() == 0) {
            throw new RuntimeException("Session token should be defined for auth apis");
        }
        headersBuilder.addHeader("Authorization", "Bearer " + token);

        return chain.proceed(headersBuilder.build());
    }
}
