/*
 * Click listener that ignores taps, used for unreported days in CLICK mode.
 */
package app.calendar;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
	public static final NoOpClickListener INSTANCE = new NoOpClickListener();

	@Override
	public final void onClick(View view) {
	}
}
