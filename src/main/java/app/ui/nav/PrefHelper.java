package app.ui.nav;

import android.content.SharedPreferences;

import co.daltatra.timereporting.data.other.NotificationFrequency;
import co.daltatra.timereporting.data.other.ThemeType;

/**
 * The app's settings and the session in the default SharedPreferences: the backend's tokens (the
 * session token is a JWT whose "sub" is the employee id), "theme" and "notification_frequency".
 */
public final class PrefHelper {
    /**
     * Public so callers can read or edit keys not wrapped here.
     */
    public final SharedPreferences preferences;

    public PrefHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getSessionToken() {
        return preferences.getString("session_token", null);
    }

    public void saveTokens(String sessionToken, String refreshToken) {
        // apply() makes the values visible to readers at once and writes them to disk in the
        // background.
        preferences.edit().putString("session_token", sessionToken).putString("refresh_token", refreshToken).apply();
    }

    /** Replaces the stored tokens; clear(null, null) ends the session. */
    public void clear(String sessionToken, String refreshToken) {
        // SharedPreferences treats putString with null as a removal, so clear(null, null) deletes
        // both token keys.
        saveTokens(sessionToken, refreshToken);
    }

    public NotificationFrequency getNotificationFrequency() {
        // A missing key yields DAILY's type.
        int type = preferences.getInt("notification_frequency", NotificationFrequency.DAILY.getType());
        for (NotificationFrequency frequency : NotificationFrequency.values()) {
            if (frequency.getType() == type) {
                return frequency;
            }
        }
        // A stored type that matches no NotificationFrequency also falls back to DAILY.
        return NotificationFrequency.DAILY;
    }

    public ThemeType getThemeType() {
        // A missing key yields NIGHT_OFF's type.
        int type = preferences.getInt("theme", ThemeType.NIGHT_OFF.getType());
        for (ThemeType themeType : ThemeType.values()) {
            if (themeType.getType() == type) {
                return themeType;
            }
        }
        // A stored type that matches no ThemeType also falls back to NIGHT_OFF.
        return ThemeType.NIGHT_OFF;
    }
}
