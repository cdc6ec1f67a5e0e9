package app.inject.providers;

import javax.inject.Provider;

/**
 * Provider that creates a new inner SickLeaveFragmentFactory of the held component each call.
 */
public class SickLeaveFragmentFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    /**
     * A null component is not rejected here, but each get() then throws NullPointerException when
     * it creates the factory.
     */
    public SickLeaveFragmentFactoryProvider(AppComponent component) {this.component = component;}

    @Override
    public Object get() {
        // Passes null as the only constructor argument.
        return component.new SickLeaveFragmentFactory(null);
    }
}
