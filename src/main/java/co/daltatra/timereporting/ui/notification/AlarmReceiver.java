package co.daltatra.timereporting.ui.notification;

import android.content.Context;
import android.content.Intent;

import app.injection.InjectingBroadcastReceiver;
import app.notification.ReminderNotifier;

/**
 * Receives the reminder alarm that ReminderScheduler sets and posts the reminder notification.
 */
public final class AlarmReceiver extends InjectingBroadcastReceiver {
    /**
     * Null until super.onReceive has run.
     */
    public ReminderNotifier reminderNotifier;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injects reminderNotifier first.
        super.onReceive(context, intent);
        // The intent is not read, so any intent delivered here shows the reminder.
        this.reminderNotifier.showReminder();
    }
}
