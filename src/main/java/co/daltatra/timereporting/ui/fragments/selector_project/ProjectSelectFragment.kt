/*
 * Lets the user pick one project from a list passed in the fragment arguments, with a search field
 * that filters it. onCreate reads the arguments and builds the adapter, which outlives each view.
 * onCreateView attaches that adapter to the RecyclerView, scrolls to the current selection and
 * wires the search, back and title controls. A pick is published through setFragmentResult under
 * SELECTED_ID_RC, with the value stored under SELECTED_ID_KEY.
 */
package co.daltatra.timereporting.ui.fragments.selector_project

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.daltatra.timereporting.databinding.ProjectSelectBinding
import app.projectselect.ui.ProjectAdapter
import app.projectselect.ui.ProjectFilter
import app.projectselect.ui.ProjectSelectFragmentArgs
import app.projectselect.ui.ProjectSelectTouchListener
import co.daltatra.timereporting.data.other.model.api.Project
import co.daltatra.timereporting.ui.main.MainActivity

class ProjectSelectFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so code that can run outside that
     * window must check it.
     */
    private var binding: ProjectSelectBinding? = null

    private lateinit var projectAdapter: ProjectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the adapter starts with an empty list and selectedId -1.
        var selectedId = -1
        var projects = ArrayList<Project>()
        arguments?.let {
            selectedId = ProjectSelectFragmentArgs.fromBundle(it).selectedID
            projects = ProjectSelectFragmentArgs.fromBundle(it).projects.toCollection(ArrayList())
        }
        // The first callback publishes the picked value as the fragment result and then restores
        // focus; the second callback only restores focus.
        projectAdapter = ProjectAdapter(projects, selectedId, {
            setFragmentResult(SELECTED_ID_RC, bundleOf(SELECTED_ID_KEY to it))
            requestSearchFocus()
        }, { requestSearchFocus() })
        // Show the empty-state text whenever the (filtered) list has no items
        projectAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                binding?.let {
                    // Skipped when no view exists. An adapter with 0 items shows the empty text,
                    // and one with 3 items hides it.
                    it.pSelectEmpty.isGone = projectAdapter.itemCount != 0
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val b = ProjectSelectBinding.inflate(inflater, container, false).also { binding = it }
        b.pSelectRv.setOnTouchListener(ProjectSelectTouchListener(this))

        b.pSelectRv.layoutManager = LinearLayoutManager(context)
        b.pSelectRv.adapter = projectAdapter
        // Scroll to the currently selected project
        b.pSelectRv.layoutManager?.let { layoutManager ->
            var selectedPosition = 0
            projectAdapter.projectsList.forEachIndexed { index, project ->
                if (project.id == projectAdapter.selectedId) selectedPosition = index
            }
            layoutManager.scrollToPosition(selectedPosition)
        }

        b.pSelectBack.setOnClickListener { (activity as MainActivity).onBackPressed() }

        b.pSelectSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                ProjectFilter(projectAdapter).filter(s)
            }
        })
        b.pSelectTitle.setOnClickListener { requestSearchFocus() }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter's observer then skips its view update until a new view is created.
        binding = null
    }

    /**
     * Call only while the view exists, because binding is forced non-null.
     */
    fun requestSearchFocus(): Unit {
        binding!!.pSelectLayout.requestFocus()
    }

    companion object {
        const val SELECTED_ID_RC = "ProjectSelectFragment_SELECTED_ID_RC"
        const val SELECTED_ID_KEY = "ProjectSelectFragment_SELECTED_ID_KEY"
    }
}
