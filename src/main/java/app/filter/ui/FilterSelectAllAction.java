package app.filter.ui;

import co.daltatra.timereporting.data.other.model.api.Project;
import co.daltatra.timereporting.ui.fragments.home.filter.FilterFragment;

import f0.j;

/**
 * Replaces the selection with the ids of the visible projects only; projects that are filtered out
 * end up unselected.
 */
public final class FilterSelectAllAction extends f0.o.b.f implements f0.o.a.a<j> {
    public final FilterFragment.SelectAllOwner owner;

    @Override // f0.o.a.a
    public final Object b() {
        ProjectListPresenter presenter = FilterFragment.getFilterAdapter(this.owner.fragment);
        presenter.selectedIds.clear();
        for (Project project : presenter.visibleProjects) {
            presenter.selectedIds.add(Integer.valueOf(project.getId()));
        }
        // Whole-list change notice, because any row's check may have changed.
        presenter.e_2.b();
        presenter.refreshCheckStates();
        return j.a;
    }

    public FilterSelectAllAction(FilterFragment.SelectAllOwner owner) {
        super(0);
        this.owner = owner;
    }
}
