/*
 * Runnable that hides one of two layouts of the MainActivity held in outer, chosen by kind, by
 * setting the layout's visibility to GONE.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import co.daltatra.timereporting.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HideLayoutAction implements Runnable {
    public final int kind;
    /**
     * Cast to MainActivity only when run executes, so it must hold one by then.
     */
    public final Object outer;

    public HideLayoutAction(int kind, Object outer) {
        this.kind = kind;
        this.outer = outer;
    }

    @Override
    public final void run() {
        // Kind 0 hides bottomNavLayout, kind 1 hides mainButtonLayout, and any other kind throws
        // NullPointerException.
        if (kind != 0) {
            if (kind == 1) {
                ViewGroup mainButtonLayout = (
                        (MainActivity) this.outer).binding.mainButtonLayout;
                // checkNotNullExpressionValue throws if the binding field is null, and names that
                // field in its message.
                Intrinsics.checkNotNullExpressionValue(mainButtonLayout, "binding.mainButtonLayout");
                // GONE hides the layout so that it takes no space.
                mainButtonLayout.setVisibility(View.GONE);
                return;
            }
            throw null;
        }
        FrameLayout bottomNavLayout = ((MainActivity) this.outer).binding.bottomNavLayout;
        Intrinsics.checkNotNullExpressionValue(bottomNavLayout, "binding.bottomNavLayout");
        bottomNavLayout.setVisibility(View.GONE);
    }
}
