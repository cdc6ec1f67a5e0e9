package app.inject.providers;

import a0.n.d0_2;

import java.util.Map;

/**
 * Provides the {@link ViewModelFactory}.
 */
public final class ViewModelFactoryProvider implements e0.a.a {
    /**
     * Holds the class-to-provider map binding. It is read lazily on each get(), not at
     * construction.
     */
    public final e0.a.a<Map<Class<? extends d0_2>, e0.a.a<d0_2>>> viewModelFactoriesProvider;

    public ViewModelFactoryProvider(e0.a.a<Map<Class<? extends d0_2>, e0.a.a<d0_2>>> viewModelFactoriesProvider) {
        this.viewModelFactoriesProvider = viewModelFactoriesProvider;
    }

    @Override
    public Object get() {
        // Every call returns a new ViewModelFactory. Caching happens only through the wrapper
        // AppComponent puts around this provider.
        return new ViewModelFactory((Map) this.viewModelFactoriesProvider.get());
    }
}
