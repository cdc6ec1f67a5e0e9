/*
 * Typed references to one vacation row: inflate creates it from R.layout.item_month_vacation, and
 * bind finds the name, day value, label text and the full and not-full texts by id, storing them
 * in final fields.
 */
package co.daltatra.timereporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import co.daltatra.timereporting.R;

/**
 * Binding of item_month_vacation.xml (MonthStatisticAdapter).
 */
public final class ItemMonthVacationBinding {
    /**
     * The row's root, taken from the bound view with a cast rather than a lookup.
     */
    public final LinearLayout root;
    public final TextView iVacDays;
    public final TextView iVacDaysFull;
    public final TextView iVacDaysNotFull;
    public final TextView iVacDaysText;
    public final TextView iVacName;

    public ItemMonthVacationBinding(LinearLayout root, TextView iVacDays, TextView iVacDaysFull, TextView iVacDaysNotFull, TextView iVacDaysText, TextView iVacName) {
        this.root = root;
        this.iVacDays = iVacDays;
        this.iVacDaysFull = iVacDaysFull;
        this.iVacDaysNotFull = iVacDaysNotFull;
        this.iVacDaysText = iVacDaysText;
        this.iVacName = iVacName;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemMonthVacationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation does not attach; addView does so afterwards only when requested, which requires a
     * non-null parent.
     */
    public static ItemMonthVacationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_month_vacation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemMonthVacationBinding bind(View view) {
        // Any id absent from the row gives a null field; a mismatched widget type throws
        // ClassCastException.
        return new ItemMonthVacationBinding(
                (LinearLayout) view,
                (TextView) view.findViewById(R.id.i_vac_days),
                (TextView) view.findViewById(R.id.i_vac_days_full),
                (TextView) view.findViewById(R.id.i_vac_days_not_full),
                (TextView) view.findViewById(R.id.i_vac_days_text),
                (TextView) view.findViewById(R.id.i_vac_name));
    }
}
