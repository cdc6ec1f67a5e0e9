/*
 * Builds a ViewModelFactory from a provider of the class-to-view-model-provider map; AppComponent
 * wraps this provider in DoubleCheck.
 */
package app.inject.providers;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Provides the {@link ViewModelFactory}.
 */
public final class ViewModelFactoryProvider implements Provider {
    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoriesProvider;

    public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoriesProvider) {
        this.viewModelFactoriesProvider = viewModelFactoriesProvider;
    }

    @Override
    public Object get() {
        // Each call reads the map provider again and constructs a new ViewModelFactory.
        return new ViewModelFactory(this.viewModelFactoriesProvider.get());
    }
}
