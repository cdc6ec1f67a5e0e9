package app.inject.providers;

import javax.inject.Provider;

/**
 * Provider that creates a new inner NewReportFragmentFactory of the held component each call.
 */
public class FourthSubcomponentFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public FourthSubcomponentFactoryProvider(AppComponent component) {this.component = component;}

    @Override
    public Object get() {
        // Passes null as the only constructor argument.
        return component.new NewReportFragmentFactory(null);
    }
}
