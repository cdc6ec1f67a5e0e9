package app.calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.time.LocalDate;

/**
 * Key extractor for the date comparator. id 0 gives the year and id 1 gives the day of year.
 */
public final class LocalDateKeySelector extends Lambda<Comparable<?>> implements Function1<LocalDate, Comparable<?>> {
	public static final LocalDateKeySelector YEAR_KEY = new LocalDateKeySelector(0);
	public static final LocalDateKeySelector DAY_OF_YEAR_KEY = new LocalDateKeySelector(1);
	public final int id;

	@Override
	public final Comparable<?> invoke(LocalDate date) {
		Comparable<?> key;
		int selector = this.id;
		if (selector != 0) {
			if (selector != 1) {
				// Any other id throws a NullPointerException.
				throw null;
			}

			key = date.getDayOfYear();
		} else {
			key = date.getYear();
		}

		return key;
	}

	public LocalDateKeySelector(int id) {
		super(1);
		this.id = id;
	}
}
