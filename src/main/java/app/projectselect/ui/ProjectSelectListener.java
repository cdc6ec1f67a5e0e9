package app.projectselect.ui;

import android.view.View;

import co.daltatra.timereporting.data.other.model.api.Project;

public final class ProjectSelectListener implements View.OnClickListener {

    public final ProjectAdapter.ProjectViewHolder owner;
    public final Project project;

    public ProjectSelectListener(ProjectAdapter.ProjectViewHolder owner, Project project) {
        this.owner = owner;
        this.project = project;
    }

    @Override
    public final void onClick(View view) {
        // The outer listener is told first, then the adapter refreshes its selection, so the
        // listener sees the tap before any rebind happens.
        owner.adapter.listener.invoke(project.getId());
        owner.adapter.notifySelection(project.getId());
    }
}
