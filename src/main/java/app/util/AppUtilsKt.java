/*
 * Stateless static helpers for throttled clicks, attaching a navigation host fragment, parsing and
 * formatting dates in English, decimal and hour formatting, marking required text inputs,
 * RecyclerView scrollbar metrics, and theme attribute lookups. The methods share no fields.
 * formatDates calls formatLocalDate with mask 2, so its month names are always English whatever
 * the device locale. The three scroll methods share the same empty-layout guard and return values
 * in matching units. With smooth scrolling these units are pixels; without it they are adapter
 * positions. This lets a layout manager return their results from its compute-scroll callbacks.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Property;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import co.daltatra.timereporting.R;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.observers.SerializedObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class AppUtilsKt {
    // Passes at most one click per 300 ms to invoke.
    public static final void clickWithThrottle(View view, final Function0<Unit> invoke) {
        Intrinsics.checkNotNullParameter(view, "$this$clickWithThrottle");
        Intrinsics.checkNotNullParameter(invoke, "invoke");
        Intrinsics.checkParameterIsNotNull(view, "$this$clicks");
        Observable<Unit> clicks = RxView.clicks(view);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        Consumer<Unit> onNext = click -> invoke.invoke();
        // Errors reaching this observer go to the missing-error handler, so an exception thrown by
        // invoke is not handled inside this method.
        LambdaObserver observer = new LambdaObserver<>(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        try {
            // throttleFirst passes the first click and drops the others inside the 300 ms window
            // that follows, timed on the computation scheduler. For example, clicks at 0, 100 and
            // 350 ms let through those at 0 and 350.
            clicks.throttleFirst(300L, unit, scheduler).subscribe(new SerializedObserver<>(observer));
            return;
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            RxJavaPlugins.onError(error);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(error);
            throw npe;
        }
    }

    public static NavHostFragment addNavHostFragment(FragmentManager fragmentManager, String tag, int navGraphId, int containerId) {
        NavHostFragment navHostFragment;
        // A fragment already registered under tag is returned as is, so a repeated call does not
        // add a second host to the container.
        NavHostFragment fragment = (NavHostFragment) fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            return fragment;
        }
        Bundle bundle = null;
        // A graph id of 0 means no graph, and the host is created without arguments.
        if (navGraphId != 0) {
            bundle = new Bundle();
            // This is the argument key a NavHostFragment reads its graph id from.
            bundle.putInt("android-support-nav:fragment:graphId", navGraphId);
        }
        if (bundle != null) {
            navHostFragment = new NavHostFragment();
            navHostFragment.setArguments(bundle);
        } else {
            navHostFragment = new NavHostFragment();
        }
        Intrinsics.checkNotNullExpressionValue(navHostFragment, "NavHostFragment.create(navGraphId)");
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerId, navHostFragment, tag);
        // commitNow runs the transaction synchronously, so the host is attached and can be found
        // by tag before this returns. It throws if the manager has already saved its state.
        transaction.commitNow();
        return navHostFragment;
    }

    public static LocalDate parseToLocalDate(String text, String format, Locale locale, int defaultsMask) {
        // Bit 2 of defaultsMask means no locale was given, so English is used. The locale argument is then
        // ignored.
        if ((defaultsMask & 2) != 0) {
            locale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
        }
        // These checks run after the locale swap, so with bit 2 set a null locale passes. A null
        // text or format throws here, outside the try.
        Intrinsics.checkNotNullParameter(text, "$this$parseToLocalDate");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(locale, "locale");
        try {
            // A text that does not match and an invalid pattern both end in the catch, so the
            // caller gets null instead of an exception.
            return LocalDate.parse(text, DateTimeFormatter.ofPattern(format).withLocale(locale));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static String formatLocalDate(LocalDate localDate, String pattern, Locale locale, int defaultsMask) {
        // Bit 2 of defaultsMask selects English in place of the locale argument.
        if ((defaultsMask & 2) != 0) {
            locale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
        }
        Intrinsics.checkNotNullParameter(localDate, "$this$parseToPattern");
        Intrinsics.checkNotNullParameter(pattern, "format");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Unlike parseToLocalDate, nothing is caught here. An invalid pattern, or one asking for
        // time fields that LocalDate lacks, throws to the caller.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern, locale);
        Intrinsics.checkNotNullExpressionValue(formatter, "DateTimeFormatter.ofPattern(format, locale)");
        String formatted = localDate.format(formatter);
        Intrinsics.checkNotNullExpressionValue(formatted, "this.format(formatter)");
        return formatted;
    }

    public static final boolean validateRequiredField(TextInputLayout textInputLayout, String text) {
        Intrinsics.checkNotNullParameter(textInputLayout, "$this$validateET");
        // Blank means empty or whitespace only, so "   " is rejected with the required message
        // shown as the layout's error.
        if (StringsKt.isBlank(text)) {
            textInputLayout.setError(textInputLayout.getContext().getString(R.string.required));
            return false;
        }
        Intrinsics.checkNotNullParameter(textInputLayout, "$this$invalidateError");
        // Clearing the error and then disabling it removes the earlier message and hides the error
        // area.
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(false);
        return true;
    }

    public static int getItemCountBetween(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbar) {
        // Returns 0 when nothing is laid out or either anchor child is missing. The other two
        // scroll methods open with the same guard.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        // Without smooth scrolling, the result is the count of positions spanned, inclusive:
        // children at positions 3 and 7 give 5. With it, the result is the pixels from
        // startChild's decorated start to endChild's decorated end, capped at the total space: 40
        // to 1240 with 1000 px of space gives 1000.
        return !smoothScrollbar ? (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1) * 1 : Math.min(orientation.getTotalSpace(), orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild));
    }

    public static int calculateScrollOffset(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbar, boolean fromEnd) {
        int itemsBefore;
        int offset;
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        int min = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        int max = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        
        // fromEnd counts the items after the last visible one: 20 items with max 14 gives 20 - 14
        // - 1 = 5. Otherwise the count is the items before the first visible one, and Math.max
        // keeps a negative position from giving a negative count.
        if(fromEnd) {
            itemsBefore = Math.max(0, (state.getItemCount() - max) - 1);
        } else {
            itemsBefore = Math.max(0, min);
        }

        if (!smoothScrollbar) {
            offset = itemsBefore;
        } else {
            // This is the average visible item size times the items skipped, plus how far the
            // first child sits above the padded start. For example, 500 px over 5 items is 100 px
            // each; 3 items before gives 300, and a start of -40 against padding 0 adds 40, so the
            // result is 340.
            offset = Math.round((((float) Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))) / ((float) (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1))) * ((float) itemsBefore) + ((float) (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild))));
        }

        return offset;
    }

    public static int calculateScrollRange(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbar) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            // Without smooth scrolling the range is the total item count, which matches the
            // position-based offset and extent.
            return state.getItemCount();
        }
        // The estimated content length is the average visible item size times all items: 500 px
        // over 5 items with 20 items gives 2000. The cast truncates, while the offset rounds.
        return (int) ((((float) (orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))) / ((float) (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1))) * ((float) state.getItemCount()));
    }

    public static final String formatDecimal(float value) {
        String result;
        // "#.##" keeps at most two fraction digits, drops trailing zeros and uses the default
        // locale's separator: 2.0f gives "2" and 1.256f gives "1.26". Any exception is logged and
        // turns into "".
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        try {
            String format = decimalFormat.format(Float.valueOf(value));
            Intrinsics.checkNotNullExpressionValue(format, "formatter.format(this)");
            result = StringsKt.trim(format).toString();
        } catch (Exception e) {
            Timber.d("formatToDecimalIfHas exception: %s", e.toString());
            result = "";
        }
        return result;
    }

    public static final String formatHours(double value) {
        String result;
        // One fraction digit with the default half-even rounding: 7.25 gives "7.2", 7.26 gives
        // "7.3" and 8.0 gives "8".
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        try {
            String format = decimalFormat.format(value);
            Intrinsics.checkNotNullExpressionValue(format, "formatter.format(this)");
            result = StringsKt.trim(format).toString();
        } catch (Exception e) {
            Timber.d("formatToHrsStr: " + e);
            result = "";
        }
        return result;
    }

    public static final String formatHoursFloat(float value) {
        String formatted;
        String result;
        DecimalFormat format = new DecimalFormat("#.#");
        try {
            // The float is boxed and formatted through its double value, so 7.1f, stored as
            // 7.0999999..., still rounds to "7.1".
            formatted = format.format(Float.valueOf(value));
            Intrinsics.checkNotNullExpressionValue(formatted, "formatter.format(this)");
            result = StringsKt.trim(formatted).toString();
        } catch (Exception e) {
            Timber.d("formatToHrsStr: " + e);
            result = "";
        }
        return result;
    }

    // Consecutive days of one month are joined into a " - " range.
    public static final String formatDates(Set<LocalDate> dates ) {
        Intrinsics.checkNotNullParameter(dates, "$this$getDatesFormatted");
        StringBuilder sb = new StringBuilder();
        // The placeholder is never read, because the first element takes the index-0 branch and
        // then replaces prevDate.
        LocalDate prevDate = LocalDate.MIN;
        Intrinsics.checkNotNullExpressionValue(prevDate, "prevDate");
        prevDate.getDayOfMonth();
        String rangeDays = "";
        // Output groups correctly only when the set iterates in ascending order. Only month values
        // are compared, so the same month in different years counts as one month.
        Iterator it = dates.iterator();
        int index = 0;
        while (true) {
            boolean hasNext = it.hasNext();
            boolean hasRange = true;
            if (!hasNext) {
                break;
            }
            Object obj = it.next();
            int nextIndex = index + 1;
            // The index turns negative only after overflowing int, and then throwIndexOverflow
            // throws an ArithmeticException.
            if (index >= 0) {
                LocalDate curDate = (LocalDate) obj;
                if (index != 0) {
                    Intrinsics.checkNotNullExpressionValue(prevDate, "prevDate");
                    if (prevDate.getMonthValue() == curDate.getMonthValue()) {
                        Intrinsics.checkNotNullExpressionValue(prevDate, "prevDate");
                        // A next-day date only overwrites the pending " - day" suffix. A run 3, 4,
                        // 5 therefore ends as " - 5", and days 3, 4, 5, 9 read "<Month>, 3 - 5,
                        // 9". A month change such as day 31 to day 1 goes to the "; " branch.
                        if (prevDate.getDayOfMonth() == curDate.getDayOfMonth() - 1) {
                            rangeDays = new StringBuilder(" - ").append(curDate.getDayOfMonth()).toString();
                        } else {
                            // A pending range is appended before the next separator and then
                            // reset, so it closes the run it belongs to.
                            if (rangeDays.length() <= 0) {
                                hasRange = false;
                            }
                            if (hasRange) {
                                sb.append(rangeDays);
                                rangeDays = "";
                            }
                            sb.append(", ");
                            sb.append(curDate.getDayOfMonth());
                        }
                    } else {
                        if (rangeDays.length() <= 0) {
                            hasRange = false;
                        }
                        if (hasRange) {
                            sb.append(rangeDays);
                            rangeDays = "";
                        }
                        sb.append("; ");
                        sb.append(formatLocalDate(curDate, "MMMM, d", null, 2));
                    }
                } else {
                    // The first date always carries its English month name, using the "MMMM, d"
                    // pattern: full month, comma, unpadded day.
                    sb.append(formatLocalDate(curDate, "MMMM, d", null, 2));
                }
                prevDate = curDate;
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // A run still open at the end has not been flushed by a later date, so it is appended
        // here.
        if (rangeDays.length() > 0) {
            sb.append(rangeDays);
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
        return result;
    }

    public static <T> ObjectAnimator createPathAnimator(T target, Property<T, PointF> property, Path path) {
        // With a null converter the property must take PointF, and the animator moves the target
        // through the points along path.
        return ObjectAnimator.ofObject(target, property, null, path);
    }

    public static final String reformatDate(String textDate, String inPattern, String outPattern) {
        Intrinsics.checkNotNullParameter(textDate, "$this$parseToPattern");
        Intrinsics.checkNotNullParameter(inPattern, "inPattern");
        Intrinsics.checkNotNullParameter(outPattern, "outPattern");
        String formattedDate = "";
        try {
            // Both formats use English and the same fixed zone, so the parsed instant is shown
            // again with unchanged wall-clock fields.
            SimpleDateFormat sdfIn = new SimpleDateFormat(inPattern, Locale.ENGLISH);
            sdfIn.setTimeZone(TimeZone.getTimeZone("Europe/Kiev"));
            Date parsedDate = sdfIn.parse(textDate);
            SimpleDateFormat sdfOut = new SimpleDateFormat(outPattern, Locale.ENGLISH);
            sdfOut.setTimeZone(TimeZone.getTimeZone("Europe/Kiev"));
            formattedDate = sdfOut.format(parsedDate == null ? "" : parsedDate);
            Intrinsics.checkNotNullExpressionValue(formattedDate, "sdfOut.format(parsedDate ?: \"\")");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    @SuppressLint("Recycle")
    public static final int getThemeColor(Context context, int themeAttrId) {
        Intrinsics.checkNotNullParameter(context, "$this$themeColor");
        TypedArray attributes = context.obtainStyledAttributes(new int[]{themeAttrId});
        Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(\n…rrayOf(themeAttrId)\n    )");
        // Magenta is the fallback returned when the attribute does not resolve to a color.
        int color = attributes.getColor(0, Color.MAGENTA);
        // The color is read before recycling, since the TypedArray must not be used after recycle.
        attributes.recycle();
        return color;
    }

    @SuppressLint("Recycle")
    public static final int getThemeResourceId(Context context, int themeAttrId, int defValue) {
        Intrinsics.checkNotNullParameter(context, "$this$themeDrawableRes");
        TypedArray attributes = context.obtainStyledAttributes(new int[]{themeAttrId});
        Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(\n…rrayOf(themeAttrId)\n    )");
        // defValue is returned when the theme does not define the attribute or it holds no
        // resource reference.
        int resourceId = attributes.getResourceId(0, defValue);
        attributes.recycle();
        return resourceId;
    }

    public static final String padTwoDigits(int value) {
        // Values of ten or more are returned unchanged: 5 gives "05" and 12 gives "12".
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
