package app.ui.main;

import a0.n.d0_2;
import a0.n.w_2;

import androidx.lifecycle.LiveData;

import app.ui.nav.PrefHelper;
import app.data.repository.LoginRepository;
import app.time.tracker.data.repository.MainRepository;
import app.notification.ReminderScheduler;

import b0.b.a.a.g.s;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Exposes authentication state as LiveData; a silent sign-in starts as soon as the model is
 * created.
 */
public final class SignInViewModel extends d0_2 {
    public LiveData<AuthState> authState;
    public final b0.b.a.a.a.a.d.a signInClient;
    public final w_2<AuthState> mutableAuthState = new w_2<>();
    public final PrefHelper prefHelper;
    public final LoginRepository loginRepository;
    public final MainRepository mainRepository;

    public SignInViewModel(b0.b.a.a.a.a.d.a signInClient, LoginRepository loginRepository, MainRepository mainRepository, PrefHelper prefHelper, ReminderScheduler alarmHelper) {
        super();
        f0.o.b.e.e(signInClient, "signInClient");
        f0.o.b.e.e(loginRepository, "loginRepository");
        f0.o.b.e.e(mainRepository, "mainRepository");
        f0.o.b.e.e(prefHelper, "prefHelper");
        f0.o.b.e.e(alarmHelper, "alarmHelper");
        this.signInClient = signInClient;
        this.loginRepository = loginRepository;
        this.mainRepository = mainRepository;
        this.prefHelper = prefHelper;
        // authState is the read-only view of mutableAuthState; observers see every value posted
        // here.
        this.authState = this.mutableAuthState;
        // Attempt a silent sign-in; the outcome is passed to handleSignInResult.
        s<GoogleSignInAccount> silentSignInTask = signInClient.d();
        SignInCompleteListener listener = new SignInCompleteListener<>(this);
        Objects.requireNonNull(silentSignInTask);
        Executor executor = b0.b.a.a.g.g.a;
        // The listener is registered on the task before f() is called, so a result that arrives
        // right away is still delivered.
        silentSignInTask.b.a(new b0.b.a.a.g.j<>(executor, listener));
        silentSignInTask.f();
        // The reminder is scheduled on every creation of the model, whatever the sign-in result
        // turns out to be.
        alarmHelper.scheduleReminder();
    }

    /**
     * wasInvoked true reports failures as UNAUTHENTICATED, false as INVALID_AUTHENTICATION. A
     * successful task with no account or token posts no state.
     */
    public final void handleSignInResult(s<GoogleSignInAccount> completedTask, boolean wasInvoked) {
        AuthState authState = AuthState.UNAUTHENTICATED;
        AuthState authState2 = AuthState.INVALID_AUTHENTICATION;
        f0.o.b.e.e(completedTask, "completedTask");
        try {
            if (!completedTask.c()) {
                if (wasInvoked) {
                    authState2 = authState;
                }
                this.mutableAuthState.k(authState2);
                return;
            }
            // Throws b0.b.a.a.c.j.b when the sign-in failed; the catch below maps it the same way
            // as an unsuccessful task.
            GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) completedTask.b(b0.b.a.a.c.j.b.class);
            String token = googleSignInAccount != null ? googleSignInAccount.g : null;
            if (token != null) {
                // The token is handed to StartInternalSignIn inside a coroutine tied to this
                // model's scope, which also decides the final state.
                d0.a.a.h.a.J(a0.h.b.f.z(this), null, null, new StartInternalSignIn(this, token, null), 3, null);
            }
        } catch (b0.b.a.a.c.j.b exception) {
            j0.a.a.a("Google: Sign-in failed %s %s", exception.e.f, exception.toString());
            w_2<AuthState> state = this.mutableAuthState;
            if (wasInvoked) {
                authState2 = authState;
            }
            state.k(authState2);
        }
    }

    public enum AuthState {
        UNAUTHENTICATED,
        AUTHENTICATED,
        INVALID_AUTHENTICATION,
        IN_PROGRESS
    }
}
