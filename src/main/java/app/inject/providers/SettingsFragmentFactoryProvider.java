package app.inject.providers;

import javax.inject.Provider;

/**
 * Provider that creates a new inner SettingsFragmentFactory of the held component each call.
 */
public class SettingsFragmentFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    /**
     * The component must not be null: creating the inner factory from a null outer instance throws
     * NullPointerException.
     */
    public SettingsFragmentFactoryProvider(AppComponent component) {this.component = component;}

    @Override
    public Object get() {
        // Passes null as the only constructor argument.
        return component.new SettingsFragmentFactory(null);
    }
}
