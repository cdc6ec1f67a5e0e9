/*
 * Handles 401 responses for OkHttp by getting a new backend token and retrying the request with
 * it. A call that finds no refresh running signs in silently with Google, exchanges the ID token
 * through LoginRepository for backend tokens, saves them in PrefHelper and returns the retried
 * request. A call that arrives while another holds the lock waits, then reuses the token that call
 * saved. Returning null makes OkHttp stop and hand back the 401, and a failed refresh also
 * broadcasts a logout.
 */
package app.network;

import android.content.Context;
import android.content.Intent;

import app.data.repository.LoginRepository;
import app.ui.nav.PrefHelper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import co.daltatra.timereporting.data.other.model.api.LoginResponse;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.ReentrantLock;

import timber.log.Timber;

public final class TokenAuthenticator implements Authenticator {

    public final Context context;
    public final LoginRepository loginRepository;
    public final PrefHelper prefHelper;
    /**
     * Serializes refreshes within this instance, so concurrent 401s trigger a single sign-in.
     */
    public final ReentrantLock lock;
    public final com.google.android.gms.auth.api.signin.GoogleSignInClient signInClient;

    public TokenAuthenticator(Context context,
                              LoginRepository loginRepository,
                              PrefHelper prefHelper,
                              com.google.android.gms.auth.api.signin.GoogleSignInClient signInClient) {
        this.context = context;
        this.loginRepository = loginRepository;
        this.prefHelper = prefHelper;
        this.signInClient = signInClient;
        lock = new ReentrantLock();
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {

        Timber.d("%s: before lock", TAG);

        // Sampled before waiting. If two requests get 401 together, the first finds the lock free
        // and refreshes; the second sees it held, blocks, then reads the token the first stored.
        boolean lockedByOtherThread = lock.isLocked();
        try {
            // Acquired outside the try, so the finally only unlocks a lock this thread holds. An
            // interrupt while waiting reaches OkHttp as an InterruptedIOException.
            lock.lockInterruptibly();
        } catch (InterruptedException e) {
            throw new java.io.InterruptedIOException();
        }
        try {
            if (lockedByOtherThread) {
                // lock is already locked by other thread so that we should just reuse token which already should be stored
                Timber.d("%s: request with token received from other method result", TAG);

                String token = prefHelper.getSessionToken();
                // With no stored token there is nothing to retry with, so null returns the 401 to
                // the caller.
                if (token == null || kotlin.text.StringsKt.isBlank(token)) {
                    return null;
                }

                // copy of the request with the Authorization header replaced
                Request request = response.request();
                String headerValue = "Bearer " + token;
                return request.newBuilder().header("Authorization", headerValue).build();
            } else {
                // lock is not held by another thread, so this call refreshes the token
                Timber.d("%s: call to update token", TAG);

                Task<GoogleSignInAccount> task = signInClient.silentSignIn();
                String googleFailureMessage;
                try {
                    // lets the ApiException catch below compile
                    if (false) {
                        throw (ApiException) null;
                    }
                    // Blocks this thread until silent sign-in finishes. A failed task arrives as
                    // ExecutionException and becomes a logout message below.
                    GoogleSignInAccount account = Tasks.await(task);
                    String token;
                    if (account != null && (token = account.getIdToken()) != null) {
                        Timber.d("%s: check token", TAG);
                        // Any exception thrown here other than the three caught below leaves
                        // through the finally, without the logout broadcast.
                        LoginResponse withToken = loginRepository.loginWithGoogleToken(token);
                        String accessToken = withToken != null ? withToken.getAccessToken() : null;
                        if (accessToken != null) {
                            Timber.d("%s: succeeded", TAG);
                            // Saved before returning, so calls waiting on the lock read this new
                            // access token.
                            prefHelper.saveTokens(withToken.getAccessToken(), withToken.getRefreshToken());

                            // copy of the request with the Authorization header replaced
                            Request request = response.request();
                            String headerValue = "Bearer " + withToken.getAccessToken();
                            return request.newBuilder().header("Authorization", headerValue).build();
                        } else {
                            googleFailureMessage = "BE request failed";
                        }
                    } else {
                        googleFailureMessage = "Empty token";
                    }
                } catch (ApiException e) {
                    googleFailureMessage = "Google API exception: " + kotlin.ExceptionsKt.stackTraceToString(e);
                } catch (ExecutionException e) {
                    googleFailureMessage = "Google API exception: task failed" + kotlin.ExceptionsKt.stackTraceToString(e);
                } catch (InterruptedException e) {
                    googleFailureMessage = "Google API exception: an interrupt occurred while waiting for the task to finish" + kotlin.ExceptionsKt.stackTraceToString(e);
                }
                // Every path that set a failure message ends here, logging the user out and
                // returning null so OkHttp stops retrying.
                broadcastLogout(googleFailureMessage);
                return null;
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Logs the reason and sends the logout action as a local broadcast, which MainActivity receives.
     */
    public final void broadcastLogout(String msg) {
        Timber.d("%s: failed. %s", TAG, msg);
        Intent intent = new Intent();
        intent.setAction("co.daltatra.timereporting.ACTION_LOGOUT");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private static final String TAG = "TokenAuthenticator";
}
