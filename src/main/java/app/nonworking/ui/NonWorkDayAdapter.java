package app.nonworking.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.daltatra.timereporting.databinding.ItemNonWorkDayBinding;
import app.util.AppUtilsKt;

import co.daltatra.timereporting.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for a list of non-working days; callers fill the public days list directly and must
 * notify the adapter themselves, since nothing here does.
 */
public final class NonWorkDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Day> days = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NonWorkDayViewHolder h = (NonWorkDayViewHolder) holder;
        Object object = this.days.get(position);
        Day d = (Day) object;
        TextView textView = h.binding.iNwHrs;
        Float hours = d.hours;
        CharSequence number;
        // A null hours value, or a formatter result of null, falls back to the no_info string so
        // the row never shows an empty number.
        if (hours == null || (number = AppUtilsKt.formatDecimal(hours)) == null) {
            View view4 = h.itemView;
            number = view4.getContext().getText(R.string.no_info);
        }
        textView.setText(number);
        TextView textView2 = h.binding.iNwDesc;
        textView2.setText(d.description);
        // The first row is highlighted in green, the rest are grey
        TextView textView3 = h.binding.iNwHrs;
        View view5 = h.itemView;
        Context context = view5.getContext();
        // Both colors are set on every bind, not just for row 0, because recycled holders would
        // otherwise keep the green of an earlier first row.
        int i = R.color.grey_5;
        Context context2 = context;
        if (position == 0) {
            i = R.color.green;
        }
        textView3.setTextColor(context2.getColor(i));
        TextView textView4 = h.binding.iNwDesc;
        View view6 = h.itemView;
        Context context3 = view6.getContext();
        int i2 = R.color.grey_5;
        Context context4 = context3;
        if (position == 0) {
            i2 = R.color.green;
        }
        textView4.setTextColor(context4.getColor(i2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView can attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_non_work_day, parent, false);
        // Tracks which ID is being looked up, so the exception names the view that was not found.
        int i = R.id.i_nw_desc;
        TextView textView = (TextView) view.findViewById(R.id.i_nw_desc);
        if (textView != null) {
            i = R.id.i_nw_hrs;
            TextView textView2 = (TextView) view.findViewById(R.id.i_nw_hrs);
            if (textView2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                ItemNonWorkDayBinding itemNonWorkDayBinding = new ItemNonWorkDayBinding(constraintLayout, textView, textView2);
                return new NonWorkDayViewHolder(itemNonWorkDayBinding);
            }
        }
        // Reached only when one of the two required TextViews is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public int getItemCount() {
        return this.days.size();
    }

    /**
     * Value holder for one row; equality and hash cover both hours and description, and either may
     * be null.
     */
    public static final class Day {
        public final Float hours;
        public final String description;

        public Day(Float hours2, String desc) {
            this.hours = hours2;
            this.description = desc;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Day) {
                    Day day = (Day) obj;
                    if (!Intrinsics.areEqual(this.hours, day.hours) || !Intrinsics.areEqual(this.description, day.description)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Float f = this.hours;
            int i = 0;
            // Null fields count as 0, so two Days with both fields null are equal and hash to 0.
            int hashCode = (f != null ? f.hashCode() : 0) * 31;
            String str = this.description;
            if (str != null) {
                i = str.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Day(days=");
            builder.append(this.hours);
            builder.append(", desc=");
            builder.append(this.description);
            builder.append(")");
            return builder.toString();
        }
    }

    public final class NonWorkDayViewHolder extends RecyclerView.ViewHolder {
        public final ItemNonWorkDayBinding binding;

        public NonWorkDayViewHolder(ItemNonWorkDayBinding binding2) {
            super(binding2.root);
            this.binding = binding2;
        }
    }
}
