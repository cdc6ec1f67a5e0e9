package app.filter.ui;

import androidx.lifecycle.Observer;

import android.view.View;
import android.widget.Button;

import co.daltatra.timereporting.ui.fragments.home.filter.FilterFragment;

import co.daltatra.timereporting.databinding.FragmentFilterBinding;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes whether every project is selected: Reset is shown only when not all are selected, and
 * Done is enabled only when at least one id is selected.
 */
public final class FilterButtonsObserver implements Observer {
    public final FilterFragment owner;

    public FilterButtonsObserver(FilterFragment buttonsOwner) {
        owner = buttonsOwner;
    }

    @Override
    public void onChanged(Object value) {
        Boolean allSelected = (Boolean) value;
        boolean showReset = !allSelected.booleanValue();
        FragmentFilterBinding binding = owner.binding;
        Intrinsics.checkNotNull(binding);
        Button button = binding.filterReset;
        Intrinsics.checkNotNullExpressionValue(button, "binding.filterReset");
        // INVISIBLE keeps the button's space in the layout, so the other views do not shift.
        button.setVisibility(showReset ? View.VISIBLE : View.INVISIBLE);
        FragmentFilterBinding binding2 = owner.binding;
        Intrinsics.checkNotNull(binding2);
        Button button2 = binding2.filterDone;
        Intrinsics.checkNotNullExpressionValue(button2, "binding.filterDone");
        Collection<Integer> selectedIds = owner.getFilterAdapter().getSelectedIds();
        // A null or empty selection both disable Done.
        button2.setEnabled(!(selectedIds == null || selectedIds.isEmpty()));
    }
}
