/*
 * Binds the project filter layout's views to typed, final fields so callers can use them without
 * repeated lookups. inflate builds the view tree, attaches it to a parent only when asked, and
 * hands it to bind. bind casts each found view and passes them to the constructor in parameter
 * order.
 */
package co.daltatra.timereporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import co.daltatra.timereporting.R;

/**
 * Binding of fragment_filter.xml (the project filter).
 */
public final class FragmentFilterBinding {
    /**
     * This class has no field named root. The inflated root ConstraintLayout is stored here, and
     * getRoot returns this field.
     */
    public final ConstraintLayout filterFocusLayout;
    public final TextView filterTitle;
    public final EditText filterSearch;
    public final ConstraintLayout filterListLayout;
    public final RecyclerView filterRv;
    public final TextView filterEmpty;
    public final ProgressBar filterMainLoader;
    /**
     * There are three plain Button fields. Because they share a type, their order in bind must
     * match the constructor, or the buttons get swapped without any compile error.
     */
    public final Button filterRetry;
    public final Button filterReset;
    public final Button filterDone;

    public FragmentFilterBinding(ConstraintLayout filterFocusLayout, TextView filterTitle, EditText filterSearch, ConstraintLayout filterListLayout, RecyclerView filterRv, TextView filterEmpty, ProgressBar filterMainLoader, Button filterRetry, Button filterReset, Button filterDone) {
        this.filterFocusLayout = filterFocusLayout;
        this.filterTitle = filterTitle;
        this.filterSearch = filterSearch;
        this.filterListLayout = filterListLayout;
        this.filterRv = filterRv;
        this.filterEmpty = filterEmpty;
        this.filterMainLoader = filterMainLoader;
        this.filterRetry = filterRetry;
        this.filterReset = filterReset;
        this.filterDone = filterDone;
    }

    public ConstraintLayout getRoot() {
        return filterFocusLayout;
    }

    public static FragmentFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so parent only provides layout params. A true attachToParent
     * with a null parent throws NullPointerException at addView.
     */
    public static FragmentFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_filter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a ConstraintLayout, or the first cast throws ClassCastException. Child ids
     * that are not found leave their fields null.
     */
    public static FragmentFilterBinding bind(View view) {
        return new FragmentFilterBinding(
                (ConstraintLayout) view,
                (TextView) view.findViewById(R.id.filter_title),
                (EditText) view.findViewById(R.id.filter_search),
                (ConstraintLayout) view.findViewById(R.id.filter_list_layout),
                (RecyclerView) view.findViewById(R.id.filter_rv),
                (TextView) view.findViewById(R.id.filter_empty),
                (ProgressBar) view.findViewById(R.id.filter_main_loader),
                (Button) view.findViewById(R.id.filter_retry),
                (Button) view.findViewById(R.id.filter_reset),
                (Button) view.findViewById(R.id.filter_done));
    }
}
