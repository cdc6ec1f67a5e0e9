package app.inject.providers;

import javax.inject.Provider;

/**
 * Provider that creates a new inner SettingsFragmentFactory of the held component each call.
 */
public class TenthSubcomponentFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public TenthSubcomponentFactoryProvider(AppComponent component) {this.component = component;}

    @Override
    public Object get() {
        // Passes null as the only constructor argument.
        return component.new SettingsFragmentFactory(null);
    }
}
