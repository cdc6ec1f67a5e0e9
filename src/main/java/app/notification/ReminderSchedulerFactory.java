package app.notification;

import android.content.Context;

import app.ui.nav.PrefHelper;

/**
 * Builds a new ReminderScheduler on every get(), taking the context and preferences from their
 * providers at that moment.
 */
public final class ReminderSchedulerFactory implements e0.a.a {
    public final e0.a.a<Context> contextProvider;
    public final e0.a.a<PrefHelper> prefHelperProvider;

    public ReminderSchedulerFactory(e0.a.a<Context> contextProvider, e0.a.a<PrefHelper> prefHelperProvider) {
        this.contextProvider = contextProvider;
        this.prefHelperProvider = prefHelperProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        PrefHelper prefHelper = this.prefHelperProvider.get();
        return new ReminderScheduler(context, prefHelper);
    }
}
