/*
 * Flips the tapped project's account between expanded and collapsed in the adapter's accountsMap,
 * keeping that account's icon id. It then scans projectsFiltered for the first position of the
 * account's projects and counts them. Those rows get change notifications, with a payload on the
 * first one when there are several. After that, the adapter's onExpandClick callback runs.
 */
package app.projectselect.ui;

import co.daltatra.timereporting.R;
import co.daltatra.timereporting.data.other.model.api.Project;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Toggles the expanded state of a project's account and refreshes every row that belongs to that
 * account.
 */
public final class ExpandToggleAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProjectAdapter.ProjectGroupViewHolder owner;
    public final Project project;

    public ExpandToggleAction(ProjectAdapter.ProjectGroupViewHolder owner, Project project, boolean isSelected, boolean isExpanded) {
        super(0);
        this.owner = owner;
        this.project = project;
    }

    @Override
    public Unit invoke() {
        int accountId = project.getAccount().getId();
        ProjectAdapter adapter = owner.adapter;

        // The new state is the opposite of what isExpanded reports for the account now.
        boolean expanded = !adapter.isExpanded(accountId);
        Pair<Boolean, Integer> entry = adapter.accountsMap.get(accountId);
        // A missing entry or a missing icon falls back to ic_project_1, so the toggle always
        // stores an icon id.
        int iconID = entry != null ? (entry.getSecond() != null ? entry.getSecond() : R.drawable.ic_project_1) : R.drawable.ic_project_1;
        adapter.accountsMap.put(accountId, new Pair(expanded, iconID));

        // Find the first position of this account's projects and how many there are
        int index = 0;
        int parentPosition = -1;
        int siblingCount = 0;

        // Trace: matches at positions 3, 4 and 5 give parentPosition 3 and siblingCount 3. Each
        // later match resets index to parentPosition, so parentPosition stays on the first match.
        for (Project item : adapter.projectsFiltered) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            if (item.getAccount().getId() == accountId) {
                if (parentPosition >= 0) {
                    index = parentPosition;
                }

                ++siblingCount;
                parentPosition = index;
            }
            index = nextIndex;
        }

        // With no matching project, parentPosition stays -1 and nothing is notified.
        if (parentPosition >= 0) {
            // With more than one project, the first row gets the "PAYLOAD_EXTENSION" payload and
            // the range starts after it; in the trace, that is three rows from position 4.
            if (siblingCount > 1) {
                adapter.notifyItemChanged(parentPosition, "PAYLOAD_EXTENSION");
                ++parentPosition;
            }

            adapter.notifyItemRangeChanged(parentPosition, siblingCount);
        }

        // The callback runs after the notifications.
        owner.adapter.onExpandClick.invoke();

        return Unit.INSTANCE;
    }
}
