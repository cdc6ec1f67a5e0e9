/*
 * Exposes one report row's views as fields: inflate creates the row from
 * R.layout.item_home_report, and bind resolves the header, project, description, two hour texts,
 * an inner layout and an image by id. The lookups happen once at bind time and are kept in final
 * fields, so binding a different tree needs a new instance.
 */
package co.daltatra.timereporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import co.daltatra.timereporting.R;

/**
 * Binding of item_home_report.xml (one report in a list); ReportsAdapter builds it through the
 * constructor and reads rootView.
 */
public final class ItemHomeReportBinding {
    /**
     * Named rootView here and returned by getRoot; it is the bound view cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final TextView hReportDesc;
    public final TextView hReportExt;
    public final TextView hReportHeader;
    public final TextView hReportInt;
    /**
     * A separate ConstraintLayout found by id inside the root, not the root itself.
     */
    public final ConstraintLayout hReportLayout;
    public final TextView hReportProject;
    public final ImageView imageView14;

    public ItemHomeReportBinding(ConstraintLayout rootView, TextView hReportDesc, TextView hReportExt, TextView hReportHeader, TextView hReportInt, ConstraintLayout hReportLayout, TextView hReportProject, ImageView imageView14) {
        this.rootView = rootView;
        this.hReportDesc = hReportDesc;
        this.hReportExt = hReportExt;
        this.hReportHeader = hReportHeader;
        this.hReportInt = hReportInt;
        this.hReportLayout = hReportLayout;
        this.hReportProject = hReportProject;
        this.imageView14 = imageView14;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemHomeReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after inflation, not by the inflater, so bind gets the row
     * root; parent must be non-null when attachToParent is true.
     */
    public static ItemHomeReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_home_report, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemHomeReportBinding bind(View view) {
        // Missing ids give null fields, and wrong widget types throw ClassCastException at the
        // cast.
        return new ItemHomeReportBinding(
                (ConstraintLayout) view,
                (TextView) view.findViewById(R.id.h_report_desc),
                (TextView) view.findViewById(R.id.h_report_ext),
                (TextView) view.findViewById(R.id.h_report_header),
                (TextView) view.findViewById(R.id.h_report_int),
                (ConstraintLayout) view.findViewById(R.id.h_report_layout),
                (TextView) view.findViewById(R.id.h_report_project),
                (ImageView) view.findViewById(R.id.imageView14));
    }
}
