package app.filter.ui;

import co.daltatra.timereporting.data.other.model.api.Project;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click action that removes one project from the filter list; it reports the interaction to the
 * presenter before the removal itself.
 */
public final class FilterRemoveProjectAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProjectListPresenter.ProjectActionHandler owner;
    public final Project project;

    @Override
    public final Unit invoke() {
        // Reported first, so the interaction callback runs even though the removal changes the
        // list right after.
        this.owner.presenter.getOnClick().invoke();
        this.owner.presenter.toggleProject(this.project);
        return Unit.INSTANCE;
    }

    public FilterRemoveProjectAction(ProjectListPresenter.ProjectActionHandler owner, Project project) {
        // Arity 0: the action takes no arguments.
        super(0);
        this.owner = owner;
        this.project = project;
    }
}
