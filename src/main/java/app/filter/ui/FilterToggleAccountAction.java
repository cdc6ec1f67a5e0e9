/*
 * Toggles the selection of every project under the tapped project's account, then tells the
 * adapter which rows to rebind. The adapter's selectedIds set is the shared state: it changes
 * first, the affected rows are then found in filteredProjects, and updateAllSelected runs last.
 */
package app.filter.ui;

import co.daltatra.timereporting.data.other.model.api.Project;
import co.daltatra.timereporting.ui.views.PartiallyCheckedImageView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterToggleAccountAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProjectFilterAdapter.ProjectCheckViewHolder holder;
    public final Project project;

    public FilterToggleAccountAction(ProjectFilterAdapter.ProjectCheckViewHolder holder, Project project) {
        super(0);
        this.holder = holder;
        this.project = project;
    }

    @Override
    public final Unit invoke() {
        // The adapter's click callback runs first, even when the account has no entry.
        this.holder.adapter.getOnClick().invoke();
        ProjectFilterAdapter adapter = this.holder.adapter;
        int accountId = this.project.getAccount().getId();
        PartiallyCheckedImageView.CheckState state = adapter.getCheckState(accountId);
        ProjectFilterAdapter.Account entry = adapter.getAccountsById().get(accountId);
        if (entry != null && entry.getProjectIds() != null) {
            // A fully checked account is cleared. Any other state, partial included, selects all
            // of its projects.
            if (state == PartiallyCheckedImageView.CheckState.CHECKED) {
                adapter.getSelectedIds().removeAll(entry.getProjectIds());
            } else {
                adapter.getSelectedIds().addAll(entry.getProjectIds());
            }
            // first position and number of the rows belonging to this account
            int startIndex = -1;
            int changeCount = 0;
            int currentIndex = 0;
            // Example: rows with accounts 1, 2, 2, 3 and accountId 2 give startIndex 1 and
            // changeCount 2.
            for (Project item : adapter.getFilteredProjects()) {
                int indexPosition = currentIndex + 1;
                if (currentIndex >= 0) {
                    if (item.getAccount().getId() == accountId) {
                        if (startIndex < 0) {
                            startIndex = currentIndex;
                        }
                        changeCount++;
                    }
                    currentIndex = indexPosition;
                } else {
                    // The index is negative only after it wraps past Integer.MAX_VALUE, and
                    // throwIndexOverflow then throws.
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            if (startIndex >= 0) {
                // Rows from startIndex for changeCount positions get the project-check payload,
                // and the first of them also gets the account-check payload.
                adapter.notifyItemRangeChanged(startIndex, changeCount, "PAYLOAD_CHECK");
                adapter.notifyItemChanged(startIndex, "PAYLOAD_ACCOUNT_CHECK");
            }
            adapter.updateAllSelected();
        }
        return Unit.INSTANCE;
    }
}
