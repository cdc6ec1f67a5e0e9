package app.inject.providers;

import app.data.repository.EmployeeRepository;
import app.network.EmployeeApi;
import app.ui.nav.PrefHelper;

import javax.inject.Provider;

/**
 * Builds a new EmployeeRepository on each get, over the EmployeeApi and PrefHelper from their own
 * providers.
 */
public final class EmployeeRepositoryProvider implements Provider {
    public final Provider<EmployeeApi> employeeApiProvider;
    public final Provider<PrefHelper> prefHelperProvider;

    public EmployeeRepositoryProvider(Provider<EmployeeApi> employeeApiProvider, Provider<PrefHelper> prefHelperProvider) {
        this.employeeApiProvider = employeeApiProvider;
        this.prefHelperProvider = prefHelperProvider;
    }

    @Override
    public Object get() {
        // Both providers are asked again on every call, so whether the api or PrefHelper is shared
        // depends only on how those providers are scoped.
        return new EmployeeRepository(employeeApiProvider.get(), prefHelperProvider.get());
    }
}
