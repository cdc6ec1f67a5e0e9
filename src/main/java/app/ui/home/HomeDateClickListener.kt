package app.ui.home

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.calendar.CalendarController
import app.util.padTwoDigits
import co.daltatra.timereporting.R
import co.daltatra.timereporting.data.other.model.api.UserTimeReport
import co.daltatra.timereporting.ui.fragments.home.HomeFragment
import java.time.LocalDate

//App calendar event handlers
internal class HomeDateClickListener(private val fragment: HomeFragment) : CalendarController.DateSelectListener {
    override fun onDateSelected(date: LocalDate) {
        //Prefix for stored time report format
        val dateString = "${date.year}-${date.monthValue.padTwoDigits()}-${date.dayOfMonth.padTwoDigits()}T00:00:00Z"
        val reports: MutableList<UserTimeReport> = ArrayList()
        //Add reports from the selected date to reports
        for (userReport in fragment.reportAdapter.reports)
            if (userReport.reportingDate == dateString) reports.add(userReport)
        //if reports wouldn't be empty for the selected date, navigate to day log
        if (reports.size != 0) fragment.findNavController().navigate(R.id.action_home_to_day_log, bundleOf("timeReports" to reports.toTypedArray()))
    }
}
