package app.ui.main;

import app.ui.nav.PrefHelper;
import app.data.repository.LoginRepository;
import app.time.tracker.data.repository.MainRepository;
import app.notification.ReminderScheduler;

/**
 * Provider-style factory. get() builds a new SignInViewModel on every call, which also starts
 * another silent sign-in and reschedules the reminder.
 */
public final class SignInViewModelFactory implements e0.a.a {
    public final e0.a.a<ReminderScheduler> alarmHelperProvider;
    public final e0.a.a<LoginRepository> loginRepositoryProvider;
    public final e0.a.a<MainRepository> mainRepositoryProvider;
    public final e0.a.a<PrefHelper> prefHelperProvider;
    public final e0.a.a<b0.b.a.a.a.a.d.a> signInClientProvider;

    public SignInViewModelFactory(e0.a.a<b0.b.a.a.a.a.d.a> signInClientProvider, e0.a.a<LoginRepository> loginRepositoryProvider, e0.a.a<MainRepository> mainRepositoryProvider, e0.a.a<PrefHelper> prefHelperProvider, e0.a.a<ReminderScheduler> alarmHelperProvider) {
        this.signInClientProvider = signInClientProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.mainRepositoryProvider = mainRepositoryProvider;
        this.prefHelperProvider = prefHelperProvider;
        this.alarmHelperProvider = alarmHelperProvider;
    }

    @Override
    public Object get() {
        b0.b.a.a.a.a.d.a signInClient = this.signInClientProvider.get();
        LoginRepository loginRepository = this.loginRepositoryProvider.get();
        MainRepository mainRepository = this.mainRepositoryProvider.get();
        PrefHelper prefHelper = this.prefHelperProvider.get();
        ReminderScheduler reminderScheduler = this.alarmHelperProvider.get();
        return new SignInViewModel(signInClient, loginRepository, mainRepository, prefHelper, reminderScheduler);
    }
}
