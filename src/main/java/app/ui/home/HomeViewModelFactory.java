/*
 * Supplies a new HomeViewModel on each get call, built around the MainRepository that the injected
 * provider returns at that moment.
 */
package app.ui.home;

import javax.inject.Provider;

import app.data.repository.MainRepository;

import org.jetbrains.annotations.NotNull;

public final class HomeViewModelFactory implements Provider {
    public final Provider<MainRepository> provider;

    public HomeViewModelFactory(Provider<MainRepository> provider) {
        this.provider = provider;
    }

    @Override
    @NotNull
    public HomeViewModel get() {
        return new HomeViewModel(this.provider.get());
    }
}
