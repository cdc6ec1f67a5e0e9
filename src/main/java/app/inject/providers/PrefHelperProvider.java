package app.inject.providers;

import android.content.SharedPreferences;

import app.ui.nav.PrefHelper;

import javax.inject.Provider;

/**
 * Builds a new PrefHelper on each get, over the preferences from its own provider.
 */
public final class PrefHelperProvider implements Provider {
    public final Provider<SharedPreferences> preferencesProvider;

    public PrefHelperProvider(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // The preferences provider is queried on each call, so whether preferences are shared
        // depends on that provider's scope.
        return new PrefHelper(preferencesProvider.get());
    }
}
