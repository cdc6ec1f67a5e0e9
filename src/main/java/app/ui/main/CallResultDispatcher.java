package app.ui.main;

import a0.n.x_2;

import co.daltatra.timereporting.data.other.model.project.CallResult;
import co.daltatra.timereporting.ui.main.MainActivity;

/**
 * Same status handling as CallResultObserver: progress is toggled only when withProgress is set,
 * and the callback runs only for ordinals 0 and 1.
 */
public final class CallResultDispatcher<T> implements x_2 {
    public final f0.o.a.b callback;
    public final MainActivity father;
    public final boolean withProgress;

    public CallResultDispatcher(MainActivity mainActivity, boolean withProgress, f0.o.a.b callback) {
        this.father = mainActivity;
        this.withProgress = withProgress;
        this.callback = callback;
    }

    @Override
    public void a(Object o) {
        CallResult result = (CallResult) o;
        int ordinal = result.getStatus().ordinal();
        // Ordinal 0 only clears progress; ordinal 1 also shows the message; other ordinals keep
        // progress on and skip the callback.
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
                // Ordinal 1 results must carry a message, or this check throws before showing
                // anything.
                f0.o.b.e.c(message);
                MainActivity.showMessage(mainActivity, message, null, null, null, null, 30);
            }
        } else if (this.withProgress) {
            this.father.setLoading(false);
        }
        // The callback runs after loading is cleared, so it can start new work without the
        // progress state being reset afterwards.
        f0.o.a.b callback = this.callback;
        f0.o.b.e.d(result, "result");
        callback.g(result);
    }
}
