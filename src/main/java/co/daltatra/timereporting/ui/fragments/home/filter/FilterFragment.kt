/*
 * Shows a searchable, selectable list of projects grouped by account, using a HomeViewModel scoped
 * to the home navigation entry instead of to this fragment. onCreate builds the adapter and
 * watches its data to show or hide the empty message. onCreateView wires the list, the buttons and
 * the search field to that adapter, and onViewCreated starts the observeOnce call on the view
 * model's projects and routes back presses through BackPressHandler. On a successful load the
 * adapter gets the sorted projects, the selection kept in the view model (or every project), and
 * one entry per account. The binding exists only between onCreateView and onDestroyView, so the
 * code that reaches it with !! has to run inside that window.
 */
package co.daltatra.timereporting.ui.fragments.home.filter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.daltatra.timereporting.R
import co.daltatra.timereporting.data.other.model.project.CallResult
import co.daltatra.timereporting.data.utils.observeOnce
import co.daltatra.timereporting.databinding.FragmentFilterBinding
import app.filter.ui.BackPressHandler
import app.filter.ui.FilterButtonsObserver
import app.filter.ui.FilterReloadAction
import app.filter.ui.FilterSelectAllAction
import app.filter.ui.FilterTouchListener
import app.filter.ui.ProjectFilterAdapter
import app.projectselect.ui.ProjectIcon
import app.ui.home.HomeViewModel
import co.daltatra.timereporting.ui.main.MainActivity
import app.injection.support.SupportInjectingFragment
import app.util.clickWithThrottle
import javax.inject.Inject

class FilterFragment : SupportInjectingFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in onCreate from the home back stack entry, so it lives as long as that entry and not
     * this fragment; any read before onCreate throws.
     */
    lateinit var graphVM: HomeViewModel
    private lateinit var filterAdapter: ProjectFilterAdapter
    /**
     * Null before onCreateView and after onDestroyView; callbacks that can fire outside that
     * window use binding?. and skip their work.
     */
    @JvmField var binding: FragmentFilterBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getBackStackEntry throws IllegalArgumentException if the home destination is not on the
        // back stack, so this screen must be reached from home.
        val navBackStackEntry = findNavController().getBackStackEntry(R.id.home)
        graphVM = ViewModelProvider(navBackStackEntry, viewModelFactory)
                .get(HomeViewModel::class.java)
        // Both callbacks pull focus onto filterFocusLayout and do nothing when no view exists.
        filterAdapter =
                ProjectFilterAdapter({ binding?.let { it.filterFocusLayout.requestFocus() } },
                        { binding?.let { it.filterFocusLayout.requestFocus() } })

        // Registered once per fragment, not per view, so it stays on the adapter across view
        // recreation and uses binding?. for the times when there is no view.
        filterAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                binding?.let {
                    it.filterEmpty.visibility =
                            if (filterAdapter.itemCount == 0) View.VISIBLE else View.GONE
                }
            }
        })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFilterBinding.inflate(inflater, container, false)

        binding!!.filterRv.setOnTouchListener(FilterTouchListener(this))
        binding!!.filterRv.layoutManager = LinearLayoutManager(context)
        binding!!.filterRv.adapter = filterAdapter

        binding!!.filterRetry.clickWithThrottle {
            runWithFocus(FilterReloadAction(this))
        }
        binding!!.filterReset.clickWithThrottle {
            runWithFocus(FilterSelectAllAction(this))
        }
        binding!!.filterDone.clickWithThrottle {
            // Done sends a back press to the activity, so it reaches the callback added in
            // onViewCreated the same way system back does.
            runWithFocus(requireActivity()::onBackPressed)
        }
        binding!!.filterSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change to the text filters the adapter again with the whole current query.
                getFilterAdapter().filter.filter(s)
            }
        })
        binding!!.filterTitle.setOnClickListener {
            binding?.let {
                it.filterFocusLayout.requestFocus()
            }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeProjects()
        // Done and system back both apply the selection through BackPressHandler; the callback
        // steps aside first, so the back press that BackPressHandler sends then leaves the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            BackPressHandler(this@FilterFragment)()
        }
    }

    fun reload() = observeProjects()

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding and the list's adapter here keeps the fragment from holding the old
        // view tree after the view is gone.
        binding?.filterRv?.adapter = null
        binding = null
    }

    /**
     * Must be called while the view exists: the observer reads binding!! and uses
     * viewLifecycleOwner, which throws when there is no view.
     */
    fun observeProjects() = graphVM.projects.observeOnce(
        viewLifecycleOwner, Observer { res ->
            binding!!.run {
                // Only the view that matches the status becomes visible; INVISIBLE keeps the other
                // two in the layout, so nothing shifts when the status changes.
                filterMainLoader.visibility =
                    if (res.status == CallResult.Status.LOADING) View.VISIBLE else View.INVISIBLE
                filterListLayout.visibility =
                    if (res.status == CallResult.Status.SUCCESS) View.VISIBLE else View.INVISIBLE
                filterRetry.visibility =
                    if (res.status == CallResult.Status.ERROR) View.VISIBLE else View.INVISIBLE
            }
            when (res.status) {
                CallResult.Status.SUCCESS -> {
                    res.data?.let { projectsRaw ->
                        graphVM.run {
                            // Null means no selection has been kept, and then every loaded project
                            // is selected; for example, kept ids {3, 7} select only projects 3 and
                            // 7, even if some of them are not in this load.
                            val oldSelectedIds = this.selectedIds

                            // Sorted by account name, then project name, so an account's projects sit together.
                            val projects = projectsRaw.sortedWith(
                                compareBy({ it.account.name }, { it.name })
                            )
                            getFilterAdapter().run {
                                this.allProjects = ArrayList(projects)
                                // Both fields refer to the same list object until a search
                                // replaces filteredProjects.
                                this.filteredProjects = this.allProjects
                                //clean selected projects (selectable)
                                this.selectedIds.clear()

                                oldSelectedIds?.let { oldSelectedIds ->
                                    this.selectedIds.addAll(oldSelectedIds)
                                } ?: projects.forEach { this.selectedIds.add(it.id) }
                                // Runs after the selected ids are filled, so the allSelected state
                                // reflects the new selection.
                                updateAllSelected()
                                // accountsById is not cleared here, so on a reload known accounts
                                // keep their picture and expanded state; adding an id that is
                                // already there leaves the Set unchanged.
                                projects.forEach {
                                    // One entry per account: a later project of a known account
                                    // only adds its id to that entry's project ids.
                                    if (accountsById.containsKey(it.account.id)) {
                                        accountsById[it.account.id]?.let { entry ->
                                            entry.projectIds = entry.projectIds + it.id
                                        }
                                    } else {
                                        // Icons rotate by entry count: the first account gets
                                        // number 1 and the seventh starts over at 1; if no icon has
                                        // that number the default drawable is used.
                                        val icon: ProjectIcon? =
                                            ProjectIcon.values().find { icon: ProjectIcon ->
                                                icon.number == accountsById.size % ProjectIcon.values().size + 1
                                            }
                                        // New account entries start expanded and hold the id of
                                        // their first project.
                                        accountsById[it.account.id] =
                                            ProjectFilterAdapter.Account(
                                                isExpanded = true,
                                                pictureRes = icon?.iconRes
                                                    ?: R.drawable.ic_project_1,
                                                projectIds = setOf(it.id)
                                            )
                                    }

                                }
                                // Causes the observer's onChanged in onCreate to run, which shows
                                // the empty message when the loaded list has no items.
                                notifyDataSetChanged()

                                // The observer is added from inside the success branch, so the
                                // buttons follow allSelected only after the projects have loaded.
                                getFilterAdapter().allSelected.observe(
                                    viewLifecycleOwner,
                                    FilterButtonsObserver(this@FilterFragment)
                                )
                            }
                        }
                    }
                }

                // Throws if the host is not MainActivity or if the error result has no message.
                CallResult.Status.ERROR -> {
                    (activity as MainActivity).showSnackbar(res.message!!)
                }
                else -> {
                }
            }
        }
    )

    // Takes the focus away from the search field before running the action
    private fun runWithFocus(action: () -> Unit) {
        // When the view is gone the focus step is skipped, but the action still runs.
        binding?.let {
            it.filterFocusLayout.requestFocus()
        }
        action()
    }

    /**
     * Returns the adapter built in onCreate; unlike binding, it stays valid for the fragment's
     * whole life.
     */
    fun getFilterAdapter(): ProjectFilterAdapter {
        return filterAdapter
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
