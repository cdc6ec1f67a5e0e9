/*
 * Shared state for non-working screens: the repository passed in and the year being shown, which
 * starts at the current year from the system clock and default time zone and is set by the year
 * picker before reload is called.
 */
package app.nonworking.ui;

import androidx.lifecycle.ViewModel;

import java.time.LocalDate;

import app.data.repository.MainRepository;

import kotlin.jvm.internal.Intrinsics;

public abstract class NonWorkingViewModel extends ViewModel {
    public final MainRepository mainRepository;
    public int selectedYear;

    public NonWorkingViewModel(MainRepository mainRepository) {
        super();
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.mainRepository = mainRepository;
        LocalDate date = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(date, "LocalDate.now()");
        this.selectedYear = date.getYear();
    }

    public abstract void reload();
}
