package unnamed;

import co.daltatra.timereporting.ui.fragments.selector_calendar.CalendarBottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 calls changeMonth with true, kind 1 with false; any other kind throws on invoke.
 */
public final class CalendarSelectionLambda extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    @Override
    public final Unit invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            CalendarBottomSheetDialogFragment.Companion.changeMonth((CalendarBottomSheetDialogFragment) this.target, false);
            return Unit.INSTANCE;
        }
        CalendarBottomSheetDialogFragment.Companion.changeMonth((CalendarBottomSheetDialogFragment) this.target, true);
        return Unit.INSTANCE;
    }

    public CalendarSelectionLambda(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }
}
