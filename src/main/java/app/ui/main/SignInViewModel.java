package app.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.ui.nav.PrefHelper;
import app.data.repository.LoginRepository;
import app.data.repository.MainRepository;
import app.notification.ReminderScheduler;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

/**
 * Exposes authentication state as LiveData; a silent sign-in starts as soon as the model is
 * created.
 */
public final class SignInViewModel extends ViewModel {
    public LiveData<AuthState> authState;
    public final GoogleSignInClient signInClient;
    public final MutableLiveData<AuthState> mutableAuthState = new MutableLiveData<>();
    /** Set by addClick(); MainActivity opens the new-report screen and sets it back to false. */
    public final MutableLiveData<Boolean> newReportRequested = new MutableLiveData<>(false);
    public final PrefHelper prefHelper;
    public final LoginRepository loginRepository;
    public final MainRepository mainRepository;

    public SignInViewModel(GoogleSignInClient signInClient, LoginRepository loginRepository, MainRepository mainRepository, PrefHelper prefHelper, ReminderScheduler alarmHelper) {
        super();
        Intrinsics.checkNotNullParameter(signInClient, "signInClient");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        Intrinsics.checkNotNullParameter(prefHelper, "prefHelper");
        Intrinsics.checkNotNullParameter(alarmHelper, "alarmHelper");
        this.signInClient = signInClient;
        this.loginRepository = loginRepository;
        this.mainRepository = mainRepository;
        this.prefHelper = prefHelper;
        // authState is the read-only view of mutableAuthState; observers see every value posted
        // here.
        this.authState = this.mutableAuthState;
        // Attempt a silent sign-in; the outcome is passed to handleSignInResult.
        Task<GoogleSignInAccount> silentSignInTask = signInClient.silentSignIn();
        SignInCompleteListener listener = new SignInCompleteListener<>(this);
        Objects.requireNonNull(silentSignInTask);
        // The listener is called later on the main thread, so a result that is already there is
        // still delivered.
        silentSignInTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
        // The reminder is scheduled on every creation of the model, whatever the sign-in result
        // turns out to be.
        alarmHelper.scheduleReminder();
    }

    /**
     * wasInvoked true reports failures as UNAUTHENTICATED, false as INVALID_AUTHENTICATION. A
     * successful task with no account or token posts no state.
     */
    public final void handleSignInResult(Task<GoogleSignInAccount> completedTask, boolean wasInvoked) {
        AuthState failureState = AuthState.INVALID_AUTHENTICATION;
        Intrinsics.checkNotNullParameter(completedTask, "completedTask");
        try {
            if (!completedTask.isSuccessful()) {
                if (wasInvoked) {
                    failureState = AuthState.UNAUTHENTICATED;
                }
                this.mutableAuthState.setValue(failureState);
                return;
            }
            // Throws ApiException when the sign-in failed; the catch below maps it the same way
            // as an unsuccessful task.
            GoogleSignInAccount googleSignInAccount = completedTask.getResult(ApiException.class);
            String token = googleSignInAccount != null ? googleSignInAccount.getIdToken() : null;
            if (token != null) {
                // The token is handed to StartInternalSignIn inside a coroutine tied to this
                // model's scope, which also decides the final state.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartInternalSignIn(this, token, null));
            }
        } catch (ApiException exception) {
            Timber.d("Google: Sign-in failed %s %s", exception.getStatusCode(), exception.toString());
            if (wasInvoked) {
                failureState = AuthState.UNAUTHENTICATED;
            }
            this.mutableAuthState.setValue(failureState);
        }
    }

    /** The add button: asks MainActivity to open the new-report screen. */
    public final void addClick() {
        this.newReportRequested.setValue(true);
    }

    /** The main button around the add button does the same as the add button. */
    public final void mainButtonClick() {
        addClick();
    }

    public enum AuthState {
        UNAUTHENTICATED,
        AUTHENTICATED,
        INVALID_AUTHENTICATION,
        IN_PROGRESS,
        REFRESHED
    }
}
