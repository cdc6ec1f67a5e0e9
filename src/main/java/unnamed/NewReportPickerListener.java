package unnamed;

import co.daltatra.timereporting.ui.fragments.newReport.NewReportFragment;

import com.shawnlin.numberpicker.NumberPicker;

import app.newreport.NewReportViewModel;

public final class NewReportPickerListener implements NumberPicker.OnValueChangeListener {
    public final int $id;

    public final Object outer;

    public NewReportPickerListener(int id, Object outer) {
        $id = id;
        this.outer = outer;
    }

    // Each picker step is worth 0.5.
    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        // Id 0 (the external picker) sets externalHours, id 1 (the internal picker) sets
        // internalHours, and any other id throws NullPointerException.
        if ($id != 0) {
            if ($id == 1) {
                NewReportViewModel viewModel = NewReportFragment.graphVMOf((NewReportFragment) this.outer);
                viewModel.internalHours = (double) (newVal - 1) / 2;
                return;
            }
            throw null;
        }
        NewReportViewModel viewModel = NewReportFragment.graphVMOf((NewReportFragment) this.outer);
        // Step value 3 sets 1.0 and 6 sets 2.5 hours.
        viewModel.externalHours = (double) (newVal - 1) / 2;
    }
}
