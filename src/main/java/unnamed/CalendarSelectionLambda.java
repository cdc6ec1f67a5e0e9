/*
 * Wraps a calendar month change as a no-argument Kotlin function, so one class serves as both the
 * forward and the backward callback for the calendar fragment. The integer fixed at construction
 * picks the direction on each invoke, and the Unit result carries no value.
 */
package unnamed;

import co.daltatra.timereporting.ui.fragments.selector_calendar.CalendarBottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Direction 0 calls changeMonth with true (next month), direction 1 with false; any other direction
 * throws on invoke.
 */
public final class CalendarSelectionLambda extends Lambda<Unit> implements Function0<Unit> {
    public final int direction;
    public final Object fragment;

    @Override
    public final Unit invoke() {
        if (direction != 0) {
            if (direction != 1) {
                throw null;
            }
            CalendarBottomSheetDialogFragment.Companion.changeMonth((CalendarBottomSheetDialogFragment) this.fragment, false);
            return Unit.INSTANCE;
        }
        CalendarBottomSheetDialogFragment.Companion.changeMonth((CalendarBottomSheetDialogFragment) this.fragment, true);
        return Unit.INSTANCE;
    }

    public CalendarSelectionLambda(int direction, Object fragment) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.direction = direction;
        this.fragment = fragment;
    }
}
