package app.inject.providers;

import javax.inject.Provider;

/**
 * Provider that creates a new inner DayLogFragmentFactory of the held component each call.
 */
public class FifthSubcomponentFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public FifthSubcomponentFactoryProvider(AppComponent component) {this.component = component;}

    @Override
    public Object get() {
        // Passes null as the only constructor argument.
        return component.new DayLogFragmentFactory(null);
    }
}
