/*
 * Creates a SignInViewModel on each get() call from five injected providers. Construction has side
 * effects: the view model starts a silent Google sign-in and calls scheduleReminder, so every
 * get() call starts both again.
 */
package app.ui.main;

import app.ui.nav.PrefHelper;
import app.data.repository.LoginRepository;
import app.data.repository.MainRepository;
import app.notification.ReminderScheduler;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import javax.inject.Provider;

public final class SignInViewModelFactory implements Provider {
    /**
     * Supplies the ReminderScheduler that SignInViewModel receives as its alarmHelper argument.
     */
    public final Provider<ReminderScheduler> alarmHelperProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<MainRepository> mainRepositoryProvider;
    public final Provider<PrefHelper> prefHelperProvider;
    public final Provider<GoogleSignInClient> signInClientProvider;

    public SignInViewModelFactory(Provider<GoogleSignInClient> signInClientProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<MainRepository> mainRepositoryProvider, Provider<PrefHelper> prefHelperProvider, Provider<ReminderScheduler> alarmHelperProvider) {
        this.signInClientProvider = signInClientProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.mainRepositoryProvider = mainRepositoryProvider;
        this.prefHelperProvider = prefHelperProvider;
        this.alarmHelperProvider = alarmHelperProvider;
    }

    @Override
    public Object get() {
        // Every provider is read on each call; whether it returns a new or shared object depends
        // on how it is bound.
        GoogleSignInClient signInClient = this.signInClientProvider.get();
        LoginRepository loginRepository = this.loginRepositoryProvider.get();
        MainRepository mainRepository = this.mainRepositoryProvider.get();
        PrefHelper prefHelper = this.prefHelperProvider.get();
        ReminderScheduler reminderScheduler = this.alarmHelperProvider.get();
        // Argument order must match the SignInViewModel constructor: sign-in client, login
        // repository, main repository, preferences, reminder scheduler.
        return new SignInViewModel(signInClient, loginRepository, mainRepository, prefHelper, reminderScheduler);
    }
}
