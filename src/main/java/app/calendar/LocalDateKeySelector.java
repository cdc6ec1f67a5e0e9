package app.calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.time.LocalDate;

/**
 * Key extractor for the date comparator. keyIndex 0 gives the year and keyIndex 1 gives the day of
 * year.
 */
public final class LocalDateKeySelector extends Lambda<Comparable<?>> implements Function1<LocalDate, Comparable<?>> {
	public static final LocalDateKeySelector YEAR_KEY = new LocalDateKeySelector(0);
	public static final LocalDateKeySelector DAY_OF_YEAR_KEY = new LocalDateKeySelector(1);
	public final int keyIndex;

	@Override
	public final Comparable<?> invoke(LocalDate date) {
		Comparable<?> key;
		if (keyIndex != 0) {
			if (keyIndex != 1) {
				// Any other keyIndex throws a NullPointerException.
				throw null;
			}

			key = date.getDayOfYear();
		} else {
			key = date.getYear();
		}

		return key;
	}

	public LocalDateKeySelector(int keyIndex) {
		super(1);
		this.keyIndex = keyIndex;
	}
}
