/*
 * Filters the adapter's projects by a case-insensitive substring match on the project name or the
 * account name. performFiltering builds the matching list, and publishResults swaps it into the
 * adapter and redraws.
 */
package app.filter.ui

import android.annotation.SuppressLint
import android.widget.Filter

import co.daltatra.timereporting.data.other.model.api.Project
import java.util.Locale

class ProjectFilter(

    private val adapter: ProjectFilterAdapter

) : Filter() {

    @SuppressLint("DefaultLocale")
    override fun performFiltering(charSequence: CharSequence): FilterResults {

        var filteredResults: ArrayList<Project>

        // The query is lowercased and trimmed once, so " Dev " becomes "dev"; project and account
        // names are only lowercased before the substring check.
        val query = charSequence.toString().lowercase(Locale.getDefault()).trim()

        if (query.isEmpty())
            // An empty query returns allProjects itself rather than a copy, so filteredProjects
            // and allProjects then refer to the same list.
            filteredResults = adapter.allProjects
        else {

            filteredResults = arrayListOf()

            adapter.allProjects.forEach { project ->
                if (project.name.lowercase(Locale.getDefault()).contains(query) ||
                    project.account.name.lowercase(Locale.getDefault()).contains(query)
                ) {
                    filteredResults.add(project)
                }
            }
        }

        val filterResults = FilterResults()
        filterResults.values = filteredResults
        return filterResults
    }

    // The accounts and the list are changed here, on the main thread, right before the redraw.
    override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {

        // A non-blank query expands every account so matches are not hidden under collapsed
        // headers; clearing the query leaves expansion as it was.
        if (charSequence.toString().trim().isNotEmpty())
            adapter.accountsById.values.forEach { it.isExpanded = true }
        @Suppress("UNCHECKED_CAST")
        adapter.filteredProjects = filterResults.values as ArrayList<Project>
        adapter.notifyDataSetChanged()

    }
}
