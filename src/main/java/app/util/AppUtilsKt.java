package app.util;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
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

import j0.a.a;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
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
    public static final void clickWithThrottle(View clickWithThrottle, final Function0<Unit> invoke) {
        Intrinsics.checkNotNullParameter(clickWithThrottle, "$this$clickWithThrottle");
        Intrinsics.checkNotNullParameter(invoke, "invoke");
        Intrinsics.checkParameterIsNotNull(clickWithThrottle, "$this$clicks");
        Observable<Unit> clicks = RxView.clicks(clickWithThrottle);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        Consumer<Unit> onNext = click -> invoke.invoke();
        Consumer onErrorMissing = Functions.ON_ERROR_MISSING;
        Action emptyAction = Functions.EMPTY_ACTION;
        LambdaObserver observer = new LambdaObserver<>(onNext, onErrorMissing, emptyAction, Functions.emptyConsumer());
        try {
            // Clicks pass through a serializer and then a throttle-first observer, so only the
            // first click in each 300 ms window reaches invoke. Later clicks in that window are
            // dropped.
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
        // An existing fragment with this tag is returned as is, so repeated calls never add a
        // second host.
        NavHostFragment fragment = (NavHostFragment) fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            return fragment;
        }
        Bundle bundle = null;
        // A graph id of 0 means the host is created with no graph arguments.
        if (navGraphId != 0) {
            bundle = new Bundle();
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
        // commitNow runs the add at once, so the fragment is attached before it is returned.
        transaction.commitNow();
        return navHostFragment;
    }

    public static LocalDate parseToLocalDate(String $this$parseToLocalDate, String format, Locale locale, int i) {
        // Bit 2 of i means no locale was given, so English is used. The locale argument is then
        // ignored.
        if ((i & 2) != 0) {
            locale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
        }
        Intrinsics.checkNotNullParameter($this$parseToLocalDate, "$this$parseToLocalDate");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(locale, "locale");
        try {
            return LocalDate.parse($this$parseToLocalDate, DateTimeFormatter.ofPattern(format).withLocale(locale));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static String formatLocalDate(LocalDate localDate, String pattern, Locale locale, int i) {
        // Bit 2 of i selects English in place of the locale argument.
        if ((i & 2) != 0) {
            locale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
        }
        Intrinsics.checkNotNullParameter(localDate, "$this$parseToPattern");
        Intrinsics.checkNotNullParameter(pattern, "format");
        Intrinsics.checkNotNullParameter(locale, "locale");
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(pattern, locale);
        Intrinsics.checkNotNullExpressionValue(ofPattern, "DateTimeFormatter.ofPattern(format, locale)");
        String format2 = localDate.format(ofPattern);
        Intrinsics.checkNotNullExpressionValue(format2, "this.format(formatter)");
        return format2;
    }

    public static final boolean validateRequiredField(TextInputLayout textInputLayout, String str) {
        Intrinsics.checkNotNullParameter(textInputLayout, "$this$validateET");
        // A blank value shows the required error and returns false. Otherwise the error is cleared
        // and its space removed.
        if (StringsKt.isBlank(str)) {
            Context context = textInputLayout.getContext();
            textInputLayout.setError(context.getString(R.string.required));
            return false;
        }
        Intrinsics.checkNotNullParameter(textInputLayout, "$this$invalidateError");
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(false);
        return true;
    }

    public static int getItemCountBetween(RecyclerView.State state, OrientationHelper orientation, View view, View view2, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbar) {
        // No children, no items or a missing view gives 0, so the math below never runs on empty
        // state.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        // Without a smooth scrollbar this counts items: positions 3 and 7 give 5. With one it
        // counts pixels, capped at the total space.
        return !smoothScrollbar ? (Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1) * 1 : Math.min(orientation.getTotalSpace(), orientation.getDecoratedEnd(view2) - orientation.getDecoratedStart(view));
    }

    public static int calculateScrollOffset(RecyclerView.State state, OrientationHelper orientation, View view, View view2, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbar, boolean fromEnd) {
        int itemsBefore;
        int offset;
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        int min = Math.min(layoutManager.getPosition(view), layoutManager.getPosition(view2));
        int max = Math.max(layoutManager.getPosition(view), layoutManager.getPosition(view2));
        
        if(fromEnd) {
            // Counting from the end with 20 items and last visible position 17 leaves 2 items
            // after it. The result never drops below 0.
            itemsBefore = Math.max(0, (state.getItemCount() - max) - 1);
        } else {
            itemsBefore = Math.max(0, min);
        }

        if (!smoothScrollbar) {
            offset = itemsBefore;
        } else {
            // Average item size times the items before, plus how far the first view has scrolled
            // past the start padding. For example, 500 px over 5 items is 100 px each, so 3 items
            // before and 40 px scrolled past gives 340.
            offset = Math.round((((float) Math.abs(orientation.getDecoratedEnd(view2) - orientation.getDecoratedStart(view))) / ((float) (Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1))) * ((float) itemsBefore) + ((float) (orientation.getStartAfterPadding() - orientation.getDecoratedStart(view))));
        }

        return offset;
    }

    public static int calculateScrollRange(RecyclerView.State state, OrientationHelper orientation, View view, View view2, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbar) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            return state.getItemCount();
        }
        // Average item size times item count estimates the full length. For example, 500 px over 5
        // visible items with 20 items gives 2000.
        return (int) ((((float) (orientation.getDecoratedEnd(view2) - orientation.getDecoratedStart(view))) / ((float) (Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1))) * ((float) state.getItemCount()));
    }

    public static final String formatDecimal(float f) {
        String result;
        // Up to two decimals with no trailing zeros: 2.5 gives "2.5" and 3.0 gives "3".
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        try {
            String format = decimalFormat.format(Float.valueOf(f));
            Intrinsics.checkNotNullExpressionValue(format, "formatter.format(this)");
            result = StringsKt.trim(format).toString();
        } catch (Exception e) {
            a.a("formatToDecimalIfHas exception: %s", e.toString());
            // A formatting failure is logged and yields an empty string instead of throwing.
            result = "";
        }
        return result;
    }

    public static final String formatHours(double d) {
        String result;
        // One decimal at most: 7.25 gives "7.2" with the default half-even rounding, and 8.0 gives
        // "8".
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        try {
            String format = decimalFormat.format(d);
            Intrinsics.checkNotNullExpressionValue(format, "formatter.format(this)");
            result = StringsKt.trim(format).toString();
        } catch (Exception e) {
            a.a("formatToHrsStr: " + e);
            result = "";
        }
        return result;
    }

    public static final String formatHoursFloat(float $this$formatToHrsStr) {
        String str;
        String str2;
        DecimalFormat format = new DecimalFormat("#.#");
        try {
            str = format.format(Float.valueOf($this$formatToHrsStr));
            Intrinsics.checkNotNullExpressionValue(str, "formatter.format(this)");
            str2 = StringsKt.trim(str).toString();
        } catch (Exception e) {
            a.a("formatToHrsStr: " + e);
            str2 = "";
        }
        return str2;
    }

    // Consecutive days of one month are joined into a " - " range.
    public static final String formatDates(Set<LocalDate> dates ) {
        Intrinsics.checkNotNullParameter(dates, "$this$getDatesFormatted");
        StringBuilder sb = new StringBuilder();
        // LocalDate.MIN is only a placeholder, because the first date takes the separate index 0
        // branch.
        LocalDate prevDate = LocalDate.MIN;
        Intrinsics.checkNotNullExpressionValue(prevDate, "prevDate");
        prevDate.getDayOfMonth();
        String rangeDays = "";
        Iterator it = dates.iterator();
        int index = 0;
        while (true) {
            boolean hasNext = it.hasNext();
            boolean hasRange = true;
            if (!hasNext) {
                break;
            }
            Object obj = it.next();
            int index2 = index + 1;
            if (index >= 0) {
                LocalDate curDate = (LocalDate) obj;
                if (index != 0) {
                    Intrinsics.checkNotNullExpressionValue(prevDate, "prevDate");
                    // Only month values are compared, so the same month in different years still
                    // joins into one range.
                    if (prevDate.getMonthValue() == curDate.getMonthValue()) {
                        Intrinsics.checkNotNullExpressionValue(prevDate, "prevDate");
                        if (prevDate.getDayOfMonth() == curDate.getDayOfMonth() - 1) {
                            // Each consecutive day replaces the pending range end, so only the
                            // last day of the run is kept.
                            rangeDays = new StringBuilder(" - ").append(curDate.getDayOfMonth()).toString();
                        } else {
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
                        // A month change flushes the pending range and then starts a new "month,
                        // day" group after "; ".
                        sb.append("; ");
                        sb.append(formatLocalDate(curDate, "MMMM, d", null, 2));
                    }
                } else {
                    sb.append(formatLocalDate(curDate, "MMMM, d", null, 2));
                }
                prevDate = curDate;
                index = index2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // A range still pending at the end would be lost without this flush.
        if (rangeDays.length() > 0) {
            sb.append(rangeDays);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    public static <T> ObjectAnimator createPathAnimator(T target, Property<T, PointF> property, Path path) {
        return ObjectAnimator.ofObject(target, property, null, path);
    }

    public static final String reformatDate(String textDate, String pattern, String pattern2) {
        Intrinsics.checkNotNullParameter(textDate, "$this$parseToPattern");
        Intrinsics.checkNotNullParameter(pattern, "inPattern");
        Intrinsics.checkNotNullParameter(pattern2, "outPattern");
        String formattedDate = "";
        try {
            SimpleDateFormat sdfIn = new SimpleDateFormat(pattern, Locale.ENGLISH);
            // Both formats use the same zone, so the instant keeps its wall-clock time between the
            // two patterns.
            sdfIn.setTimeZone(TimeZone.getTimeZone("Europe/Kiev"));
            Date parsedDate = sdfIn.parse(textDate);
            SimpleDateFormat sdfOut = new SimpleDateFormat(pattern2, Locale.ENGLISH);
            sdfOut.setTimeZone(TimeZone.getTimeZone("Europe/Kiev"));
            // A parse failure leaves the result as the empty string.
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
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{themeAttrId});
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(\n…rrayOf(themeAttrId)\n    )");
        // -65281 is the fallback returned when the attribute does not resolve to a color.
        int integer = obtainStyledAttributes.getColor(0, -65281);
        // The TypedArray is recycled only after the value has been read out of it.
        obtainStyledAttributes.recycle();
        return integer;
    }

    @SuppressLint("Recycle")
    public static final int getThemeResourceId(Context context, int themeAttrId, int defValue) {
        Intrinsics.checkNotNullParameter(context, "$this$themeDrawableRes");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{themeAttrId});
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(\n…rrayOf(themeAttrId)\n    )");
        int resourceId = obtainStyledAttributes.getResourceId(0, defValue);
        obtainStyledAttributes.recycle();
        return resourceId;
    }

    public static final String padTwoDigits(int $this$padTwoDigits) {
        // Only values below 10 get a leading zero, so 5 gives "05". Negative numbers are also
        // below 10: -3 gives "0-3".
        return $this$padTwoDigits < 10 ? "0" + $this$padTwoDigits : String.valueOf($this$padTwoDigits);
    }
}
