/*
 * Observer that replaces the fragment's baselines with the received list. It then recomputes the
 * totals from the time reports already loaded, using the fragment's expected hours.
 */
package app.ui.home;

import androidx.lifecycle.Observer;

import co.daltatra.timereporting.data.other.model.api.UserTimeReport;
import co.daltatra.timereporting.data.other.model.project.CallResult;
import co.daltatra.timereporting.ui.fragments.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

public final class ReportsListConsumer implements Observer {
    public final HomeFragment fragment;

    public ReportsListConsumer(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object value) {
        ArrayList baselines = (ArrayList) value;
        fragment.baselines.clear();
        fragment.baselines.addAll(baselines);
        CallResult<? extends List<UserTimeReport>> result = fragment.getHomeVM().getTimeReports().getValue();
        // If no time-report result or no data has arrived yet, only the baselines change and the
        // totals stay as they were.
        if (result != null) {
            List<UserTimeReport> reports = result.getData();
            if (reports != null) {
                fragment.bindTotals(reports, fragment.getExpectedHours());
            }
        }
    }
}
