/*
 * Shows a list of non-working days, one row per entry with an hours value and a description.
 * Callers fill the public days list. getItemCount and onBindViewHolder read that list by position.
 * onCreateViewHolder inflates the row layout and wraps its two text views in a binding held by
 * NonWorkDayViewHolder. The row at position 0 is drawn in green and every other row in grey.
 * Nothing in this adapter notifies RecyclerView when days changes, so whoever edits the list must
 * trigger the refresh.
 */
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

public final class NonWorkDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list shared with callers; its order is the display order, and whatever sits at index
     * 0 gets the green highlight.
     */
    public final ArrayList<Day> days = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder either returns a NonWorkDayViewHolder or
        // throws.
        NonWorkDayViewHolder h = (NonWorkDayViewHolder) holder;
        Day d = this.days.get(position);
        TextView textView = h.binding.iNwHrs;
        Float hours = d.hours;
        CharSequence number;
        // number is assigned from formatDecimal only when hours is non-null. If hours is null, or
        // formatting yields null, the row shows the no_info string instead.
        if (hours == null || (number = AppUtilsKt.formatDecimal(hours)) == null) {
            number = h.itemView.getContext().getText(R.string.no_info);
        }
        textView.setText(number);
        TextView textView2 = h.binding.iNwDesc;
        textView2.setText(d.description);
        // The first row is highlighted in green, the rest are grey
        TextView textView3 = h.binding.iNwHrs;
        Context context = h.itemView.getContext();
        // Grey is set explicitly for every non-zero position because holders are recycled; a view
        // that once showed row 0 would otherwise keep its green text.
        int colorRes = R.color.grey_5;
        if (position == 0) {
            colorRes = R.color.green;
        }
        textView3.setTextColor(context.getColor(colorRes));
        TextView textView4 = h.binding.iNwDesc;
        Context context2 = h.itemView.getContext();
        // The same position rule is applied to the description, so both texts in a row always
        // share one colour.
        int colorRes2 = R.color.grey_5;
        if (position == 0) {
            colorRes2 = R.color.green;
        }
        textView4.setTextColor(context2.getColor(colorRes2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the view correct layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_non_work_day, parent, false);
        // missingId follows the lookup in progress, so the exception names the view that was
        // absent; it moves to the hours id just before that lookup.
        int missingId = R.id.i_nw_desc;
        TextView textView = view.findViewById(R.id.i_nw_desc);
        if (textView != null) {
            missingId = R.id.i_nw_hrs;
            TextView textView2 = view.findViewById(R.id.i_nw_hrs);
            if (textView2 != null) {
                // Assumes the layout root is a ConstraintLayout; any other root type fails here
                // with ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                ItemNonWorkDayBinding itemNonWorkDayBinding = new ItemNonWorkDayBinding(constraintLayout, textView, textView2);
                return new NonWorkDayViewHolder(itemNonWorkDayBinding);
            }
        }
        // Reached only when one of the two text views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        return this.days.size();
    }

    /**
     * Row value; a null hours is shown as no_info, and two Days are equal when both hours and
     * description match, nulls included.
     */
    public static final class Day {
        public final Float hours;
        public final String description;

        public Day(Float hours, String description) {
            this.hours = hours;
            this.description = description;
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
            // The result is 31 * hash(hours) + hash(description), with null counting as 0. For
            // example, both fields null gives 0.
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

    /**
     * Keeps the binding so binds reuse the already-found views instead of looking them up again.
     */
    public final class NonWorkDayViewHolder extends RecyclerView.ViewHolder {
        public final ItemNonWorkDayBinding binding;

        public NonWorkDayViewHolder(ItemNonWorkDayBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
