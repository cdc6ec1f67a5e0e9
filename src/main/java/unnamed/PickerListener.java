package unnamed;

import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment;

import com.shawnlin.numberpicker.NumberPicker;

import app.daylog.edit.EditLogViewModel;

public final class PickerListener implements NumberPicker.OnValueChangeListener {
    public final int pickerIndex;
    public final Object fragment;

    public PickerListener(int pickerIndex, Object fragment) {
        this.pickerIndex = pickerIndex;
        this.fragment = fragment;
    }

    // Each picker step is worth 0.5.
    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Index 0 (the external picker) sets externalHours, index 1 (the internal picker) sets
        // internalHours, and any other value throws NullPointerException.
        if (pickerIndex != 0) {
            if (pickerIndex == 1) {
                EditLogViewModel viewModel = EditLogFragment.getViewModel((EditLogFragment) this.fragment);
                // Step value 1 gives 0.0, 2 gives 0.5 and 4 gives 1.5; the cast to double keeps
                // the half.
                viewModel.internalHours = (double) (newVal - 1) / 2;
                return;
            }
            throw null;
        }
        EditLogViewModel viewModel = EditLogFragment.getViewModel((EditLogFragment) this.fragment);
        viewModel.externalHours = (double) (newVal - 1) / 2;
    }
}
