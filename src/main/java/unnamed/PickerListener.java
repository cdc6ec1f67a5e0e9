package unnamed;

import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment;

import com.shawnlin.numberpicker.NumberPicker;

import app.daylog.edit.EditLogViewModel;

public final class PickerListener implements NumberPicker.OnValueChangeListener {
    public final int $id;
    public final Object outer;

    public PickerListener(int id, Object outer) {
        $id = id;
        this.outer = outer;
    }

    // Each picker step is worth 0.5.
    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Id 0 (the external picker) sets externalHours, id 1 (the internal picker) sets
        // internalHours, and any other id throws NullPointerException.
        if ($id != 0) {
            if ($id == 1) {
                EditLogViewModel viewModel = EditLogFragment.getViewModel((EditLogFragment) this.outer);
                // Step value 1 gives 0.0, 2 gives 0.5 and 4 gives 1.5; the cast to double keeps
                // the half.
                viewModel.internalHours = (double) (newVal - 1) / 2;
                return;
            }
            throw null;
        }
        EditLogViewModel viewModel = EditLogFragment.getViewModel((EditLogFragment) this.outer);
        viewModel.externalHours = (double) (newVal - 1) / 2;
    }
}
