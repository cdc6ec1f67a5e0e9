package app.nonworking.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handler with one argument: the number it receives is used as the year, not a day. It stores the
 * year, reloads the data, then refreshes the date button.
 */
public final class NonWorkingDaySelectedHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final NonWorkingBaseFragment fragment;

    @Override
    public final Unit invoke(Integer obj) {
        int year = ((Number) obj).intValue();
        NonWorkingViewModel viewModel = this.fragment.getViewModel();
        // Set before reload(), so the reload uses the new year.
        viewModel.selectedYear = year;
        viewModel.reload();
        this.fragment.updateDateButton();
        return Unit.INSTANCE;
    }

    public NonWorkingDaySelectedHandler(NonWorkingBaseFragment nonWorkingBaseFragment) {
        super(1);
        fragment = nonWorkingBaseFragment;
    }
}
