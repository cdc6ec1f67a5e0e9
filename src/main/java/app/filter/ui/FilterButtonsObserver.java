package app.filter.ui;

import androidx.lifecycle.Observer;

import android.widget.Button;

import co.daltatra.timereporting.ui.fragments.home.filter.FilterFragment;

import co.daltatra.timereporting.databinding.FragmentFilterBinding;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes whether the current list is empty: Reset is shown only when the list has items, and
 * Done is enabled only when at least one id is selected.
 */
public final class FilterButtonsObserver implements Observer {
    public final FilterFragment owner;

    public FilterButtonsObserver(FilterFragment buttonsOwner) {
        owner = buttonsOwner;
    }

    @Override
    public void onChanged(Object o) {
        Boolean currentListIsEmpty = (Boolean) o;
        FilterFragment filterFragment = owner;
        boolean booleanValue = !currentListIsEmpty.booleanValue();
        FragmentFilterBinding binding = filterFragment.binding;
        Intrinsics.checkNotNull(binding);
        Button button = binding.filterReset;
        Intrinsics.checkNotNullExpressionValue(button, "binding.filterReset");
        // 4 is INVISIBLE, so the button keeps its space in the layout and the other views do not
        // shift.
        button.setVisibility(booleanValue ? 0 : 4);
        FragmentFilterBinding binding2 = owner.binding;
        Intrinsics.checkNotNull(binding2);
        Button button2 = binding2.filterDone;
        Intrinsics.checkNotNullExpressionValue(button2, "binding.filterDone");
        ProjectListPresenter presenter = owner.getFilterAdapter();
        Collection<Integer> collection = presenter.getSelectedIds();
        // A null or empty selection both disable Done.
        button2.setEnabled(!(collection == null || collection.isEmpty()));
    }
}
