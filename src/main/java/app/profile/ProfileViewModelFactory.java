/*
 * Provider that builds a new ProfileViewModel on each get call, taking one instance from each of
 * its four dependency providers at that moment.
 */
package app.profile;

import app.data.repository.EmployeeRepository;
import app.data.repository.MainRepository;
import app.notification.ReminderScheduler;
import app.ui.nav.PrefHelper;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Provider {
    public final Provider<MainRepository> mainRepositoryProvider;
    public final Provider<EmployeeRepository> employeeRepositoryProvider;
    public final Provider<ReminderScheduler> reminderSchedulerProvider;
    public final Provider<PrefHelper> prefHelperProvider;

    public final ProfileViewModel get() {
        // Arguments follow the ProfileViewModel constructor order of employee repository, main
        // repository, preference helper and reminder scheduler, which differs from the field order
        // above.
        return new ProfileViewModel(this.employeeRepositoryProvider.get(), this.mainRepositoryProvider.get(), this.prefHelperProvider.get(), this.reminderSchedulerProvider.get());
    }

    public ProfileViewModelFactory(Provider<EmployeeRepository> employeeRepositoryProvider, Provider<MainRepository> mainRepositoryProvider, Provider<PrefHelper> prefHelperProvider, Provider<ReminderScheduler> reminderSchedulerProvider) {
        this.employeeRepositoryProvider = employeeRepositoryProvider;
        this.mainRepositoryProvider = mainRepositoryProvider;
        this.prefHelperProvider = prefHelperProvider;
        this.reminderSchedulerProvider = reminderSchedulerProvider;
    }
}
