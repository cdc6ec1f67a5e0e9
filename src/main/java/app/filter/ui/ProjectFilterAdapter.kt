/*
 * Shows projects as selectable rows: consecutive projects of one account share an expandable
 * header with a three-state account check, and a project alone in its run uses a compact row. Both
 * holder types read selectedIds, and every toggle is followed by payload-only rebinds and an
 * allSelected update. accountsById supplies expansion, icons and each account's full projectIds,
 * so it must be filled before binding. Positions always index filteredProjects, which
 * ProjectFilter replaces, while project counts and account-wide toggles use allProjects.
 */
package app.filter.ui

import androidx.lifecycle.MutableLiveData
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtilsKt
import co.daltatra.timereporting.databinding.ItemProjectCheckBinding
import co.daltatra.timereporting.databinding.ItemProjectSelectionOneBinding
import co.daltatra.timereporting.R
import co.daltatra.timereporting.data.other.model.api.Project
import co.daltatra.timereporting.ui.views.PartiallyCheckedImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProjectFilterAdapter(

    val onClick: () -> Unit,
    val onExpandClick: () -> Unit,

    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Receives isAllSelected() after each project or account toggle through updateAllSelected.
     */
    val allSelected = MutableLiveData<Boolean>()

    /**
     * Ids of checked projects; bindCheck in both holders and getCheckState all read this set.
     */
    var selectedIds: MutableSet<Int> = mutableSetOf()

    var allProjects: ArrayList<Project> = arrayListOf()
    /**
     * The list actually shown; getItemCount and every position lookup use it.
     */
    var filteredProjects: ArrayList<Project> = arrayListOf()
    /**
     * Keyed by account id; an id missing here renders unchecked, collapsed and with the default
     * icon.
     */
    var accountsById: HashMap<Int, Account> = hashMapOf()


    inner class ProjectCheckViewHolder(val binding: ItemProjectCheckBinding) : RecyclerView.ViewHolder(binding.root){

        @JvmField val adapter = this@ProjectFilterAdapter

        fun bindCheck(projectId: Int) {
            // The check image's enabled flag is what shows a project as checked.
            binding.iProjectCheck.isEnabled = selectedIds.contains(projectId)
        }

        // With isAnimated the arrow rotates over 500 ms between 0 and 180 degrees; otherwise the
        // angle is set directly, so recycled rows show the right state.
        fun bindExpanded(isExpanded: Boolean, isAnimated: Boolean = false) {

            binding.iProjectLayout.visibility = if (isExpanded) View.VISIBLE else View.GONE

            binding.iProjectHeader.setBackgroundResource(
                if (isExpanded) R.drawable.bg_bttn_round_12_top_w_inset
                else R.drawable.bg_bttn_rect_round_12_w_inset
            )

            if (isAnimated)

                ObjectAnimator.ofFloat(
                    binding.iProjectExpand,
                    "rotation",
                    if (isExpanded) 0f else 180f,
                    if (isExpanded) 180f else 0f
                )
                    .apply {
                        duration = 500
                        start()
                    }

            else
                binding.iProjectExpand.rotation = if (isExpanded) 180f else 0f

        }
    }

    inner class SelectionViewHolder(val binding: ItemProjectSelectionOneBinding) : RecyclerView.ViewHolder(binding.root){

        fun bindCheck(projectId: Int) {
            binding.iProjectOneCheck.isEnabled = selectedIds.contains(projectId)
        }
    }

    /**
     * Payloads are applied in order, and the method returns after the last one to skip the full
     * rebind. A payload it does not recognise, or PAYLOAD_EXTENSION reaching a
     * SelectionViewHolder, falls through to the full bind. RecyclerView can merge payloads, such
     * as the check and account-check pair posted together.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {

        if (payloads.isNotEmpty()) {
            for ((index, payload) in payloads.withIndex()) {
                when (payload) {
                    "PAYLOAD_EXTENSION" -> {
                        if (holder is ProjectCheckViewHolder) {
                            val account = filteredProjects[position].account
                            holder.bindExpanded(isExpanded(account.id), true)
                            if (index == payloads.lastIndex) return
                        }
                    }

                    "PAYLOAD_CHECK" -> {
                        if (holder is SelectionViewHolder)
                            holder.bindCheck(filteredProjects[position].id)
                        else
                            (holder as ProjectCheckViewHolder).bindCheck(filteredProjects[position].id)
                        //lastIndex serves so we don't invoke the below onBind
                        if (index == payloads.lastIndex) return
                    }

                    "PAYLOAD_ACCOUNT_CHECK" -> {
                        if (holder is ProjectCheckViewHolder) {
                            holder.binding.iAccountCheck.setState(getCheckState(filteredProjects[position].account.id))
                        }
                        //lastIndex serves so we don't invoke the below onBind
                        if (index == payloads.lastIndex) return
                    }
                }
            }

        }

        onBindViewHolder(holder, position)

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {



        val project = filteredProjects[position]

        // A row shows the account header only when it starts that account's run; accounts [A, A,
        // B] give headers at positions 0 and 2.
        val isFirstOfAccount = position == 0 ||
                filteredProjects[position - 1].account.id != project.account.id

        if (holder !is SelectionViewHolder) {
            with(holder as ProjectCheckViewHolder) {

                val account = project.account

                // True when the next row belongs to the same account; only the last row of a run
                // gets the rounded bottom background.
                val nextInSequenceOfAccount = filteredProjects.getOrNull(position + 1)?.account?.id == account.id

                holder.bindExpanded(isExpanded(account.id))
                holder.bindCheck(project.id)


                // Flips the account's expansion, then rebinds every row with PAYLOAD_EXTENSION so
                // each row animates to its account's current state.
                AppUtilsKt.clickWithThrottle(binding.iProjectExpand) {
                    onExpandClick()
                    accountsById[account.id]?.let { it.isExpanded = !it.isExpanded }
                    CoroutineScope(Dispatchers.Main).launch {
                        notifyItemRangeChanged(0, itemCount, "PAYLOAD_EXTENSION")
                    }
                }
                binding.iProjectHeader.visibility = if (isFirstOfAccount) View.VISIBLE else View.GONE

                if (isFirstOfAccount) {

                    binding.iProjectAccount.text = account.name
                    binding.iProjectAccountIcon.setImageResource(getPictureRes(account.id))

                    // The count is taken from allProjects, so it includes projects the filter is
                    // hiding.
                    binding.iProjectCount.text = holder.itemView.context.getString(
                        R.string.count_projects,
                        allProjects.count { it.account.id == account.id }
                    )

                    binding.iAccountCheck.setState(getCheckState(account.id))

                    // A full or partial account check is made complete, and a fully checked one is
                    // cleared. This covers all the account's projects, including filtered-out
                    // ones; for example 2 of 3 checked gives PARTIALLY, so all 3 ids are added.
                    AppUtilsKt.clickWithThrottle(binding.iProjectHeader) {
                        val accountProjects = allProjects.filter { it.account.id == account.id }
                        selectedIds.run {
                            if (getCheckState(project.account.id) != PartiallyCheckedImageView.CheckState.CHECKED)
                                addAll(accountProjects.map { it.id })
                            else {
                                removeAll(accountProjects.map { it.id }.toSet())
                            }
                        }

                        // Both payloads go to every row, so project checks and account checks
                        // refresh without a full rebind.
                        CoroutineScope(Dispatchers.Main).launch {
                            notifyItemRangeChanged(0, itemCount, "PAYLOAD_CHECK")
                            notifyItemRangeChanged(0, itemCount, "PAYLOAD_ACCOUNT_CHECK")
                        }

                        updateAllSelected()

                    }
                }

                AppUtilsKt.clickWithThrottle(binding.iProjectLayout) {
                    toggleProject(project)
                }

                binding.iProjectTitle.text = project.name

                binding.iProjectLayout.setBackgroundResource(
                    if (nextInSequenceOfAccount.not()) R.drawable.bg_bttn_round_12_bottom
                    else R.drawable.bg_bttn_rect
                )

            }
        } else with(holder) {

            binding.iProjectOneAccount.text = project.account.name
            holder.bindCheck(project.id)
            AppUtilsKt.clickWithThrottle(binding.iProjectOneLayout) {
                toggleProject(project)
            }
            binding.iProjectOneName.text = project.name
            binding.iProjectOneAccountIcon.setImageResource(getPictureRes(project.account.id))

        }

    }

    /**
     * Accounts missing from accountsById get the default project icon.
     */
    fun getPictureRes(accountId: Int) : Int {
        val account = accountsById[accountId]
        return account?.pictureRes ?: R.drawable.ic_project_1
    }

    /**
     * Returns CHECKED when selectedIds covers all of the account's projectIds and PARTIALLY when
     * it covers some; otherwise it returns UNCHECKED. For example, projectIds {1,2,3} with {2}
     * selected gives PARTIALLY. An unknown account or an empty projectIds set gives UNCHECKED.
     */
    fun getCheckState(accountId: Int): PartiallyCheckedImageView.CheckState {

        val account = accountsById[accountId]

        var checkState = PartiallyCheckedImageView.CheckState.UNCHECKED

        if (account != null) {
            val accountProjectIds = account.projectIds
            val checkIntersection = selectedIds intersect accountProjectIds

            if (checkIntersection.isNotEmpty()) {
                checkState = if (checkIntersection.size == accountProjectIds.size)
                    PartiallyCheckedImageView.CheckState.CHECKED
                else
                    PartiallyCheckedImageView.CheckState.PARTIALLY
            }
        }

        return checkState

    }

    /**
     * Unknown accounts count as collapsed.
     */
    fun isExpanded(accountId: Int) = accountsById[accountId]?.isExpanded ?: false
    fun toggleProject(project: Project) {

        if (selectedIds.contains(project.id).not())
            selectedIds.add(project.id)
        else
            selectedIds.remove(project.id)

        // The account check sits on the first visible row of that account, so that row gets the
        // account-check payload; -1 means no row of the account is visible.
        val accountPosition = filteredProjects.indexOfFirst { it.account.id == project.account.id }

        if (accountPosition != -1)
            notifyItemChanged(accountPosition, "PAYLOAD_ACCOUNT_CHECK")

        val projectPosition = filteredProjects.indexOfFirst { it.id == project.id }

        if (projectPosition != -1)
            notifyItemChanged(projectPosition, "PAYLOAD_CHECK")

        updateAllSelected()
    }

    override fun getItemCount() = filteredProjects.size

    /**
     * Returns 0 for a grouped row when a neighbour has the same account and 1 for a lone row, so
     * accounts [A, B, B] give types 1, 0, 0. This matches the header rule in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {

        val project = filteredProjects[position]
        val accountId = project.account.id

        if (position < filteredProjects.lastIndex && filteredProjects[position + 1].account?.id == accountId)
            return 0
        if (position > 0 && filteredProjects[position - 1].account?.id == accountId)
            return 0

        return 1
    }


    override fun getFilter(): Filter {
        return ProjectFilter(this)
    }

    /**
     * Only sizes are compared, so this relies on selectedIds holding ids from allProjects and no
     * others.
     */
    fun isAllSelected(): Boolean {
        return selectedIds.size == allProjects.size
    }

    fun updateAllSelected() {
        // LiveData.setValue must run on the main thread.
        allSelected.setValue(isAllSelected())
    }

    /**
     * isExpanded is flipped by the expand arrow; projectIds is the account's full id set used for
     * the three-state check.
     */
    data class Account(var isExpanded: Boolean, val pictureRes: Int, var projectIds: Set<Int>)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        /**
         * viewType 1 from getItemViewType gets the compact single row, and any other value gets
         * the grouped row with a header.
         */
        if (viewType == 1) {
            val binding = ItemProjectSelectionOneBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SelectionViewHolder(binding)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_project_check,
                parent,
                false
            )
            return ProjectCheckViewHolder(ItemProjectCheckBinding.bind(view))
        }

    }
}
