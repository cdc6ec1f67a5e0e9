/*
 * Handles a tap on a project row held by a ProjectGroupViewHolder. It passes the project's id to
 * the adapter's onItemClick callback, then records it with setSelectedId, in that order.
 */
package app.projectselect.ui;

import android.view.View;

import co.daltatra.timereporting.data.other.model.api.Project;

public final class ProjectTapListener implements View.OnClickListener {

    public final ProjectAdapter.ProjectGroupViewHolder owner;
    public final Project project;

    public ProjectTapListener(ProjectAdapter.ProjectGroupViewHolder owner, Project project, boolean isSelected, boolean isExpanded) {
        this.owner = owner;
        this.project = project;
    }

    @Override
    public final void onClick(View view) {
        owner.adapter.onItemClick.invoke(project.getId());
        owner.adapter.setSelectedId(project.getId());
    }
}
