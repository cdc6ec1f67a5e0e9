package app.profile;

import app.data.repository.EmployeeRepository;
import app.data.repository.MainRepository;
import app.notification.ReminderScheduler;
import app.ui.nav.PrefHelper;

import javax.inject.Provider;

/**
 * Provider-based factory: every get() asks each provider again and builds a new ProfileViewModel.
 */
public final class ProfileViewModelFactory implements Provider {
    public final Provider<MainRepository> mainRepositoryProvider;
    public final Provider<EmployeeRepository> repositoryProvider;
    public final Provider<ReminderScheduler> preferencesProvider;
    public final Provider<PrefHelper> storageProvider;

    public final ProfileViewModel get() {
        // The argument order differs from the field order; it must match the ProfileViewModel
        // constructor.
        return new ProfileViewModel(this.repositoryProvider.get(), this.mainRepositoryProvider.get(), this.storageProvider.get(), this.preferencesProvider.get());
    }

    public ProfileViewModelFactory(Provider<EmployeeRepository> repositoryProvider, Provider<MainRepository> mainRepositoryProvider, Provider<PrefHelper> storageProvider, Provider<ReminderScheduler> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mainRepositoryProvider = mainRepositoryProvider;
        this.storageProvider = storageProvider;
        this.preferencesProvider = preferencesProvider;
    }
}
