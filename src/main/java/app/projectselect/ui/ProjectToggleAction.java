package app.projectselect.ui;

import co.daltatra.timereporting.R;
import co.daltatra.timereporting.data.other.model.api.Project;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Toggles the selected state of a project's account and refreshes every row that belongs to that
 * account.
 */
public final class ProjectToggleAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProjectAdapter.ProjectGroupViewHolder owner;
    public final Project project;

    public ProjectToggleAction(ProjectAdapter.ProjectGroupViewHolder owner, Project project, boolean isSelected, boolean isExpanded) {
        super(0);
        this.owner = owner;
        this.project = project;
    }

    @Override
    public Unit invoke() {
        int parentID = project.getAccount().getId();
        ProjectAdapter outerAdapter = owner.adapter;

        // The new state is the inverse of the current one, and it is stored per account id, not
        // per project.
        boolean isSelected = !outerAdapter.isExpanded(parentID);
        Pair<Boolean, Integer> outerPair = outerAdapter.accountsMap.get(parentID);
        // The stored icon is kept, and ic_project_1 is used when there is no entry or no icon in
        // it.
        int iconID = outerPair != null ? (outerPair.getSecond() != null ? outerPair.getSecond() : R.drawable.ic_project_1) : R.drawable.ic_project_1;
        outerAdapter.accountsMap.put(parentID, new Pair(isSelected, iconID));

        // Find the first position of this account's projects and how many there are
        int index = 0;
        int parentPosition = -1;
        int siblingCount = 0;

        // When an account has several projects, index is pulled back to the first match, so
        // parentPosition ends up at that account's first row and siblingCount at the number of its
        // rows.
        for (Object item : outerAdapter.projectsFiltered) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            Project p = (Project) item;
            if (p.getAccount().getId() == parentID) {
                if (parentPosition >= 0) {
                    index = parentPosition;
                }

                ++siblingCount;
                parentPosition = index;
            }
            index = nextIndex;
        }

        if (parentPosition >= 0) {
            // With more than one row, the first row gets an extension payload and the range
            // refresh starts one row later.
            if (siblingCount > 1) {
                outerAdapter.notifyItemChanged(parentPosition, "PAYLOAD_EXTENSION");
                ++parentPosition;
            }

            outerAdapter.notifyItemRangeChanged(parentPosition, siblingCount);
        }

        owner.adapter.onExpandClick.invoke();

        return Unit.INSTANCE;
    }
}
