/*
 * A retry callback that passes ReloadProjectsAction to focusAndRun. It passes itself as the
 * parent, which is how the reload reaches the fragment.
 */
package app.daylog.edit;

import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final EditLogFragment fragment;

    public final Unit invoke() {
        EditLogFragment.focusAndRun(this.fragment, new ReloadProjectsAction(this));
        return Unit.INSTANCE;
    }

    public RetryClickAction(EditLogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
