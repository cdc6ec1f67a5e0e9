package app.inject.providers;

import javax.inject.Provider;

/**
 * Provider that creates a new inner SignInFragmentFactory of the held component each call.
 */
public class SignInFragmentFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    /**
     * The component must not be null: creating the inner factory through a null outer instance
     * throws NullPointerException.
     */
    public SignInFragmentFactoryProvider(AppComponent component) {this.component = component;}

    @Override
    public Object get() {
        // Passes null as the only constructor argument.
        return component.new SignInFragmentFactory(null);
    }
}
