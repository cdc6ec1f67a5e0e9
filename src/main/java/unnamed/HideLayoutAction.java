package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import co.daltatra.timereporting.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HideLayoutAction implements Runnable {
    public final int $id;
    public final Object outer;

    public HideLayoutAction(int id, Object outer) {
        $id = id;
        this.outer = outer;
    }

    @Override
    public final void run() {
        // Id 0 hides bottomNavLayout, id 1 hides mainButtonLayout, and any other id throws
        // NullPointerException.
        if ($id != 0) {
            if ($id == 1) {
                ViewGroup mainButtonLayout = (
                        (MainActivity) this.outer).binding.mainButtonLayout;
                Intrinsics.checkNotNullExpressionValue(mainButtonLayout, "binding.mainButtonLayout");
                // 8 is View.GONE, so the layout is hidden and takes no space.
                mainButtonLayout.setVisibility(8);
                return;
            }
            throw null;
        }
        FrameLayout bottomNavLayout = ((MainActivity) this.outer).binding.bottomNavLayout;
        Intrinsics.checkNotNullExpressionValue(bottomNavLayout, "binding.bottomNavLayout");
        bottomNavLayout.setVisibility(8);
    }
}
