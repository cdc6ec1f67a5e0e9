package app.daylog.edit;

import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the date step (OpenCalendarAction, the calendar) through focusAndRun, keeping the same
 * order as the other edit actions.
 */
public final class DateClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final EditLogFragment fragment;

    public final Unit invoke() {
        // A new OpenCalendarAction per click; focusAndRun decides when it runs.
        EditLogFragment.focusAndRun(this.fragment, new OpenCalendarAction(this));
        return Unit.INSTANCE;
    }

    public DateClickAction(EditLogFragment fragment) {
        // Arity 0, as for every Function0 action here.
        super(0);
        this.fragment = fragment;
    }
}
