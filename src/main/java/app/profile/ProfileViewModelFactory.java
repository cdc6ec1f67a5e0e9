package app.profile;

import app.data.repository.EmployeeRepository;
import app.data.repository.MainRepository;
import app.notification.ReminderScheduler;
import app.ui.nav.PrefHelper;

/**
 * Provider-based factory: every get() asks each provider again and builds a new ProfileViewModel.
 */
public final class ProfileViewModelFactory implements e0.a.a {
    public final e0.a.a<MainRepository> mainRepositoryProvider;
    public final e0.a.a<EmployeeRepository> repositoryProvider;
    public final e0.a.a<ReminderScheduler> preferencesProvider;
    public final e0.a.a<PrefHelper> storageProvider;

    public final ProfileViewModel get() {
        // The argument order differs from the field order; it must match the ProfileViewModel
        // constructor.
        return new ProfileViewModel(this.repositoryProvider.get(), this.mainRepositoryProvider.get(), this.storageProvider.get(), this.preferencesProvider.get());
    }

    public ProfileViewModelFactory(e0.a.a<EmployeeRepository> repositoryProvider, e0.a.a<MainRepository> mainRepositoryProvider, e0.a.a<PrefHelper> storageProvider, e0.a.a<ReminderScheduler> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mainRepositoryProvider = mainRepositoryProvider;
        this.storageProvider = storageProvider;
        this.preferencesProvider = preferencesProvider;
    }
}
