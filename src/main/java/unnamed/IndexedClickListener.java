package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.nav.logdetails.ActionLogDetailsToEdit;

import co.daltatra.timereporting.ui.fragments.daylog.dayLogDetails.LogDetailsFragment;

/**
 * Click listener of the log details sheet: index 0 closes the sheet, index 1 opens the edit screen
 * for the shown report.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final LogDetailsFragment fragment;

    /**
     * The fragment is held for the listener's lifetime.
     */
    public IndexedClickListener(int index, LogDetailsFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any index other than 0 and 1 does nothing.
        if (this.index == 0) {
            this.fragment.requireActivity().onBackPressed();
        } else if (this.index == 1) {
            // timeReport is read at click time, so the edit screen gets the fragment's report as
            // it is then.
            NavHostFragment.findNavController(this.fragment).navigate(new ActionLogDetailsToEdit(this.fragment.timeReport, null));
        }
    }
}
