/*
 * Theme options with fixed int codes from 0 to 2; App compares getType against the stored "theme"
 * preference to pick one.
 */
package co.daltatra.timereporting.data.other;

import androidx.annotation.Keep;

/**
 * Theme 类型。
 */
@Keep
public enum ThemeType {
    SYSTEM(0), NIGHT_ON(1), NIGHT_OFF(2);

    private final int type;

    ThemeType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
