/*
 * Click listener that does nothing; DayBinder installs it on days outside the allowed date range.
 */
package app.calendar;

import android.view.View;

public final class DisabledDayClickListener implements View.OnClickListener {
    public static final DisabledDayClickListener INSTANCE = new DisabledDayClickListener();

    public DisabledDayClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
