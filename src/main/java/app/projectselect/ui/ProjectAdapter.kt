/*
 * Shows projects grouped by account in a RecyclerView, with one selected project, collapsible
 * account groups and a text search. A group is a run of adjacent rows in projectsFiltered that
 * share an account id. An account with a single row gets the compact one-row layout. Otherwise
 * each row gets the group layout, whose header shows only on the first row of the run. accountsMap
 * holds each account's expanded flag and icon and is shared with ProjectFilter, which replaces
 * projectsFiltered. Selection changes go through setSelectedId, which redraws only the check marks
 * through payload binds.
 */
package app.projectselect.ui

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.util.clickWithThrottle
import co.daltatra.timereporting.R
import co.daltatra.timereporting.data.other.model.api.Project
import co.daltatra.timereporting.databinding.ItemProjectSelectionBinding
import co.daltatra.timereporting.databinding.ItemProjectSelectionOneBinding

/**
 * selectedId is the project id whose row shows as checked; change it through setSelectedId so the
 * affected rows are redrawn.
 */
class ProjectAdapter(
    val projectsList: ArrayList<Project>,
    @JvmField var selectedId: Int,
    @JvmField val onItemClick: (projectId: Int) -> Unit,
    @JvmField val onExpandClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Starts as the same list object as projectsList until ProjectFilter assigns its results.
     */
    @JvmField
    var projectsFiltered: ArrayList<Project> = projectsList
    /**
     * Filled once in init from projectsList; an account id missing here reads as collapsed with
     * the default icon through isExpanded and getIconRes.
     */
    @JvmField
    var accountsMap = HashMap<Int, Pair<Boolean, Int>>()
    //key: account.id, value: isExpanded, icon id

    init {
        // Every account starts expanded, and icons are handed out in the order accounts first
        // appear in projectsList.
        for (project in projectsList) {
            if (!accountsMap.contains(project.account.id)) {
                val iconRes = ProjectIcon.values().find {
                    // Numbers cycle as accounts are first seen: with four icons the accounts would
                    // get 1, 2, 3, 4, 1 and so on. A number no ProjectIcon has falls back to
                    // ic_project_1.
                    it.number == accountsMap.size.rem(ProjectIcon.values().size) + 1
                }?.iconRes ?: R.drawable.ic_project_1
                accountsMap[project.account.id] = Pair(true, iconRes)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 from getItemViewType means the account has only one row in the current list.
        return if (viewType == 1) {
            ProjectOneViewHolder(ItemProjectSelectionOneBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            ProjectGroupViewHolder(ItemProjectSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Payload binds redraw part of a row only; an unknown payload, or PAYLOAD_EXTENSION reaching a
     * one-row holder, falls through to a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            when (payloads[0]) {
                PAYLOAD_EXTENSION -> {
                    if (holder is ProjectGroupViewHolder) {
                        val project = projectsFiltered[position]
                        val isExpanded = isExpanded(project.account.id)
                        // Only toggles arrive through this payload, so only they animate the
                        // arrow; full binds set its angle directly.
                        holder.updateExpansion(isExpanded, true)
                        return
                    }
                }
                PAYLOAD_CHECK -> {
                    if (holder is ProjectOneViewHolder) {
                        holder.setChecked(projectsFiltered[position].id)
                    } else {
                        (holder as ProjectGroupViewHolder).setChecked(projectsFiltered[position].id)
                    }
                    return
                }
            }
        }
        onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With accounts A, A, B at positions 0 to 2, rows 0 and 2 are headers.
        val isAccountHeader =
            position == 0 || projectsFiltered[position - 1].account.id != projectsFiltered[position].account.id
        if (holder is ProjectGroupViewHolder) {
            val project = projectsFiltered[position]
            // With A, A, B, row 1 is last in group A and row 2 is last in B; getOrNull makes the
            // final row always last.
            val isLastInGroup = projectsFiltered.getOrNull(position + 1)?.account?.id != projectsFiltered[position].account.id
            val isExpanded = isExpanded(project.account.id)
            holder.binding.apply {
                holder.updateExpansion(isExpanded, false)
                holder.setChecked(project.id)
                // ExpandToggleAction reads the state from the map at click time rather than the
                // captured isExpanded, so repeated clicks keep toggling; it refreshes the group's
                // rows and then calls onExpandClick.
                iProjectExpand.clickWithThrottle(ExpandToggleAction(holder, project, selectedId == project.id, isExpanded))
                iProjectHeader.visibility = if (isAccountHeader) View.VISIBLE else View.GONE
                if (isAccountHeader) {
                    iProjectAccount.text = project.account.name
                    iProjectAccountIcon.setImageResource(getIconRes(project.account.id))
                    // The count uses projectsList, so it shows the account's full total even while
                    // a search hides some of its projects.
                    iProjectCount.text = holder.itemView.context.getString(
                        R.string.count_projects,
                        projectsList.count { it.account.id == project.account.id})
                }
                iProjectLayout.setOnClickListener(ProjectTapListener(holder, project, selectedId == project.id, isExpanded))
                iProjectTitle.text = project.name
                // Only the last row of a group gets rounded bottom corners.
                iProjectLayout.setBackgroundResource(if (isLastInGroup) R.drawable.bg_bttn_round_12_bottom else R.drawable.bg_bttn_rect)
            }
        } else {
            val holder = (holder as ProjectOneViewHolder)
            val project = projectsFiltered[position]
            holder.binding.apply {
                holder.setChecked(project.id)
                iProjectOneAccount.text = project.account.name
                iProjectOneLayout.setOnClickListener(ProjectSelectListener(holder, project))
                iProjectOneName.text = project.name
                iProjectOneAccountIcon.setImageResource(getIconRes(project.account.id))
            }
        }
    }

    /**
     * Returns 1 when neither neighbour has the same account id, else 0; with accounts A, B, B the
     * types are 1, 0, 0, and getOrNull lets the end rows compare against null.
     */
    override fun getItemViewType(position: Int): Int {
        return if (projectsFiltered.getOrNull(position + 1)?.account?.id != projectsFiltered[position].account.id &&
            projectsFiltered[position].account.id != projectsFiltered.getOrNull(position - 1)?.account?.id
        ) 1
        else 0
    }

    /**
     * Unknown accounts get the first project icon.
     */
    fun getIconRes(accountId: Int): Int = accountsMap[accountId]?.second ?: R.drawable.ic_project_1
    fun isExpanded(accountId: Int): Boolean = accountsMap[accountId]?.first ?: false

    override fun getItemCount() = projectsFiltered.size

    override fun getFilter(): Filter {
        return ProjectFilter(this)
    }

    /**
     * Gives the last index holding that project id, or null when the filtered list lacks it.
     */
    fun findPosition(projectId: Int) = projectsFiltered
        .mapIndexed { index, project ->
            if (project.id == projectId) {
                index
            } else null
        }.findLast { it != null }

    fun setSelectedId(id: Int) {
        if (selectedId != id) {
            // The old position must be found before selectedId changes; either position is null
            // when that project is filtered out, and then nothing is notified for it.
            val oldPosition = findPosition(selectedId)
            selectedId = id
            oldPosition?.let { pos ->
                notifyItemChanged(pos, PAYLOAD_CHECK)
            }
            findPosition(selectedId)?.let { pos ->
                notifyItemChanged(pos, PAYLOAD_CHECK)
            }
        }
    }

    companion object {
        const val PAYLOAD_EXTENSION = "PAYLOAD_EXTENSION"
        const val PAYLOAD_CHECK = "PAYLOAD_CHECK"
    }

    inner class ProjectGroupViewHolder(val binding: ItemProjectSelectionBinding) : RecyclerView.ViewHolder(binding.root) {
        @JvmField
        val adapter = this@ProjectAdapter

        /**
         * Collapsing hides the project part of the row. The header part, shown only on a group's
         * first row, stays and switches between top-rounded and fully rounded backgrounds.
         */
        fun updateExpansion(expanded: Boolean, animate: Boolean) {
            binding.apply {
                iProjectLayout.visibility = if (expanded) View.VISIBLE else View.GONE
                iProjectHeader.setBackgroundResource(if (expanded) R.drawable.bg_bttn_round_12_top_w_inset else R.drawable.bg_bttn_rect_round_12_w_inset)
                // The arrow sits at 180 degrees when expanded and at 0 when collapsed; the
                // animated path ends at the same angle the direct path sets.
                if (animate) {
                    val animator = ObjectAnimator.ofFloat(
                        iProjectExpand, "rotation", if (expanded) 0f else 180f, if (expanded) 180f else 0f
                    )
                    animator.duration = 500
                    animator.start()
                } else {
                    iProjectExpand.rotation = if (expanded) 180f else 0f
                }
            }
        }

        fun setChecked(id: Int) {
            // The check view's enabled state marks whether this row's project is the selected one.
            binding.iProjectCheck.isEnabled = selectedId == id
        }
    }

    inner class ProjectOneViewHolder(val binding: ItemProjectSelectionOneBinding) : RecyclerView.ViewHolder(binding.root) {
        @JvmField
        val adapter = this@ProjectAdapter

        fun setChecked(id: Int) {
            binding.iProjectOneCheck.isEnabled = selectedId == id
        }

    }
}
