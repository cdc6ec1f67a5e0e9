/*
 * Relays each observed call result to MainActivity and a callback, with the same status handling
 * as CallResultDispatcher. A status ordinal other than 0 or 1 counts as in progress and only
 * switches the loading indicator on when withProgress is set. Ordinal 0 switches it off, and
 * ordinal 1 switches it off and shows the message as an error snackbar.
 */
package app.ui.main;

import androidx.lifecycle.Observer;

import co.daltatra.timereporting.data.other.model.project.CallResult;
import co.daltatra.timereporting.data.other.model.project.SnackbarType;
import co.daltatra.timereporting.ui.main.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallResultObserver<T> implements Observer<T> {
    public final Function1 callback;
    public final MainActivity activity;
    public final boolean withProgress;

    public CallResultObserver(MainActivity mainActivity, boolean withProgress, Function1 callback) {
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
                // Throws when an error result has no message, so neither the snackbar nor the
                // callback runs for it.
                Intrinsics.checkNotNull(message);
                this.activity.showSnackbar(message, SnackbarType.Error, null, null, null);
            }
        } else if (this.withProgress) {
            this.activity.setLoading(false);
        }
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // The callback gets both successful and error results; withProgress only controls the
        // indicator, never whether this runs.
        this.callback.invoke(result);
    }
}
