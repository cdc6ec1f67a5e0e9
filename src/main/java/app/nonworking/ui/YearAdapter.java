/*
 * Lists the years from the current one back to 2019, newest first, and marks one of them as
 * selected with a check icon. selectedPosition is state shared with YearClickListener. Each bind
 * attaches a listener carrying that row's position and year. On a tap, the listener updates
 * selectedPosition, refreshes the affected rows and reports the year through onYearSelected.
 * onBindViewHolder reads selectedPosition to show or hide the check, so the mark follows the
 * selection across recycling.
 */
package app.nonworking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.daltatra.timereporting.databinding.ItemBsYearBinding;

import co.daltatra.timereporting.R;

import java.time.LocalDate;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class YearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the selected year value, not its list position.
     */
    public final Function1<Integer, Unit> onYearSelected;
    /**
     * Index into years; stays null until the first tap, so no row shows the check before that.
     */
    public Integer selectedPosition;
    public final ArrayList<Integer> years;

    public YearAdapter(Function1<? super Integer, Unit> onYearSelected) {
        super();
        this.onYearSelected = (Function1<Integer, Unit>) onYearSelected;
        // Years from the current one back to 2019, newest first
        ArrayList<Integer> years = new ArrayList<>();
        LocalDate now = LocalDate.now();
        // With current year N the list holds N - 2018 entries, at index 0 through N - 2019; a
        // clock year before 2019 would leave it empty.
        int year = now.getYear();
        while (year >= 2019) {
            years.add(Integer.valueOf(year));
            year--;
        }
        this.years = years;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        YearViewHolder h = (YearViewHolder) holder;
        int year = this.years.get(position);
        ImageView imageView = h.binding.iBsYearCheck;
        Integer selected = this.selectedPosition;
        boolean isSelected = true;
        if (selected == null || position != selected.intValue()) {
            isSelected = false;
        }
        // INVISIBLE keeps the space so titles stay aligned.
        imageView.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        TextView textView = h.binding.iBsYearTitle;
        textView.setText(String.valueOf(year));
        // A fresh listener per bind captures the position and year at bind time. This stays
        // consistent because years is never changed after construction.
        h.binding.iBsYearContainer.setOnClickListener(new YearClickListener(h, position, year));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bs_year, parent, false);
        // missingId moves to the title id only after the check icon was found, so the exception
        // names whichever view is absent.
        int missingId = R.id.i_bs_year_check;
        ImageView imageView = view.findViewById(R.id.i_bs_year_check);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            TextView textView = view.findViewById(R.id.i_bs_year_title);
            if (textView != null) {
                // The root ConstraintLayout is passed both as root and as the container, so the
                // click listener set on the container covers the whole row.
                ItemBsYearBinding itemBsYearBinding = new ItemBsYearBinding(constraintLayout, imageView, constraintLayout, textView);
                return new YearViewHolder(itemBsYearBinding);
            }
            missingId = R.id.i_bs_year_title;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        return this.years.size();
    }

    public final class YearViewHolder extends RecyclerView.ViewHolder {
        public final ItemBsYearBinding binding;

        public YearViewHolder(ItemBsYearBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        // The adapter this holder belongs to
        YearAdapter getAdapter() {
            return YearAdapter.this;
        }
    }
}
