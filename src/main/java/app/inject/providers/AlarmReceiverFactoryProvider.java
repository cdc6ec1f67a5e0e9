package app.inject.providers;

import javax.inject.Provider;

/**
 * Provider that creates a new inner AlarmReceiverFactory of the held component each call.
 */
public class AlarmReceiverFactoryProvider implements Provider<Object> {

    /**
     * The enclosing instance that the inner AlarmReceiverFactory is constructed on in get().
     */
    public final AppComponent component;

    public AlarmReceiverFactoryProvider(AppComponent component) {this.component = component;}

    @Override
    public Object get() {
        // Passes null as the only constructor argument.
        return component.new AlarmReceiverFactory(null);
    }
}
