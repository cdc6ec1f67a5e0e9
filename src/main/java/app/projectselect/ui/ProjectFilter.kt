/*
 * Searches the adapter's full project list by text and hands the matches back. Filter runs
 * performFiltering off the main thread and publishResults on it. publishResults swaps
 * projectsFiltered and opens every group for a non-empty query.
 */
package app.projectselect.ui

import android.annotation.SuppressLint
import android.widget.Filter
import co.daltatra.timereporting.data.other.model.api.Project
import java.util.Locale

class ProjectFilter(private val adapter: ProjectAdapter) : Filter() {

    @SuppressLint("DefaultLocale")
    override fun performFiltering(charSequence: CharSequence): FilterResults {
        val filtered: ArrayList<Project>;
        // Lowercased and trimmed, so "  Acme " matches "acme" in either name.
        val query = charSequence.toString().lowercase(Locale.getDefault()).trim()
        if (query.isEmpty()) {
            // The full list object itself comes back, making projectsFiltered and projectsList one
            // list again.
            filtered = adapter.projectsList
        } else {
            // A project matches when the query occurs in its name or its account's name.
            filtered = adapter.projectsList.filter { it ->
                ((it.name.lowercase(Locale.getDefault()).contains(query)) ||
                        (it.account.name.lowercase(Locale.getDefault()).contains(query)))
            } as ArrayList<Project>
        }
        return FilterResults().apply {
            values = filtered
        }
    }

    override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
        // The accounts and the adapter's list are changed here, on the main thread, and everything
        // is redrawn.
        if (charSequence.toString().trim().isNotEmpty()) {
            // expand every account group while a search is active
            for (entry in adapter.accountsMap.entries) {
                // Only the expanded flag changes and the icon is kept; an empty query leaves the
                // flags as they were.
                entry.setValue(Pair(true, entry.value.second))
            }
        }
        @Suppress("UNCHECKED_CAST")
        adapter.projectsFiltered = filterResults.values as ArrayList<Project>
        // A full redraw is needed, since row types, headers and group edges can all change.
        adapter.notifyDataSetChanged()
    }
}
