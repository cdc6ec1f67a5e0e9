package app.filter.ui;

import co.daltatra.timereporting.data.other.model.api.Project;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click action that toggles one project in the filter selection; it reports the interaction to the
 * adapter before the toggle itself.
 */
public final class FilterToggleProjectAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProjectFilterAdapter.ProjectCheckViewHolder owner;
    public final Project project;

    @Override
    public final Unit invoke() {
        // Reported first, so the interaction callback runs even though the toggle changes the
        // selection right after.
        this.owner.adapter.getOnClick().invoke();
        this.owner.adapter.toggleProject(this.project);
        return Unit.INSTANCE;
    }

    public FilterToggleProjectAction(ProjectFilterAdapter.ProjectCheckViewHolder owner, Project project) {
        // Arity 0: the action takes no arguments.
        super(0);
        this.owner = owner;
        this.project = project;
    }
}
