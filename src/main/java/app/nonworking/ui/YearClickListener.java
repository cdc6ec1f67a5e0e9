/*
 * Handles a tap on one year row. When the row is not already selected, it stores the row as the
 * adapter's selection, rebinds the old and new rows, and passes the year to the adapter's
 * onYearSelected callback.
 */
package app.nonworking.ui;

import android.view.View;

public final class YearClickListener implements View.OnClickListener {
    public final int position;
    public final YearAdapter.YearViewHolder holder;
    public final int year;

    public YearClickListener(YearAdapter.YearViewHolder holder, int position, int year) {
        this.holder = holder;
        this.position = position;
        this.year = year;
    }

    @Override
    public void onClick(View view) {
        Integer selected = this.holder.getAdapter().selectedPosition;
        // Tapping the already selected row does nothing: there is no refresh and no callback.
        if (selected == null || this.position != selected.intValue()) {
            YearAdapter yearAdapter = this.holder.getAdapter();
            Integer previous = yearAdapter.selectedPosition;
            yearAdapter.selectedPosition = Integer.valueOf(this.position);
            // Refresh the previously selected row and the newly selected one
            if (previous != null) {
                this.holder.getAdapter().notifyItemChanged(previous.intValue());
            }
            this.holder.getAdapter().notifyItemChanged(this.position);
            // The callback runs only after the selection state and row refreshes are done, and it
            // gets the year, such as years[2] in the example above.
            this.holder.getAdapter().onYearSelected.invoke(Integer.valueOf(this.year));
        }
    }
}
