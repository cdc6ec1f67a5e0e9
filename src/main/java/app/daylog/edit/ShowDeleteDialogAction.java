/*
 * Passes a new DeleteDialogAction to focusAndRun on each invoke. It gives itself as the parent,
 * and the dialog reads the fragment from that parent.
 */
package app.daylog.edit;

import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDeleteDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final EditLogFragment fragment;

    public final Unit invoke() {
        EditLogFragment.focusAndRun(this.fragment, new DeleteDialogAction(this));
        return Unit.INSTANCE;
    }

    public ShowDeleteDialogAction(EditLogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
