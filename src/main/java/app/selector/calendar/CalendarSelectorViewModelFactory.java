/*
 * Provider that creates a new CalendarSelectorViewModel on each get, passing the repository its
 * own provider returns at that call. Instances are not cached here.
 */
package app.selector.calendar;

import app.data.repository.MainRepository;

import javax.inject.Provider;

public final class CalendarSelectorViewModelFactory implements Provider {
    public final Provider<MainRepository> repositoryProvider;

    public CalendarSelectorViewModelFactory(Provider<MainRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new CalendarSelectorViewModel(this.repositoryProvider.get());
    }
}
