package app.inject.providers;

import javax.inject.Provider;

/**
 * Provider that creates a new inner ProfileFragmentFactory of the held component each call.
 */
public class ProfileFragmentFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    /**
     * A null component is stored as given, and then every get() throws NullPointerException on the
     * qualified creation.
     */
    public ProfileFragmentFactoryProvider(AppComponent component) {this.component = component;}

    @Override
    public Object get() {
        // Passes null as the only constructor argument.
        return component.new ProfileFragmentFactory(null);
    }
}
