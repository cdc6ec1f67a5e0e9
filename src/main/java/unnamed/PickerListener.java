package unnamed;

import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment;

import com.shawnlin.numberpicker.NumberPicker;

import app.client.reporting.ui.viewmodel.daylog.edit.EditLogViewModel;

public final class PickerListener implements NumberPicker.d {
    public final int $id;
    public final Object outer;

    public PickerListener(int id, Object outer) {
        $id = id;
        this.outer = outer;
    }

    // Each picker step is worth 0.5.
    @Override
    public final void a(NumberPicker picker, int oldVal, int newVal) {
        // Id 0 sets hours, id 1 sets extraHours, and any other id throws NullPointerException.
        if ($id != 0) {
            if ($id == 1) {
                EditLogViewModel viewModel = EditLogFragment.access$getViewModel$p((EditLogFragment) this.outer);
                // Step value 1 gives 0.0, 2 gives 0.5 and 4 gives 1.5; the cast to double keeps
                // the half.
                viewModel.extraHours = (double) (newVal - 1) / 2;
                return;
            }
            throw null;
        }
        EditLogViewModel viewModel = EditLogFragment.access$getViewModel$p((EditLogFragment) this.outer);
        viewModel.hours = (double) (newVal - 1) / 2;
    }
}
