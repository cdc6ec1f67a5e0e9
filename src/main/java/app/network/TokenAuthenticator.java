package app.network;

import android.content.Context;
import android.content.Intent;

import app.data.repository.LoginRepository;
import app.ui.nav.PrefHelper;

import b0.b.a.a.g.s;

import co.daltatra.timereporting.data.other.model.api.LoginResponse;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import g0.f0_2;
import g0.i0_2;
import g0.j0_2;
import g0.m0;
import g0.y;
import g0.z_2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Called by the HTTP client on an authentication challenge; returns a retried request with a new
 * token, or null to give up.
 */
public final class TokenAuthenticator implements g0.c {

    public final Context context;
    public final LoginRepository loginRepository;
    public final PrefHelper prefHelper;
    public final ReentrantLock lock;
    public final b0.b.a.a.a.a.d.a signInClient;

    public TokenAuthenticator(Context context,
                              LoginRepository loginRepository,
                              PrefHelper prefHelper,
                              b0.b.a.a.a.a.d.a signInClient) {
        this.context = context;
        this.loginRepository = loginRepository;
        this.prefHelper = prefHelper;
        this.signInClient = signInClient;
        lock = new ReentrantLock();
    }

    @Override
    public f0_2 a(m0 route, j0_2 response) throws IOException, InterruptedException {

        j0.a.a.a("%s: before lock", TAG);

        // Checked before acquiring: if another thread held the lock, that thread is taken to be
        // refreshing, so this one waits and then reuses the saved token. The check is not atomic
        // with the lock call below.
        boolean lockedByOtherThread = lock.isLocked();
        // Interruptible, so a cancelled call does not block forever behind a slow refresh.
        lock.lockInterruptibly();
        try {
            if (lockedByOtherThread) {
                // lock is already locked by other thread so that we should just reuse token which already should be stored
                j0.a.a.a("%s: request with token received from other method result", TAG);

                String token = prefHelper.getSessionToken();
                // A missing or blank token after waiting means the other refresh failed; null
                // stops the retry.
                if (token == null || f0.t.e.l(token)) {
                    return null;
                }

                // copy of the request with the Authorization header replaced
                f0_2 request = response.f;
                new LinkedHashMap<>();
                z_2 url = request.b;
                String method = request.c_3;
                i0_2 body = request.e_2;
                Map tags;
                if (request.f_3.isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    tags = new LinkedHashMap<>(request.f_3);
                }
                y.a headersBuilder = request.d.c();
                String headerValue = "Bearer " + token;
                y.b headersCompanion = y.f_3;
                headersCompanion.a("Authorization");
                headersCompanion.b(headerValue, "Authorization");
                // Removes the old Authorization header before adding the new one, so only the
                // fresh token is sent.
                headersBuilder.f("Authorization");
                headersBuilder.c("Authorization", headerValue);
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                y headers = headersBuilder.d();
                byte[] ignoredBytes = g0.o0.c.a_4;
                Map immutableTags;
                if (tags.isEmpty()) {
                    immutableTags = f0.k.j.e_2;
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                return new f0_2(url, method, headers, body, immutableTags);
            } else {
                // lock is not held by another thread, so this call refreshes the token
                j0.a.a.a("%s: call to update token", TAG);

                // Silent Google sign-in gives a fresh ID token without user interaction; the await
                // below blocks this network thread.
                s<GoogleSignInAccount> task = signInClient.d();
                String googleFailureMessage;
                try {
                    // lets the ApiException catch below compile
                    if (false) {
                        throw (b0.b.a.a.c.j.b) null;
                    }
                    GoogleSignInAccount account = b0.b.a.a.b.a.a(task);
                    String token;
                    // A null account or ID token ends in logout with the message "Empty token".
                    if (account != null && (token = account.g) != null) {
                        j0.a.a.a("%s: check token", TAG);
                        // Exchanges the Google ID token with the backend for the app's own access
                        // and refresh tokens.
                        LoginResponse withToken = loginRepository.loginWithGoogleToken(token);
                        Object tokenEntity = withToken != null ? withToken.getAccessToken() : null;
                        if (tokenEntity != null) {
                            j0.a.a.a("%s: succeeded", TAG);
                            // Saved before retrying, so threads waiting on the lock read the new
                            // token.
                            prefHelper.saveTokens(withToken.getAccessToken(), withToken.getRefreshToken());

                            // copy of the request with the Authorization header replaced
                            f0_2 request = response.f;
                            new LinkedHashMap<>();
                            z_2 url = request.b;
                            String method = request.c_3;
                            i0_2 body = request.e_2;
                            Map tags;
                            if (request.f_3.isEmpty()) {
                                tags = new LinkedHashMap<>();
                            } else {
                                tags = new LinkedHashMap<>(request.f_3);
                            }
                            y.a headersBuilder = request.d.c();
                            String headerValue = "Bearer " + withToken.getAccessToken();
                            y.b headersCompanion = y.f_3;
                            headersCompanion.a("Authorization");
                            headersCompanion.b(headerValue, "Authorization");
                            headersBuilder.f("Authorization");
                            headersBuilder.c("Authorization", headerValue);
                            if (url == null) {
                                throw new IllegalStateException("url == null");
                            }
                            y headers = headersBuilder.d();
                            byte[] ignoredBytes = g0.o0.c.a_4;
                            Map immutableTags;
                            if (tags.isEmpty()) {
                                immutableTags = f0.k.j.e_2;
                            } else {
                                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                            }
                            return new f0_2(url, method, headers, body, immutableTags);
                        } else {
                            googleFailureMessage = "BE request failed";
                        }
                    } else {
                        googleFailureMessage = "Empty token";
                    }
                } catch (b0.b.a.a.c.j.b e) {
                    // Every failure path falls through to a logout broadcast and returns null, so
                    // the original 401 response reaches the caller.
                    googleFailureMessage = "Google API exception: " + d0.a.a.h.a.X(e);
                } catch (ExecutionException e) {
                    googleFailureMessage = "Google API exception: task failed" + d0.a.a.h.a.X(e);
                } catch (InterruptedException e) {
                    googleFailureMessage = "Google API exception: an interrupt occurred while waiting for the task to finish" + d0.a.a.h.a.X(e);
                }
                broadcastLogout(googleFailureMessage);
                return null;
            }
        } finally {
            // Released in finally so a throw or an early return never leaves waiting requests
            // blocked.
            lock.unlock();
        }
    }

    /**
     * Logs the reason and sends the logout action broadcast to any receiver registered for it.
     */
    public final void broadcastLogout(String msg) {
        j0.a.a.a("%s: failed. %s", TAG, msg);
        Intent intent = new Intent();
        intent.setAction("co.daltatra.timereporting.ACTION_LOGOUT");
        context.sendBroadcast(intent);
    }

    private static final String TAG = "TokenAuthenticator";
}
