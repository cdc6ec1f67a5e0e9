package app.filter.ui;

import a0.n.x_2;

import android.widget.Button;

import co.daltatra.timereporting.ui.fragments.home.filter.FilterFragment;

import app.databinding.FragmentFilterBinding;

import java.util.Collection;

/**
 * Observes whether the current list is empty: Reset is shown only when the list has items, and
 * Done is enabled only when at least one id is selected.
 */
public final class FilterButtonsObserver<T> implements x_2 {
    public final FilterFragment.ButtonsOwner owner;

    public FilterButtonsObserver(FilterFragment.ButtonsOwner buttonsOwner) {
        owner = buttonsOwner;
    }

    @Override // a0.n.x_2
    public void a(Object o) {
        Boolean currentListIsEmpty = (Boolean) o;
        FilterFragment filterFragment = owner.fragment;
        boolean booleanValue = !currentListIsEmpty.booleanValue();
        FragmentFilterBinding binding = filterFragment.binding;
        f0.o.b.e.c(binding);
        Button button = binding.filterReset;
        f0.o.b.e.d(button, "binding.filterReset");
        // 4 is INVISIBLE, so the button keeps its space in the layout and the other views do not
        // shift.
        button.setVisibility(booleanValue ? 0 : 4);
        FragmentFilterBinding binding2 = owner.fragment.binding;
        f0.o.b.e.c(binding2);
        Button button2 = binding2.filterDone;
        f0.o.b.e.d(button2, "binding.filterDone");
        ProjectListPresenter presenter = FilterFragment.getFilterAdapter(owner.fragment);
        Collection<Integer> collection = presenter.selectedIds;
        // A null or empty selection both disable Done.
        button2.setEnabled(!(collection == null || collection.isEmpty()));
    }
}
