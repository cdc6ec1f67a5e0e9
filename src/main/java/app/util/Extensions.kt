/*
 * Each function forwards to the matching AppUtilsKt static and fills in Locale.ENGLISH where no
 * locale is given. The functions marked @JvmName offer the same operation as a plain function.
 */
package app.util

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import java.time.LocalDate
import java.time.YearMonth
import java.util.Locale

// The forms in which the Kotlin files call the AppUtilsKt statics: extension and top-level
// functions with default arguments.

fun View.clickWithThrottle(invoke: () -> Unit) = AppUtilsKt.clickWithThrottle(this, invoke)

fun addNavHostFragment(fragmentManager: FragmentManager, tag: String, navGraphId: Int, containerId: Int) =
    AppUtilsKt.addNavHostFragment(fragmentManager, tag, navGraphId, containerId)

fun String.parseToLocalDate(format: String, locale: Locale = Locale.ENGLISH): LocalDate? =
    AppUtilsKt.parseToLocalDate(this, format, locale, 0)

/**
 * The JVM name is changed because this function and the extension above would compile to the same
 * static signature and clash.
 */
@JvmName("parseToLocalDateOf")
fun parseToLocalDate(text: String, format: String, locale: Locale = Locale.ENGLISH): LocalDate? =
    text.parseToLocalDate(format, locale)

fun LocalDate.formatLocalDate(pattern: String, locale: Locale = Locale.ENGLISH): String =
    AppUtilsKt.formatLocalDate(this, pattern, locale, 0)

/**
 * The same clash as parseToLocalDateOf, resolved the same way.
 */
@JvmName("formatLocalDateOf")
fun formatLocalDate(date: LocalDate, pattern: String, locale: Locale = Locale.ENGLISH): String =
    date.formatLocalDate(pattern, locale)

fun String.reformatDate(inPattern: String, outPattern: String): String =
    AppUtilsKt.reformatDate(this, inPattern, outPattern)

/**
 * Renamed for the same signature clash with the extension form.
 */
@JvmName("reformatDateOf")
fun reformatDate(text: String, inPattern: String, outPattern: String): String = text.reformatDate(inPattern, outPattern)

fun formatDates(dates: Set<LocalDate>): String = AppUtilsKt.formatDates(dates)

fun Double.formatHours(): String = AppUtilsKt.formatHours(this)

fun Float.formatHoursFloat(): String = AppUtilsKt.formatHoursFloat(this)

fun Int.padTwoDigits(): String = AppUtilsKt.padTwoDigits(this)

/**
 * Renamed to avoid the clash with Int.padTwoDigits.
 */
@JvmName("padTwoDigitsOf")
fun padTwoDigits(value: Int): String = value.padTwoDigits()

fun getThemeColor(context: Context, themeAttrId: Int): Int = AppUtilsKt.getThemeColor(context, themeAttrId)

fun getThemeResourceId(context: Context, themeAttrId: Int, defValue: Int): Int =
    AppUtilsKt.getThemeResourceId(context, themeAttrId, defValue)

/**
 * YearMonth.from keeps the year and month and drops the day of month.
 */
fun LocalDate.toYearMonth(): YearMonth = YearMonth.from(this)
