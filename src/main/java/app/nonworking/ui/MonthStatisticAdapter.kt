/*
 * Shows one row per month statistic from the months list, picking a sick-leave layout for
 * SickLeaveMonthlyStatistic items and a vacation layout for every other item. getItemViewType tags
 * each position, onCreateViewHolder inflates the binding that matches the tag, and
 * onBindViewHolder fills that binding from the same list entry. Both holders format day counts
 * through Android plural resources. The adapter never notifies itself when months changes, so
 * whoever edits the list has to call a RecyclerView notify method.
 */
package app.nonworking.ui

import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import co.daltatra.timereporting.databinding.ItemMonthSickLeaveBinding
import co.daltatra.timereporting.databinding.ItemMonthVacationBinding
import app.util.formatHoursFloat
import co.daltatra.timereporting.R

class MonthStatisticAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Exposed to Java as a plain field with no getter; callers change this list directly.
     */
    @JvmField
    val months = ArrayList<MonthStatistic>()

    override fun getItemCount() = months.size

    // Sick-leave rows use view type 1, all other rows view type 0
    override fun getItemViewType(position: Int): Int {
        return when (months[position]) {
            is SickLeaveMonthlyStatistic -> 1
            else -> 0
        }
    }

    /**
     * Type 1 must match the tag getItemViewType gives sick-leave items; any other type falls back
     * to the vacation layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = if (viewType == 1) {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_month_sick_leave, parent, false)
        SickLeaveViewHolder(ItemMonthSickLeaveBinding.bind(v))
    } else {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_month_vacation, parent, false)
        VacationViewHolder(ItemMonthVacationBinding.bind(v))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VacationViewHolder -> {
                val stat = months[position]

                holder.binding.iVacName.text = stat.monthName
                // Fully compensated days are always labelled with 100 percent.
                holder.binding.iVacDaysFull.text = holder.formatDays(stat.fullyCompensatedDays, 100)
                // Zero or negative partial days leave the line blank rather than showing "0 days".
                holder.binding.iVacDaysNotFull.text = when {
                    stat.partiallyCompensatedDays > 0 -> holder.formatDays(stat.partiallyCompensatedDays, stat.partiallyCompensationRatio)
                    else -> ""
                }

                holder.binding.iVacDays.text = stat.daysUsed.formatHoursFloat()
                // The plural form comes from the truncated count, so 1.5 days displays "1.5" but
                // uses the quantity form for 1.
                holder.binding.iVacDaysText.text = holder.itemView.context.resources.getQuantityString(
                    R.plurals.days,
                    stat.daysUsed.toInt()
                )
            }

            is SickLeaveViewHolder -> {
                // The cast holds because this holder is only created for type 1, which only
                // sick-leave items receive.
                val stat = months[position] as SickLeaveMonthlyStatistic

                holder.binding.iSickName.text = stat.monthName
                holder.binding.iSickDaysFull.text = holder.formatDays(stat.fullyCompensatedDays, 100)
                holder.binding.iSickDaysNotFull.text = when {
                    stat.partiallyCompensatedDays > 0 -> holder.formatDays(stat.partiallyCompensatedDays, stat.partiallyCompensationRatio)
                    else -> ""
                }

                // The if-expression both sets the text and yields the visibility, so the text is
                // written only when the block is shown.
                holder.binding.iSickWithoutCertLayout.visibility = if (stat.daysUsedWithoutCert > 0) {
                    holder.binding.iSickDaysWithoutCert.text = stat.daysUsedWithoutCert.formatHoursFloat()
                    holder.binding.iSickDaysTextWithoutCert.text = holder.itemView.context.resources.getQuantityString(
                        R.plurals.days,
                        stat.daysUsedWithoutCert.toInt()
                    )

                    View.VISIBLE
                } else {
                    View.GONE
                }

                // With-certificate days are derived, e.g. 5 used minus 2 without certificate gives
                // 3; a zero or negative result hides the block.
                val daysUsedWithCert = stat.daysUsed - stat.daysUsedWithoutCert
                holder.binding.iSickWithCertLayout.visibility = if (daysUsedWithCert > 0) {
                    holder.binding.iSickDaysWithCert.text = daysUsedWithCert.formatHoursFloat()
                    holder.binding.iSickDaysTextWithCert.text = holder.itemView.context.resources.getQuantityString(
                        R.plurals.days,
                        (daysUsedWithCert).toInt()
                    )

                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    /**
     * Base row data for the vacation layout; the partial ratio defaults to 0 percent.
     */
    open class MonthStatistic(
        open val monthName: String,
        open val fullyCompensatedDays: Float = 0f,
        open val partiallyCompensatedDays: Float = 0f,
        open val partiallyCompensationRatio: Int = 0,
        open val daysUsed: Float = 0f
    )

    /**
     * Sick-leave row data with a 75 percent default partial ratio and an extra without-certificate
     * count that the adapter subtracts from daysUsed.
     */
    data class SickLeaveMonthlyStatistic(
        override val monthName: String,
        override val fullyCompensatedDays: Float = 0f,
        override val partiallyCompensatedDays: Float = 0f,
        override val partiallyCompensationRatio: Int = 75,
        override val daysUsed: Float = 0f,
        val daysUsedWithoutCert: Float = 0f
    ) : MonthStatistic(
        monthName, fullyCompensatedDays, partiallyCompensatedDays, partiallyCompensationRatio, daysUsed
    )

    inner class VacationViewHolder(val binding: ItemMonthVacationBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills the days_w_percent plural with the formatted days and the percent, then parses the
         * result as HTML so markup in the resource becomes styled spans.
         */
        fun formatDays(days: Float, percent: Int): Spanned = HtmlCompat.fromHtml(
            itemView.context.resources.getQuantityString(
                R.plurals.days_w_percent,
                days.toInt(),
                days.formatHoursFloat(),
                percent
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Formats days and percent the same way as the vacation holder, but for the sick-leave
     * binding.
     */
    inner class SickLeaveViewHolder(val binding: ItemMonthSickLeaveBinding) : RecyclerView.ViewHolder(binding.root) {
        fun formatDays(days: Float, percent: Int): Spanned = HtmlCompat.fromHtml(
            itemView.context.resources.getQuantityString(
                R.plurals.days_w_percent,
                days.toInt(),
                days.formatHoursFloat(),
                percent
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }
}
