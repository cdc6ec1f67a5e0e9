package app.inject.providers;

import javax.inject.Provider;

/**
 * Provider that creates a new inner FilterFragmentFactory of the held component each call.
 */
public class FilterFragmentFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    /**
     * The component is stored as given; if it is null, each get() throws NullPointerException when
     * it creates the inner factory.
     */
    public FilterFragmentFactoryProvider(AppComponent component) {this.component = component;}

    @Override
    public Object get() {
        // Passes null as the only constructor argument.
        return component.new FilterFragmentFactory(null);
    }
}
