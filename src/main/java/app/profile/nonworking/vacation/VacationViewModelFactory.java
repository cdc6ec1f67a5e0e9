/*
 * Builds a new VacationViewModel on each get call, from the MainRepository the wrapped provider
 * returns at that moment; the raw Provider type makes get return Object.
 */
package app.profile.nonworking.vacation;

import app.data.repository.MainRepository;

import javax.inject.Provider;

public final class VacationViewModelFactory implements Provider {
    public final Provider<MainRepository> provider;

    public VacationViewModelFactory(Provider<MainRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new VacationViewModel(this.provider.get());
    }
}
