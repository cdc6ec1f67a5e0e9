/*
 * Builds a ReminderScheduler from the context and PrefHelper that its two injected providers
 * supply.
 */
package app.notification;

import android.content.Context;

import app.ui.nav.PrefHelper;

import javax.inject.Provider;

public final class ReminderSchedulerFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<PrefHelper> prefHelperProvider;

    public ReminderSchedulerFactory(Provider<Context> contextProvider, Provider<PrefHelper> prefHelperProvider) {
        this.contextProvider = contextProvider;
        this.prefHelperProvider = prefHelperProvider;
    }

    @Override
    public Object get() {
        // Both providers are read on each call, giving a new ReminderScheduler every time.
        return new ReminderScheduler(this.contextProvider.get(), this.prefHelperProvider.get());
    }
}
