/*
 * Performs the click action picked by the code fixed at construction and returns Unit, so it fits
 * Kotlin code that takes a no-argument function. The year picker is built in code, with a title
 * and a RecyclerView inside a vertical LinearLayout that becomes a BottomSheetDialog's content.
 * The adapter's callback captures both the dialog and the handler, so a pick closes the dialog
 * before forwarding the year.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.nonworking.ui.NonWorkingBaseFragment;
import app.nonworking.ui.NonWorkingYearSelectedHandler;
import app.nonworking.ui.YearAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Throttled buttons of the non-working sheets: action 0 retries the load, action 1 closes the
 * sheet, action 2 opens the year picker.
 */
public final class NonWorkingClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final int action;
    public final NonWorkingBaseFragment fragment;

    public NonWorkingClickAction(int action, NonWorkingBaseFragment fragment) {
        // An arity of 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // Any code other than 0, 1 or 2 does nothing and still returns Unit.
        if (this.action == 0) {
            this.fragment.getViewModel().reload();
        } else if (this.action == 1) {
            this.fragment.requireActivity().onBackPressed();
        } else if (this.action == 2) {
            Context context = this.fragment.requireContext();
            // The picked year goes to the view model, which reloads, and the picker closes; the
            // check mark starts on the year shown now (the adapter keeps a list position).
            BottomSheetDialog dialog = new BottomSheetDialog(context);
            NonWorkingYearSelectedHandler handler = new NonWorkingYearSelectedHandler(this.fragment);
            YearAdapter adapter = new YearAdapter(year -> {
                dialog.dismiss();
                return handler.invoke(year);
            });
            // If the view model's selected year is not in the adapter's list, indexOf returns -1
            // and no position is marked, instead of storing a negative index.
            int position = adapter.years.indexOf(this.fragment.getViewModel().selectedYear);
            adapter.selectedPosition = position >= 0 ? Integer.valueOf(position) : null;

            TextView title = new TextView(context);
            // Converts 16 dp to pixels, so a density of 2.0 gives 32 px; the cast drops any
            // fraction.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            title.setPadding(padding, padding, padding, padding);
            title.setText(this.fragment.getString(this.fragment.getYearPickerTitleRes()));
            RecyclerView list = new RecyclerView(context);
            list.setLayoutManager(new LinearLayoutManager(context));
            list.setAdapter(adapter);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(title);
            layout.addView(list);

            dialog.setContentView(layout);
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
