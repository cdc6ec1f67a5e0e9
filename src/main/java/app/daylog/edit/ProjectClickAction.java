package app.daylog.edit;

import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the project select step (OpenProjectSelectAction) through focusAndRun rather than calling
 * it directly, like the other edit actions.
 */
public final class ProjectClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final EditLogFragment fragment;

    public final Unit invoke() {
        // Each click wraps a new OpenProjectSelectAction and hands it to focusAndRun.
        EditLogFragment.focusAndRun(this.fragment, new OpenProjectSelectAction(this));
        return Unit.INSTANCE;
    }

    public ProjectClickAction(EditLogFragment fragment) {
        // Declares arity 0 for the no-argument invoke.
        super(0);
        this.fragment = fragment;
    }
}
