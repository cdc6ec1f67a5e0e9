/*
 * RecyclerView adapter that lists UserTimeReport items for the home screen, one row per report.
 * onCreateViewHolder inflates the row layout and binds its views into an ItemHomeReportBinding
 * held by ReportViewHolder. onBindViewHolder fills that binding from the report at the position
 * and wires the row click to the click handler. The reports list is read live on each bind and
 * count, so callers that change it must notify the adapter afterwards.
 */
package app.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.daltatra.timereporting.R;
import co.daltatra.timereporting.data.other.model.api.UserTimeReport;

import java.util.ArrayList;

import co.daltatra.timereporting.databinding.ItemHomeReportBinding;
import app.util.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReportsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Its order sets both row order and where date headers appear, since each header depends on
     * the previous item.
     */
    public final ArrayList<UserTimeReport> reports;
    public final Function1<UserTimeReport, Unit> clickHandler;
    /**
     * When true, no row shows a date header.
     */
    public final boolean hideHeaders;

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated without attaching it to the parent, since RecyclerView attaches rows
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_report, parent, false);
        // Looks up every item view; the first one that is missing is named in the error below
        int missingId = R.id.h_report_desc;
        TextView hReportDesc = view.findViewById(R.id.h_report_desc);
        if (hReportDesc != null) {
            missingId = R.id.h_report_ext;
            TextView hReportExt = view.findViewById(R.id.h_report_ext);
            if (hReportExt != null) {
                missingId = R.id.h_report_header;
                TextView hReportHeader = view.findViewById(R.id.h_report_header);
                if (hReportHeader != null) {
                    missingId = R.id.h_report_int;
                    TextView hReportInt = view.findViewById(R.id.h_report_int);
                    if (hReportInt != null) {
                        missingId = R.id.h_report_layout;
                        ConstraintLayout hReportLayout = view.findViewById(R.id.h_report_layout);
                        if (hReportLayout != null) {
                            missingId = R.id.h_report_project;
                            TextView hReportProject = view.findViewById(R.id.h_report_project);
                            if (hReportProject != null) {
                                missingId = R.id.imageView14;
                                ImageView imageView14 = view.findViewById(R.id.imageView14);
                                if (imageView14 != null) {
                                    ItemHomeReportBinding binding = new ItemHomeReportBinding((ConstraintLayout) view,
                                            hReportDesc, hReportExt, hReportHeader, hReportInt, hReportLayout,
                                            hReportProject, imageView14);
                                    Intrinsics.checkNotNullExpressionValue(binding, "ItemHomeReportBinding.in\u2026, parent, false\n        )");
                                    return new ReportViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. missingId then holds that view's id, and
        // its resource name goes into the message. For example, it holds R.id.h_report_int if the
        // first three views were found but that one was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        boolean showHeader;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A date header is shown above the first report of each day unless headers are hidden
        if (this.hideHeaders || position != 0 && Intrinsics.areEqual(this.reports.get(position - 1).getReportingDate(), this.reports.get(position).getReportingDate())) {
            showHeader = false;
        } else {
            showHeader = true;
        }
        ReportViewHolder viewHolder = (ReportViewHolder) holder;
        final UserTimeReport report = this.reports.get(position);
        Intrinsics.checkNotNullExpressionValue(report, "reports[pos]");
        Intrinsics.checkNotNullParameter(report, "report");
        View itemView = viewHolder.itemView;
        TextView header = viewHolder.binding.hReportHeader;
        Intrinsics.checkNotNullExpressionValue(header, "binding.hReportHeader");
        // Visibility is set on every bind, not only when showing, because a recycled row may still
        // carry the state of its previous report.
        header.setVisibility(showHeader ? View.VISIBLE : View.GONE);
        if (showHeader) {
            TextView headerText = viewHolder.binding.hReportHeader;
            Intrinsics.checkNotNullExpressionValue(headerText, "binding.hReportHeader");
            // The reporting date is converted from an ISO-style timestamp pattern into day, full
            // month name and two-digit year.
            headerText.setText(AppUtilsKt.reformatDate(report.getReportingDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "d MMMM, yy"));
        }

        TextView extHours = viewHolder.binding.hReportExt;
        Intrinsics.checkNotNullExpressionValue(extHours, "binding.hReportExt");
        int extVisibility;
        // Exactly zero external hours hides the external-hours view; any other value, including a
        // negative one, shows it.
        if (report.getExternalHours() != 0.0) {
            extVisibility = View.VISIBLE;
        } else {
            extVisibility = View.GONE;
        }

        extHours.setVisibility(extVisibility);
        TextView extHoursText = viewHolder.binding.hReportExt;
        Intrinsics.checkNotNullExpressionValue(extHoursText, "binding.hReportExt");
        // The text is still set while the view is hidden, so the value stays in step with the
        // bound report.
        extHoursText.setText(String.valueOf(report.getExternalHours()));
        TextView description = viewHolder.binding.hReportDesc;
        Intrinsics.checkNotNullExpressionValue(description, "binding.hReportDesc");
        description.setText(report.getWorkDescription());
        TextView project = viewHolder.binding.hReportProject;
        Intrinsics.checkNotNullExpressionValue(project, "binding.hReportProject");
        // The project and account names fill the two placeholders of the strings_one_in_brackets
        // format string.
        project.setText(itemView.getContext().getString(R.string.strings_one_in_brackets, report.getProject().getName(), report.getAccount().getName()));
        TextView intHours = viewHolder.binding.hReportInt;
        Intrinsics.checkNotNullExpressionValue(intHours, "binding.hReportInt");
        intHours.setText(String.valueOf(report.getInternalHours()));
        // A new listener is set on each bind and captures this report, replacing the one from the
        // row's previous use.
        viewHolder.binding.hReportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                clickHandler.invoke(report);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.reports.size();
    }

    public ReportsAdapter(@NotNull ArrayList<UserTimeReport> reports, @NotNull Function1<? super UserTimeReport, Unit> clickHandler, boolean hideHeaders) {
        Intrinsics.checkNotNullParameter(reports, "reports");
        Intrinsics.checkNotNullParameter(clickHandler, "click");
        this.reports = reports;
        // Unchecked cast that narrows the wildcard function type to the exact one the field
        // declares.
        this.clickHandler = (Function1<UserTimeReport, Unit>) clickHandler;
        this.hideHeaders = hideHeaders;
    }

    // Bit 4 of the mask makes hideHeaders fall back to false
    public ReportsAdapter(ArrayList reports, Function1 clickHandler, boolean hideHeaders, int defaultsMask) {
        this(reports, clickHandler, (defaultsMask & 4) != 0 ? false : hideHeaders);
    }

    /**
     * Row holder whose itemView is the binding's root, so the adapter reaches the row views
     * through binding.
     */
    public final class ReportViewHolder extends RecyclerView.ViewHolder {
        public final ItemHomeReportBinding binding;

        public ReportViewHolder(@NotNull ItemHomeReportBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
