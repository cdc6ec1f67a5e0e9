package unnamed;

import app.filter.ui.ProjectFilterAdapter;

import co.daltatra.timereporting.data.other.model.api.Project;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One callable per kind: kind 0 toggles the item's account group open or closed, kind 1 reports
 * and selects the item. Any other kind throws on invoke.
 */
public final class ProjectToggleLambda extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object holder;
    public final Object item;

    @Override
    public final Unit invoke() {
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            ((ProjectFilterAdapter.ProjectCheckViewHolder) this.holder).adapter.getOnClick().invoke();
            ((ProjectFilterAdapter.ProjectCheckViewHolder) this.holder).adapter.toggleProject((Project) this.item);
            return Unit.INSTANCE;
        }
        ProjectFilterAdapter adapter = ((ProjectFilterAdapter.ProjectCheckViewHolder) this.holder).adapter;
        Project project = (Project) this.item;
        int accountId = project.getAccount().getId();
        // The new state is the inverse of the current one, so calling this twice leaves the group
        // as it was.
        boolean expanded = !adapter.isExpanded(accountId);
        ProjectFilterAdapter.Account accountEntry = adapter.getAccountsById().get(accountId);
        if (accountEntry != null) {
            accountEntry.setExpanded(expanded);
        }
        // Find where the account's projects start and how many there are
        int firstIndex = -1;
        int count = 0;
        int index = 0;
        for (Project other : adapter.getFilteredProjects()) {
            int nextIndex = index + 1;
            // Guards against the index wrapping past Integer.MAX_VALUE on very long sequences.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (other.getAccount().getId() == accountId) {
                // Only the first match sets the start, so the scan assumes an account's projects
                // sit next to each other in the list.
                if (firstIndex < 0) {
                    firstIndex = index;
                }
                count++;
            }
            index = nextIndex;
        }
        // When no project belongs to the account, no rows are touched but onExpandClick still
        // fires.
        if (firstIndex >= 0) {
            // With more than one project the first row gets its own payload and the range then
            // starts one later; for rows 4..6 (count 3), row 4 gets the payload and the range
            // change covers rows 5..6.
            if (count > 1) {
                adapter.notifyItemChanged(firstIndex, "PAYLOAD_EXTENSION");
                firstIndex++;
                count--;
            }
            adapter.notifyItemRangeChanged(firstIndex, count);
        }
        ((ProjectFilterAdapter.ProjectCheckViewHolder) this.holder).adapter.getOnExpandClick().invoke();
        return Unit.INSTANCE;
    }

    public ProjectToggleLambda(int kind, Object holder, Object item) {
        super(0);
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }
}
