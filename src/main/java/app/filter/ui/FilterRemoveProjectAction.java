package app.filter.ui;

import co.daltatra.timereporting.data.other.model.api.Project;

import f0.j;

/**
 * Click action that removes one project from the filter list; it reports the interaction to the
 * presenter before the removal itself.
 */
public final class FilterRemoveProjectAction extends f0.o.b.f implements f0.o.a.a<j> {
    public final ProjectListPresenter.RemoveOwner owner;
    public final Project project;

    @Override // f0.o.a.a
    public final Object b() {
        // Reported first, so the interaction callback runs even though the removal changes the
        // list right after.
        this.owner.presenter.onInteraction.b();
        this.owner.presenter.removeProject(this.project);
        return j.a;
    }

    public FilterRemoveProjectAction(ProjectListPresenter.RemoveOwner owner, Project project) {
        // Arity 0: the action takes no arguments.
        super(0);
        this.owner = owner;
        this.project = project;
    }
}
