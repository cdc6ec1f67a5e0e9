package app.filter.ui

import android.annotation.SuppressLint
import android.widget.Filter

import co.daltatra.timereporting.data.other.model.api.Project
import java.util.Locale

class ProjectFilter(

    private val presenter: ProjectListPresenter

) : Filter() {

    /**
     * A blank query restores allProjects and leaves expansion unchanged. Any other query expands
     * every account so that the matches are visible.
     */
    @SuppressLint("DefaultLocale")
    override fun performFiltering(charSequence: CharSequence): FilterResults {

        var filteredResults: ArrayList<Project>

        val query = charSequence.toString().lowercase(Locale.getDefault()).trim()

        if (query.isEmpty())
            // The same list instance is assigned, not a copy.
            filteredResults = presenter.allProjects
        else {

            presenter.accountsById.values.forEach { it.isExpanded = true }

            filteredResults = arrayListOf()

            presenter.allProjects.forEach { project ->
                if (project.name.lowercase(Locale.getDefault()).contains(query) ||
                    project.account.name.lowercase(Locale.getDefault()).contains(query)
                ) {
                    filteredResults.add(project)
                }
            }
        }

        presenter.filteredProjects = filteredResults

        val filterResults = FilterResults()
        filterResults.values = presenter.filteredProjects
        return filterResults
    }

    override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {

        // filterResults is not read, because the list was already swapped on the presenter.
        presenter.notifyDataSetChanged()

    }
}
