package co.daltatra.timereporting.ui.notification;

import android.content.Context;
import android.content.Intent;

import app.injection.InjectingBroadcastReceiver;
import app.notification.ReminderScheduler;

/**
 * Alarms do not survive a reboot: BOOT_COMPLETED sets the reminder again.
 */
public final class BootReceiver extends InjectingBroadcastReceiver {
    /**
     * Null until super.onReceive has run.
     */
    public ReminderScheduler alarmHelper;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injects alarmHelper first.
        super.onReceive(context, intent);
        // The intent's action is not checked, so any intent delivered here schedules the reminder.
        this.alarmHelper.scheduleReminder();
    }
}
