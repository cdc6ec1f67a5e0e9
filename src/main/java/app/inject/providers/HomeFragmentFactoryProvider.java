package app.inject.providers;

import javax.inject.Provider;

/**
 * Provider that creates a new inner HomeFragmentFactory of the held component each call.
 */
public class HomeFragmentFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    /**
     * A null component is not rejected here, but it makes every get() throw NullPointerException.
     */
    public HomeFragmentFactoryProvider(AppComponent component) {this.component = component;}

    @Override
    public Object get() {
        // Passes null as the only constructor argument.
        return component.new HomeFragmentFactory(null);
    }
}
