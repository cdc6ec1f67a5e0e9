package app.daylog.edit;

import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The Save button's action: wraps the save step (SaveEditAction) in focusAndRun so it runs under
 * the same focus handling as the other edit actions.
 */
public final class SaveClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final EditLogFragment fragment;

    public final Unit invoke() {
        // A new SaveEditAction per click, so nothing carries over between saves.
        EditLogFragment.focusAndRun(this.fragment, new SaveEditAction(this));
        return Unit.INSTANCE;
    }

    public SaveClickAction(EditLogFragment fragment) {
        // Arity 0, matching the no-argument invoke of Function0.
        super(0);
        this.fragment = fragment;
    }
}
