package app.nonworking.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handler for a picked year: it stores the year, reloads the data, then refreshes the date button.
 */
public final class NonWorkingYearSelectedHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final NonWorkingBaseFragment fragment;

    @Override
    public final Unit invoke(Integer year) {
        // The view model is fetched on each call, so a view model replaced on the fragment is
        // picked up every time.
        NonWorkingViewModel viewModel = this.fragment.getViewModel();
        // Set before reload(), so the reload uses the new year.
        viewModel.selectedYear = year;
        viewModel.reload();
        this.fragment.updateDateButton();
        return Unit.INSTANCE;
    }

    public NonWorkingYearSelectedHandler(NonWorkingBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
