/*
 * Picks an injector factory by the instance's exact runtime class, falling back to the class name.
 * The injector that this factory creates then does the injection.
 */
package app.injection;

import java.util.Map;

import javax.inject.Provider;

/**
 * Injects an instance with the injector that the factory bound to its class creates.
 */
public final class DispatchingAndroidInjector<T> implements AndroidInjector<T> {
    public final Map<Class<?>, Provider<AndroidInjector.AndroidInjectorFactory<?>>> injectorFactories;
    public final Map<String, Provider<AndroidInjector.AndroidInjectorFactory<?>>> injectorFactoriesByName;

    public DispatchingAndroidInjector(Map injectorFactories, Map injectorFactoriesByName) {
        this.injectorFactories = injectorFactories;
        this.injectorFactoriesByName = injectorFactoriesByName;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void inject(T instance) {
        // Only the instance's own class is looked up, so a binding for a superclass is not used.
        Provider<AndroidInjector.AndroidInjectorFactory<?>> factoryProvider = injectorFactories.get(instance.getClass());
        if (factoryProvider == null) {
            factoryProvider = injectorFactoriesByName.get(instance.getClass().getName());
        }
        if (factoryProvider == null) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getName());
        }
        AndroidInjector.AndroidInjectorFactory<T> factory = (AndroidInjector.AndroidInjectorFactory<T>) factoryProvider.get();
        // create is called on every inject, with the same instance that is then injected.
        factory.create(instance).inject(instance);
    }
}
