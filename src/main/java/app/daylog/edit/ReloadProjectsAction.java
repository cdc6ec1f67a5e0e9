package app.daylog.edit;

import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Starts a fresh project load on the view model's scope; the 3 marks both null arguments as
 * defaults.
 */
public final class ReloadProjectsAction extends Lambda<Unit> implements Function0<Unit> {
    public final ReloadProjectsDialogAction parent;

    public final Unit invoke() {
        EditLogViewModel viewModel = EditLogFragment.getViewModel(this.parent.fragment);
        d0.a.a.h.a.J(a0.h.b.f.z(viewModel), null, null, new LoadProjectsJob(viewModel, null), 3, null);
        return Unit.INSTANCE;
    }

    public ReloadProjectsAction(ReloadProjectsDialogAction parent) {
        super(0);
        this.parent = parent;
    }
}
