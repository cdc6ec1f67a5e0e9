/*
 * Builds a new SickLeaveViewModel on each get call, from the MainRepository the wrapped provider
 * returns at that moment; the raw Provider type makes get return Object.
 */
package app.profile.nonworking.sickleave;

import app.data.repository.MainRepository;

import javax.inject.Provider;

public final class SickLeaveViewModelFactory implements Provider {
    public final Provider<MainRepository> provider;

    public SickLeaveViewModelFactory(Provider<MainRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new SickLeaveViewModel(this.provider.get());
    }
}
