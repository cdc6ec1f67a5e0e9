/*
 * Collects the views of one sick-leave row: inflate builds the row from
 * R.layout.item_month_sick_leave, then bind looks up nine children by id and the constructor keeps
 * them in final fields. The row has two parallel groups, with and without a certificate, each with
 * a value text, a label text and its own enclosing layout, plus full and not-full day texts and a
 * name.
 */
package co.daltatra.timereporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import co.daltatra.timereporting.R;

/**
 * Binding of item_month_sick_leave.xml (MonthStatisticAdapter).
 */
public final class ItemMonthSickLeaveBinding {
    /**
     * The bound view itself, cast to LinearLayout rather than found by id.
     */
    public final LinearLayout root;
    public final TextView iSickDaysFull;
    public final TextView iSickDaysNotFull;
    public final TextView iSickDaysTextWithCert;
    public final TextView iSickDaysTextWithoutCert;
    public final TextView iSickDaysWithCert;
    public final TextView iSickDaysWithoutCert;
    public final TextView iSickName;
    /**
     * The enclosing layout of the with-certificate group, distinct from that group's value and
     * label TextViews.
     */
    public final LinearLayout iSickWithCertLayout;
    public final LinearLayout iSickWithoutCertLayout;

    public ItemMonthSickLeaveBinding(LinearLayout root, TextView iSickDaysFull, TextView iSickDaysNotFull, TextView iSickDaysTextWithCert, TextView iSickDaysTextWithoutCert, TextView iSickDaysWithCert, TextView iSickDaysWithoutCert, TextView iSickName, LinearLayout iSickWithCertLayout, LinearLayout iSickWithoutCertLayout) {
        this.root = root;
        this.iSickDaysFull = iSickDaysFull;
        this.iSickDaysNotFull = iSickDaysNotFull;
        this.iSickDaysTextWithCert = iSickDaysTextWithCert;
        this.iSickDaysTextWithoutCert = iSickDaysTextWithoutCert;
        this.iSickDaysWithCert = iSickDaysWithCert;
        this.iSickDaysWithoutCert = iSickDaysWithoutCert;
        this.iSickName = iSickName;
        this.iSickWithCertLayout = iSickWithCertLayout;
        this.iSickWithoutCertLayout = iSickWithoutCertLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemMonthSickLeaveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params unless attachToParent is true, in which case addView
     * attaches the row and parent must not be null.
     */
    public static ItemMonthSickLeaveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_month_sick_leave, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemMonthSickLeaveBinding bind(View view) {
        // Every lookup runs on the row root, so ids are matched anywhere in its subtree; an absent
        // id leaves that field null.
        return new ItemMonthSickLeaveBinding(
                (LinearLayout) view,
                (TextView) view.findViewById(R.id.i_sick_days_full),
                (TextView) view.findViewById(R.id.i_sick_days_not_full),
                (TextView) view.findViewById(R.id.i_sick_days_text_with_cert),
                (TextView) view.findViewById(R.id.i_sick_days_text_without_cert),
                (TextView) view.findViewById(R.id.i_sick_days_with_cert),
                (TextView) view.findViewById(R.id.i_sick_days_without_cert),
                (TextView) view.findViewById(R.id.i_sick_name),
                (LinearLayout) view.findViewById(R.id.i_sick_with_cert_layout),
                (LinearLayout) view.findViewById(R.id.i_sick_without_cert_layout));
    }
}
