/*
 * Runs when leaving the filter screen: passes the adapter's selection to graphVM (null when every
 * project is selected), refetches time reports, then lets MainActivity handle the back press.
 */
package app.filter.ui

import co.daltatra.timereporting.ui.fragments.home.filter.FilterFragment
import co.daltatra.timereporting.ui.main.MainActivity

class BackPressHandler(private val owner: FilterFragment) : Function0<Unit> {
    override fun invoke() {
        if (owner.getFilterAdapter().isAllSelected()) {
            owner.graphVM.selectedIds = null
            owner.graphVM.fetchTimeReports()
        } else {
            owner.graphVM.selectedIds = owner.getFilterAdapter().selectedIds
            owner.graphVM.fetchTimeReports()
        }
        (owner.activity as MainActivity).onBackPressed()
    }
}
