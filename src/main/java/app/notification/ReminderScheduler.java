/*
 * Schedules one repeating wake-up alarm that broadcasts to AlarmReceiver at 18:00, either daily or
 * weekly on Friday, based on the notification frequency stored in PrefHelper. scheduleReminder
 * reads the frequency and builds the broadcast PendingIntent. It then derives the first future
 * trigger time and the repeat interval from the frequency's ordinal and hands both to
 * AlarmManager.
 */
package app.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.ui.nav.PrefHelper;
import co.daltatra.timereporting.data.other.NotificationFrequency;
import co.daltatra.timereporting.ui.notification.AlarmReceiver;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderScheduler {
    public final Context context;
    public final PrefHelper prefHelper;

    public ReminderScheduler(Context context, PrefHelper prefHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefHelper, "prefHelper");
        this.context = context;
        this.prefHelper = prefHelper;
    }

    /** Schedules the repeating 18:00 reminder for the chosen notification frequency. */
    public final void scheduleReminder() {
        // The frequency is read on every call, so a later call picks up a changed preference.
        NotificationFrequency frequency = this.prefHelper.getNotificationFrequency();
        if (frequency != NotificationFrequency.OFF) {
            Intent intent = new Intent(this.context, AlarmReceiver.class);
            // Request code 0 and the same Intent give a matching PendingIntent each time, so a new
            // setRepeating call replaces the earlier alarm instead of adding a second one.
            PendingIntent broadcast = PendingIntent.getBroadcast(this.context, 0, intent, 0);
            AlarmManager alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
            // Without the alarm service nothing is scheduled and the call returns quietly.
            if (alarmManager != null) {
                // Today at 18:00:00.
                Calendar calendar = Calendar.getInstance();
                // Milliseconds keep their current value.
                calendar.set(Calendar.HOUR_OF_DAY, 18);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                int ordinal = frequency.ordinal();
                long interval = 0L;
                long triggerAt;
                computeTrigger: {
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            triggerAt = 0L;
                            break computeTrigger;
                        }
                        // Weekly reminders move to the coming Friday.
                        int days = 7 - calendar.get(Calendar.DAY_OF_WEEK) - 1;
                        calendar.add(Calendar.DAY_OF_MONTH, days == -1 ? 6 : days);
                    }
                    Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
                    triggerAt = calendar.getTimeInMillis();
                    Calendar now = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(now, "Calendar.getInstance()");
                    // A trigger time already past moves one period ahead: at 19:30 a daily
                    // reminder starts tomorrow at 18:00, and on a Friday after 18:00 a weekly one
                    // starts next Friday.
                    if (now.getTimeInMillis() > triggerAt) {
                        triggerAt += TimeUnit.DAYS.toMillis(ordinal == 1 ? 7L : 1L);
                    }
                }
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // 604800000 ms is 7 days, matching the shift used above.
                        interval = 604800000L;
                    }
                } else {
                    interval = AlarmManager.INTERVAL_DAY;
                }
                // RTC_WAKEUP: the alarm uses wall-clock time and wakes the device.
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAt, interval, broadcast);
            }
        }
    }
}
