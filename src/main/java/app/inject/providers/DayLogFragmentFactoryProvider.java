package app.inject.providers;

import javax.inject.Provider;

/**
 * Provider that creates a new inner DayLogFragmentFactory of the held component each call.
 */
public class DayLogFragmentFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    /**
     * The component must not be null: creating the inner factory from a null outer instance throws
     * NullPointerException.
     */
    public DayLogFragmentFactoryProvider(AppComponent component) {this.component = component;}

    @Override
    public Object get() {
        // Passes null as the only constructor argument.
        return component.new DayLogFragmentFactory(null);
    }
}
