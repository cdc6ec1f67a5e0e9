/*
 * Select-all callback for the project filter: it rebuilds the adapter's selected ids from the
 * currently filtered projects, redraws the list, then recomputes the all-selected state.
 */
package app.filter.ui;

import co.daltatra.timereporting.data.other.model.api.Project;
import co.daltatra.timereporting.ui.fragments.home.filter.FilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterSelectAllAction extends Lambda<Unit> implements Function0<Unit> {
    public final FilterFragment owner;

    @Override
    public final Unit invoke() {
        ProjectFilterAdapter adapter = this.owner.getFilterAdapter();
        // Clearing first drops ids of projects outside the current filter, so afterwards the
        // selection holds exactly the filtered projects' ids.
        adapter.getSelectedIds().clear();
        for (Project project : adapter.getFilteredProjects()) {
            adapter.getSelectedIds().add(Integer.valueOf(project.getId()));
        }
        adapter.notifyDataSetChanged();
        adapter.updateAllSelected();
        return Unit.INSTANCE;
    }

    public FilterSelectAllAction(FilterFragment owner) {
        super(0);
        this.owner = owner;
    }
}
