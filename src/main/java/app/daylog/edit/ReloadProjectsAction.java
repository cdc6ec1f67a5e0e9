/*
 * Run by RetryClickAction through focusAndRun. It reaches the view model through the fragment held
 * by that parent, then starts the same load job the view model's constructor starts.
 */
package app.daylog.edit;

import androidx.lifecycle.ViewModelKt;

import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts a fresh project load on the view model's scope, with the default context and start.
 */
public final class ReloadProjectsAction extends Lambda<Unit> implements Function0<Unit> {
    public final RetryClickAction parent;

    public final Unit invoke() {
        // The view model is looked up through the fragment on each call rather than kept in a
        // field.
        EditLogViewModel viewModel = EditLogFragment.getViewModel(this.parent.fragment);
        // launch returns at once, so invoke does not wait for the load. The job is cancelled along
        // with viewModelScope when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadProjectsJob(viewModel, null));
        return Unit.INSTANCE;
    }

    public ReloadProjectsAction(RetryClickAction parent) {
        super(0);
        this.parent = parent;
    }
}
