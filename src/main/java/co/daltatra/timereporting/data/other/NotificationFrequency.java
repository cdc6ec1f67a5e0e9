/*
 * Notification frequency options, each with a fixed int code from 0 to 2 returned by getType, so
 * reordering the constants does not change the codes.
 */
package co.daltatra.timereporting.data.other;

import androidx.annotation.Keep;

/**
 * 通知频率。
 */
@Keep
public enum NotificationFrequency {
    DAILY(0), WEEKLY(1), OFF(2);

    private final int type;

    NotificationFrequency(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
