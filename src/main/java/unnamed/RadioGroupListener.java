/*
 * Reacts to a checked change in one of two radio groups of the SettingsFragment held in fragment.
 * It finds the enum constant whose getType() equals the checked button's position in the group and
 * stores it on the fragment's ProfileViewModel and in its preferences. It then applies the choice:
 * the theme group sets AppCompat's default night mode, and the notification group cancels the
 * current reminder alarm and calls scheduleReminder.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;

import co.daltatra.timereporting.data.other.NotificationFrequency;
import co.daltatra.timereporting.data.other.ThemeType;
import co.daltatra.timereporting.ui.fragments.profile.settings.SettingsFragment;
import co.daltatra.timereporting.ui.notification.AlarmReceiver;

import app.ui.nav.PrefHelper;
import app.notification.ReminderScheduler;
import app.profile.ProfileViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final int group;
    /**
     * Cast to SettingsFragment inside onCheckedChanged, so it must hold one.
     */
    public final Object fragment;

    public RadioGroupListener(int group, Object fragment) {
        this.group = group;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Group 0 sets the notification frequency, group 1 sets the theme, and any other value
        // throws NullPointerException.
        if (group != 0) {
            if (group == 1) {
                // The button's index among the group's children, not its view id, is what gets
                // matched against getType().
                RadioButton button = radioGroup.findViewById(checkedId);
                ThemeType newTheme = null;
                ThemeType[] themeTypes = ThemeType.values();
                int i = 0;
                while (true) {
                    // Only the first three constants are scanned; checking the second button,
                    // index 1, picks the constant whose getType() is 1.
                    if (i >= 3) {
                        break;
                    }
                    ThemeType themeType = themeTypes[i];
                    if ((themeType.getType() == radioGroup.indexOfChild(button)) == true) {
                        newTheme = themeType;
                        break;
                    }
                    i++;
                }
                // When no constant's type equals the index, NIGHT_OFF is used.
                if (newTheme == null) {
                    newTheme = ThemeType.NIGHT_OFF;
                }
                ProfileViewModel profileViewModel = ((SettingsFragment) this.fragment).graphVM;
                if (profileViewModel != null) {
                    Intrinsics.checkNotNullParameter(newTheme, "newTheme");
                    profileViewModel.themeType = newTheme;
                    PrefHelper prefsHelper = profileViewModel.prefsHelper;
                    // apply() writes the preference asynchronously. The "theme" key stores
                    // getType(), while the night mode below is chosen by ordinal().
                    prefsHelper.preferences.edit().putInt("theme", newTheme.getType()).apply();
                    // Maps the theme to the night mode passed to AppCompatDelegate.setDefaultNightMode.
                    int ordinal = newTheme.ordinal();
                    // Ordinal 0 follows the system, 1 is night and 2 is day; any other ordinal
                    // throws NoWhenBranchMatchedException before setDefaultNightMode is called.
                    int nightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                nightMode = AppCompatDelegate.MODE_NIGHT_NO;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            nightMode = AppCompatDelegate.MODE_NIGHT_YES;
                        }
                    }
                    // setDefaultNightMode is called only after the theme is saved on the view
                    // model and in preferences.
                    AppCompatDelegate.setDefaultNightMode(nightMode);
                    return;
                }
                // A null graphVM is reported by name as an uninitialized property, and then
                // throw null follows.
                Intrinsics.throwUninitializedPropertyAccessException("graphVM");
                throw null;
            }
            throw null;
        }
        RadioButton button = radioGroup.findViewById(checkedId);
        NotificationFrequency newFrequency = null;
        NotificationFrequency[] notificationValues = NotificationFrequency.values();
        int i = 0;
        while (true) {
            if (i >= 3) {
                break;
            }
            NotificationFrequency frequency = notificationValues[i];
            if ((frequency.getType() == radioGroup.indexOfChild(button)) == true) {
                newFrequency = frequency;
                break;
            }
            i++;
        }
        // With no matching type, the frequency falls back to OFF.
        if (newFrequency == null) {
            newFrequency = NotificationFrequency.OFF;
        }
        ProfileViewModel profileViewModel = ((SettingsFragment) this.fragment).graphVM;
        if (profileViewModel != null) {
            Intrinsics.checkNotNullParameter(newFrequency, "newFrequency");
            // Cancels the reminder alarm scheduled so far.
            ReminderScheduler alarmHelper = profileViewModel.alarmHelper;
            Intent intent = new Intent(alarmHelper.context, AlarmReceiver.class);
            // AlarmManager.cancel removes alarms whose PendingIntent matches this one, built with
            // the same context, request code 0 and an Intent for AlarmReceiver.
            PendingIntent broadcast = PendingIntent.getBroadcast(alarmHelper.context, 0, intent, 0);
            AlarmManager alarmManager = (AlarmManager) alarmHelper.context.getSystemService(Context.ALARM_SERVICE);
            // When getSystemService gives no AlarmManager, cancelling is skipped, but the new
            // frequency is still stored and scheduleReminder is still called.
            if (alarmManager != null) {
                alarmManager.cancel(broadcast);
            }
            profileViewModel.notificationFrequency = newFrequency;
            PrefHelper prefsHelper = profileViewModel.prefsHelper;
            prefsHelper.preferences.edit().putInt("notification_frequency", newFrequency.getType()).apply();
            // scheduleReminder runs only after the new frequency is set on the view model and
            // written under "notification_frequency".
            profileViewModel.alarmHelper.scheduleReminder();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("graphVM");
        throw null;
    }
}
