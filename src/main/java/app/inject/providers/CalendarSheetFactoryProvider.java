package app.inject.providers;

import javax.inject.Provider;

/**
 * Provider that creates a new inner CalendarSheetFactory of the held component each call.
 */
public class CalendarSheetFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    /**
     * A null component is accepted here, but every get() would then throw NullPointerException.
     */
    public CalendarSheetFactoryProvider(AppComponent component) {this.component = component;}

    @Override
    public Object get() {
        // Passes null as the only constructor argument.
        return component.new CalendarSheetFactory(null);
    }
}
