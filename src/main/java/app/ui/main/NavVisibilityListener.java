package app.ui.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

import app.time.tracker.databinding.MainBinding;
import co.daltatra.timereporting.R;
import co.daltatra.timereporting.ui.main.MainActivity;
import co.daltatra.timereporting.ui.main.MainActivity$NavOwner;

/** Fades out the bottom navigation and main button outside the top-level destinations. */
public final class NavVisibilityListener implements NavController.b {
    public final MainActivity$NavOwner owner;

    public NavVisibilityListener(MainActivity$NavOwner navOwner) {
        this.owner = navOwner;
    }

    @Override
    public final void a(NavController navController, a0.r.j destination, Bundle bundle) {
        f0.o.b.e.e(navController, "<anonymous parameter 0>");
        f0.o.b.e.e(destination, "destination");
        int destinationId = destination.g;
        if (destinationId != R.id.signInFragment) {
            // Home and profileFragment2 are top-level destinations, so nothing happens there; this
            // listener never fades anything back in.
            if ((destinationId == R.id.homeFragment || destinationId == R.id.profileFragment2) ? false : true) {
                MainActivity mainActivity = this.owner.this$0;
                MainBinding binding = mainActivity.binding;
                if (binding == null) {
                    f0.o.b.e.k("binding");
                    throw null;
                }
                FrameLayout bottomNavLayout = binding.bottomNavLayout;
                f0.o.b.e.d(bottomNavLayout, "binding.bottomNavLayout");
                // Visibility 0 is View.VISIBLE; hidden or fading bars are skipped so no second
                // fade starts.
                if (bottomNavLayout.getVisibility() == 0) {
                    MainBinding mainBinding = mainActivity.binding;
                    if (mainBinding == null) {
                        f0.o.b.e.k("binding");
                        throw null;
                    }
                    FrameLayout bottomNavLayout2 = mainBinding.bottomNavLayout;
                    f0.o.b.e.d(bottomNavLayout2, "binding.bottomNavLayout");
                    // Only a fully opaque bar is faded, so an animation that is already running is
                    // not restarted.
                    if (bottomNavLayout2.getAlpha() == 1.0f) {
                        MainBinding mainBinding2 = mainActivity.binding;
                        if (mainBinding2 == null) {
                            f0.o.b.e.k("binding");
                            throw null;
                        }
                        // GONE is set in the end action so the view keeps its space until the fade
                        // ends; the lambda reads binding again when the animation ends.
                        ViewPropertyAnimator animator = mainBinding2.bottomNavLayout.animate().alpha(0.0f)
                                .withEndAction(() -> mainActivity.binding.bottomNavLayout.setVisibility(View.GONE));
                        f0.o.b.e.d(animator, "binding.bottomNavLayout.\u2026.visibility = View.GONE }");
                        // Both layouts use the same 200 ms fade so they disappear together.
                        animator.setDuration(200L);
                        MainBinding mainBinding3 = mainActivity.binding;
                        if (mainBinding3 == null) {
                            f0.o.b.e.k("binding");
                            throw null;
                        }
                        ViewPropertyAnimator animator2 = mainBinding3.mainButtonLayout.animate().alpha(0.0f)
                                .withEndAction(() -> mainActivity.binding.mainButtonLayout.setVisibility(View.GONE));
                        f0.o.b.e.d(animator2, "binding.mainButtonLayout\u2026.visibility = View.GONE }");
                        animator2.setDuration(200L);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Unlike other destinations, sign-in fades out without checking visibility or alpha, so
        // the bars are hidden even if a fade is already in progress.
        MainActivity mainActivity2 = this.owner.this$0;
        MainBinding binding2 = mainActivity2.binding;
        if (binding2 == null) {
            f0.o.b.e.k("binding");
            throw null;
        }
        ViewPropertyAnimator animator3 = binding2.bottomNavLayout.animate().alpha(0.0f)
                .withEndAction(() -> mainActivity2.binding.bottomNavLayout.setVisibility(View.GONE));
        f0.o.b.e.d(animator3, "binding.bottomNavLayout.\u2026.visibility = View.GONE }");
        animator3.setDuration(200L);
        MainBinding mainBinding4 = mainActivity2.binding;
        if (mainBinding4 == null) {
            f0.o.b.e.k("binding");
            throw null;
        }
        ViewPropertyAnimator animator4 = mainBinding4.mainButtonLayout.animate().alpha(0.0f)
                .withEndAction(() -> mainActivity2.binding.mainButtonLayout.setVisibility(View.GONE));
        f0.o.b.e.d(animator4, "binding.mainButtonLayout\u2026.visibility = View.GONE }");
        animator4.setDuration(200L);
    }
}
