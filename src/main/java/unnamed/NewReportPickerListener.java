/*
 * Turns a NumberPicker value into hours on the NewReportViewModel that NewReportFragment.graphVMOf
 * returns for the fragment. pickerIndex decides whether externalHours or internalHours is written.
 */
package unnamed;

import co.daltatra.timereporting.ui.fragments.newReport.NewReportFragment;

import com.shawnlin.numberpicker.NumberPicker;

import app.newreport.NewReportViewModel;

public final class NewReportPickerListener implements NumberPicker.OnValueChangeListener {
    public final int pickerIndex;

    public final NewReportFragment fragment;

    public NewReportPickerListener(int pickerIndex, NewReportFragment fragment) {
        this.pickerIndex = pickerIndex;
        this.fragment = fragment;
    }

    // Each picker step is worth 0.5.
    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        // Index 0 (the external picker) sets externalHours, index 1 (the internal picker) sets
        // internalHours, and any other index throws NullPointerException.
        if (pickerIndex != 0) {
            if (pickerIndex == 1) {
                NewReportViewModel viewModel = NewReportFragment.graphVMOf(this.fragment);
                // Value 1 maps to 0.0 and each further step adds half an hour, e.g. newVal 4 gives
                // (4 - 1) / 2 = 1.5. The double cast keeps the half that int division would drop.
                viewModel.internalHours = (double) (newVal - 1) / 2;
                return;
            }
            throw null;
        }
        NewReportViewModel viewModel = NewReportFragment.graphVMOf(this.fragment);
        // Uses the same conversion as the internal picker, so newVal 1 gives 0.0 and newVal 2
        // gives 0.5.
        viewModel.externalHours = (double) (newVal - 1) / 2;
    }
}
