package app.filter.ui;

import co.daltatra.timereporting.data.other.model.api.Project;
import co.daltatra.timereporting.ui.views.PartiallyCheckedImageView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Toggles every project of one account together: when the account is fully checked it unchecks
 * them all, otherwise it checks them all.
 */
public final class FilterToggleProjectAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProjectListPresenter.ProjectActionHandler handler;
    public final Project project;

    public FilterToggleProjectAction(ProjectListPresenter.ProjectActionHandler handler, Project project) {
        super(0);
        this.handler = handler;
        this.project = project;
    }

    @Override
    public final Unit invoke() {
        this.handler.presenter.getOnClick().invoke();
        ProjectListPresenter projectListPresenter = this.handler.presenter;
        int accountId = this.project.getAccount().getId();
        // The state is read before the selection changes, so a partly checked account becomes
        // fully checked.
        PartiallyCheckedImageView.CheckState state = projectListPresenter.getCheckState(accountId);
        ProjectListPresenter.Account entry = projectListPresenter.getAccountsById().get(accountId);
        // If the account has no entry or no id list, nothing changes and no rows are redrawn.
        if (entry != null && entry.getProjectIds() != null) {
            if (state == PartiallyCheckedImageView.CheckState.CHECKED) {
                projectListPresenter.getSelectedIds().removeAll(entry.getProjectIds());
            } else {
                projectListPresenter.getSelectedIds().addAll(entry.getProjectIds());
            }
            // first position and number of the rows belonging to this account
            int startIndex = -1;
            int changeCount = 0;
            int currentIndex = 0;
            for (Project item : projectListPresenter.getFilteredProjects()) {
                int indexPosition = currentIndex + 1;
                // The index only counts up from zero, so this branch is always taken; the else arm
                // only throws.
                if (currentIndex >= 0) {
                    if (item.getAccount().getId() == accountId) {
                        if (startIndex < 0) {
                            startIndex = currentIndex;
                        }
                        changeCount++;
                    }
                    currentIndex = indexPosition;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            // When no row matches, no change notice is sent, but the check states are still
            // refreshed.
            if (startIndex >= 0) {
                // Redraws only the account's rows with a check payload, then redraws its first
                // row, which carries the account-level check.
                projectListPresenter.notifyItemRangeChanged(startIndex, changeCount, "PAYLOAD_CHECK");
                projectListPresenter.notifyItemChanged(startIndex, "PAYLOAD_ACCOUNT_CHECK");
            }
            projectListPresenter.updateAllSelected();
        }
        return Unit.INSTANCE;
    }
}
