package app.inject.providers;

import javax.inject.Provider;

/**
 * Provider that creates a new inner BootReceiverFactory of the held component each call.
 */
public class BootReceiverFactoryProvider implements Provider<Object> {

    /**
     * Supplies the enclosing instance needed to build the inner BootReceiverFactory.
     */
    public final AppComponent component;

    public BootReceiverFactoryProvider(AppComponent component) {this.component = component;}

    @Override
    public Object get() {
        // Passes null as the only constructor argument.
        return component.new BootReceiverFactory(null);
    }
}
