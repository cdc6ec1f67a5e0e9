package app.daylog.edit;

import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The Close button's action: runs the back step (BackPressedAction) through focusAndRun, so it
 * never bypasses the fragment's focus handling.
 */
public final class CloseClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final EditLogFragment fragment;

    public final Unit invoke() {
        // Builds a fresh BackPressedAction per click and leaves running it to focusAndRun.
        EditLogFragment.focusAndRun(this.fragment, new BackPressedAction(this));
        return Unit.INSTANCE;
    }

    public CloseClickAction(EditLogFragment fragment) {
        // Arity 0, matching Function0: invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
