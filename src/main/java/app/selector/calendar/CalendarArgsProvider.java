package app.selector.calendar;

import app.data.repository.MainRepository;

import javax.inject.Provider;

/**
 * Creates a new CalendarSelectorViewModel on each get(), pulling the repository from its provider
 * at that moment.
 */
public final class CalendarArgsProvider implements Provider {
    public final Provider<MainRepository> provider;

    public CalendarArgsProvider(Provider<MainRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new CalendarSelectorViewModel(this.provider.get());
    }
}
