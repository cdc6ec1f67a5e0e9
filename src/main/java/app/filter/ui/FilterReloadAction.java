package app.filter.ui;

import co.daltatra.timereporting.ui.fragments.home.filter.FilterFragment;

import f0.j;

/**
 * Action with no arguments that asks the filter fragment to reload its data.
 */
public final class FilterReloadAction extends f0.o.b.f implements f0.o.a.a<j> {
    public final FilterFragment.ReloadOwner owner;

    public FilterReloadAction(FilterFragment.ReloadOwner reloadOwner) {
        super(0);
        owner = reloadOwner;
    }

    @Override // f0.o.a.a
    public final Object b() {
        FilterFragment filterFragment = owner.fragment;
        filterFragment.reload();
        return j.a;
    }
}
