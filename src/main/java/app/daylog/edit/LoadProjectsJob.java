/*
 * The view model and the continuation passed to invoke go to fetchProjectsList, and invoke returns
 * whatever it returns, which may be the coroutine suspension marker.
 */
package app.daylog.edit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body launched by EditLogViewModel and ReloadProjectsAction: loads the projects
 * into projectsResult (fetchProjectsList).
 */
public final class LoadProjectsJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EditLogViewModel viewModel;

    /**
     * The completion argument is not kept.
     */
    public LoadProjectsJob(EditLogViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return FetchProjectsContinuationKt.fetchProjectsList(this.viewModel, continuation);
    }
}
