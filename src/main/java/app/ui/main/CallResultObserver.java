package app.ui.main;

import a0.n.x_2;

import co.daltatra.timereporting.data.other.model.project.CallResult;
import co.daltatra.timereporting.ui.main.MainActivity;

/**
 * Reacts to a CallResult by toggling the activity's progress state, showing any error message, and
 * passing finished results to the callback.
 */
public final class CallResultObserver<T> implements x_2 {
    public final f0.o.a.b callback;
    public final MainActivity father;
    public final boolean withProgress;

    public CallResultObserver(MainActivity mainActivity, boolean withProgress, f0.o.a.b callback) {
        this.father = mainActivity;
        this.withProgress = withProgress;
        this.callback = callback;
    }

    @Override
    public void a(Object o) {
        CallResult result = (CallResult) o;
        int ordinal = result.getStatus().ordinal();
        // Ordinal 0 and 1 are final results and fall through to the callback; any other ordinal
        // returns before the callback runs.
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Still loading: show progress and wait for the final result.
                if (this.withProgress) {
                    this.father.setLoading(true);
                }
                return;
            } else {
                if (this.withProgress) {
                    this.father.setLoading(false);
                }
                MainActivity mainActivity = this.father;
                String message = result.getMessage();
                // Ordinal 1 requires a message; a null message fails this check before anything is
                // shown.
                f0.o.b.e.c(message);
                MainActivity.showMessage(mainActivity, message, null, null, null, null, 30);
            }
        } else if (this.withProgress) {
            this.father.setLoading(false);
        }
        // Reached for both final ordinals, so the callback sees error results too, after the
        // message has been shown.
        f0.o.a.b callback = this.callback;
        f0.o.b.e.d(result, "result");
        callback.g(result);
    }
}
