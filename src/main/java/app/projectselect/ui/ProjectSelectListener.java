/*
 * Handles a tap on a single project row: the project's id goes to the adapter's onItemClick
 * callback first, and then setSelectedId records it.
 */
package app.projectselect.ui;

import android.view.View;

import co.daltatra.timereporting.data.other.model.api.Project;

public final class ProjectSelectListener implements View.OnClickListener {

    public final ProjectAdapter.ProjectOneViewHolder owner;
    public final Project project;

    public ProjectSelectListener(ProjectAdapter.ProjectOneViewHolder owner, Project project) {
        this.owner = owner;
        this.project = project;
    }

    @Override
    public final void onClick(View view) {
        owner.adapter.onItemClick.invoke(project.getId());
        owner.adapter.setSelectedId(project.getId());
    }
}
