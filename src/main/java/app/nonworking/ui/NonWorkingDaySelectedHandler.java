package app.nonworking.ui;

import f0.j;

/**
 * Handler with one argument: the number it receives is used as the year, not a day. It stores the
 * year, reloads the data, then refreshes the date button.
 */
public final class NonWorkingDaySelectedHandler extends f0.o.b.f implements f0.o.a.b<Integer, j> {
    public final NonWorkingBaseFragment fragment;

    @Override // f0.o.a.b
    public final Object g(Object obj) {
        int year = ((Number) obj).intValue();
        NonWorkingViewModel viewModel = this.fragment.getViewModel();
        // Set before reload(), so the reload uses the new year.
        viewModel.selectedYear = year;
        viewModel.reload();
        this.fragment.updateDateButton();
        return j.a;
    }

    public NonWorkingDaySelectedHandler(NonWorkingBaseFragment nonWorkingBaseFragment) {
        super(1);
        fragment = nonWorkingBaseFragment;
    }
}
