/*
 * Displays a set of time reports passed in as navigation arguments, in a list inside a bottom
 * sheet with their summed internal and external hours. onCreate reads the reports and loads them
 * into a ReportsAdapter, whose item callback navigates with DayLogToDetailsAction. onCreateView
 * then builds the list and totals from the same array, so onCreate must run first. The binding is
 * valid only between onCreateView and onDestroyView.
 */
package co.daltatra.timereporting.ui.fragments.daylog

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.daltatra.timereporting.R
import co.daltatra.timereporting.data.other.model.api.UserTimeReport
import co.daltatra.timereporting.ui.main.MainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.daylog.DayLogFragmentArgs
import app.ui.daylog.DayLogToDetailsAction
import app.ui.home.ReportsAdapter
import app.util.formatHours
import app.util.reformatDate
import app.injection.support.SupportInjectingFragment
import co.daltatra.timereporting.databinding.DayLogBinding

class DayLogFragment : SupportInjectingFragment() {

    private var binding: DayLogBinding? = null
    private lateinit var timeReportsArray: Array<UserTimeReport>
    private lateinit var reportAdapter: ReportsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments the array is empty, so both totals come out as zero and the date text
        // is left unchanged.
        timeReportsArray = arguments?.let {
            val args = DayLogFragmentArgs.fromBundle(it)
            args.timeReports
        } ?: emptyArray()

        reportAdapter = ReportsAdapter(
            ArrayList(),
            {
                val action = DayLogToDetailsAction(it, null)
                findNavController().navigate(action)
            },
            true
        )

        // The adapter's list is filled here, before any view exists, so onCreateView only has to
        // attach the adapter.
        val list = ArrayList<UserTimeReport>()
        list.addAll(timeReportsArray)
        reportAdapter.reports.clear()
        reportAdapter.reports.addAll(list)
        reportAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_day_log, container, false)

        // ViewBinding
        binding = DayLogBinding.bind(view)

        val behavior = BottomSheetBehavior.from(binding!!.dayLogBottomSheet)
        // The peek height is 65 percent of the full display height, so a 2000-pixel screen gives
        // 1300 pixels.
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels * 65 / 100

        binding!!.dayLogClose.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }

        val divider = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
        divider.setDrawable(requireContext().getDrawable(
            R.drawable.rv_divider_transparent_height_1)!!)
        binding!!.dayLogRvReport.run {
            layoutManager = LinearLayoutManager(context)
            adapter = reportAdapter
            addItemDecoration(divider)
        }

        var reportDate: String? = null
        var internal = 0.0
        var external = 0.0
        // Each report adds to both totals, and the date is overwritten on each pass, so the last
        // report's date is the one shown.
        timeReportsArray.forEach { report ->
            internal += report.internalHours
            external += report.externalHours
            reportDate = report.reportingDate
        }

        reportDate?.let {
            binding!!.dayLogDate.text = reformatDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MMMM, d")
        }
        binding!!.dayLogInternal.text = internal.formatHours()
        binding!!.dayLogExternal.text = external.formatHours()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references once the view is gone; the binding!!
        // calls above assume a live view.
        binding = null
    }
}
