package app.nonworking.ui;

import a0.n.d0_2;

import java.time.LocalDate;

import app.data.repository.MainRepository;

/**
 * Base view model for the non-working screens. The year selection starts at the current year of
 * the device's default clock.
 */
public abstract class NonWorkingViewModel extends d0_2 {
    public final MainRepository mainRepository;
    public int selectedYear;

    public NonWorkingViewModel(MainRepository mainRepository) {
        super();
        f0.o.b.e.e(mainRepository, "mainRepository");
        this.mainRepository = mainRepository;
        LocalDate date = LocalDate.now();
        f0.o.b.e.d(date, "LocalDate.now()");
        this.selectedYear = date.getYear();
    }

    /**
     * Subclasses load data for selectedYear.
     */
    public abstract void reload();
}
