/*
 * Observes call results and turns their status into UI feedback on MainActivity before handing
 * finished results to a callback. Status ordinal 0 only ends the progress indicator when
 * withProgress is set. Ordinal 1 also shows the message as an error snackbar. Any other ordinal
 * turns the indicator on and returns without calling the callback.
 */
package app.ui.main;

import androidx.lifecycle.Observer;

import co.daltatra.timereporting.data.other.model.project.CallResult;
import co.daltatra.timereporting.data.other.model.project.SnackbarType;
import co.daltatra.timereporting.ui.main.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallResultDispatcher<T> implements Observer<T> {
    public final Function1 callback;
    public final MainActivity activity;
    public final boolean withProgress;

    public CallResultDispatcher(MainActivity mainActivity, boolean withProgress, Function1 callback) {
        this.activity = mainActivity;
        this.withProgress = withProgress;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object o) {
        CallResult result = (CallResult) o;
        int ordinal = result.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Still loading: show progress and wait for the final result.
                if (this.withProgress) {
                    this.activity.setLoading(true);
                }
                return;
            } else {
                if (this.withProgress) {
                    this.activity.setLoading(false);
                }
                String message = result.getMessage();
                // An error result must carry a message; a null one throws here before the snackbar
                // or the callback run.
                Intrinsics.checkNotNull(message);
                this.activity.showSnackbar(message, SnackbarType.Error, null, null, null);
            }
        } else if (this.withProgress) {
            this.activity.setLoading(false);
        }
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // Reached only for ordinals 0 and 1, so the callback also receives error results after
        // their snackbar.
        this.callback.invoke(result);
    }
}
