/*
 * Reacts to each navigation destination change by fading MainActivity's bottom navigation layout
 * and main button layout to transparent over 200 ms, then removing them from layout. The sign-in
 * destination always starts this fade. Home and profileFragment2 leave both views as they are, and
 * any other destination fades them only when the bottom bar is fully shown. All view access goes
 * through the activity's binding field, which must be set before the first destination change.
 */
package app.ui.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import co.daltatra.timereporting.R;
import co.daltatra.timereporting.databinding.ActivityMainBinding;
import co.daltatra.timereporting.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/** Fades out the bottom navigation and main button outside the top-level destinations. */
public final class NavVisibilityListener implements NavController.OnDestinationChangedListener {
    public final MainActivity owner;

    public NavVisibilityListener(MainActivity navOwner) {
        this.owner = navOwner;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        int destinationId = destination.getId();
        if (destinationId != R.id.signInFragment) {
            // Home and profileFragment2 return here without touching either view, so both keep
            // whatever state an earlier destination left.
            if ((destinationId == R.id.homeFragment || destinationId == R.id.profileFragment2) ? false : true) {
                MainActivity mainActivity = this.owner;
                ActivityMainBinding binding = mainActivity.binding;
                // Reading binding before the activity assigns it throws
                // UninitializedPropertyAccessException; the throw null after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout bottomNavLayout = binding.bottomNavLayout;
                Intrinsics.checkNotNullExpressionValue(bottomNavLayout, "binding.bottomNavLayout");
                // Hidden or fading bars are skipped so no second fade starts.
                if (bottomNavLayout.getVisibility() == View.VISIBLE) {
                    ActivityMainBinding mainBinding = mainActivity.binding;
                    if (mainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout bottomNavLayout2 = mainBinding.bottomNavLayout;
                    Intrinsics.checkNotNullExpressionValue(bottomNavLayout2, "binding.bottomNavLayout");
                    // Only the bottom bar's state is checked; the main button is faded along with
                    // it whatever its own visibility or alpha.
                    if (bottomNavLayout2.getAlpha() == 1.0f) {
                        ActivityMainBinding mainBinding2 = mainActivity.binding;
                        if (mainBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // withEndAction runs only when the fade ends normally, setting GONE so the
                        // hidden bar stops taking layout space; a cancelled fade leaves it VISIBLE
                        // at its current alpha.
                        ViewPropertyAnimator animator = mainBinding2.bottomNavLayout.animate().alpha(0.0f)
                                .withEndAction(() -> mainActivity.binding.bottomNavLayout.setVisibility(View.GONE));
                        Intrinsics.checkNotNullExpressionValue(animator, "binding.bottomNavLayout.\u2026.visibility = View.GONE }");
                        // Setting the duration after creation still applies because the animator
                        // starts on the next frame; both views then fade in parallel over the same
                        // 200 ms.
                        animator.setDuration(200L);
                        ActivityMainBinding mainBinding3 = mainActivity.binding;
                        if (mainBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewPropertyAnimator animator2 = mainBinding3.mainButtonLayout.animate().alpha(0.0f)
                                .withEndAction(() -> mainActivity.binding.mainButtonLayout.setVisibility(View.GONE));
                        Intrinsics.checkNotNullExpressionValue(animator2, "binding.mainButtonLayout\u2026.visibility = View.GONE }");
                        animator2.setDuration(200L);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // The sign-in branch skips the visibility and alpha checks, so it starts the fade even
        // when both views are already hidden, and the end action sets GONE again.
        MainActivity mainActivity2 = this.owner;
        ActivityMainBinding binding2 = mainActivity2.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPropertyAnimator animator3 = binding2.bottomNavLayout.animate().alpha(0.0f)
                .withEndAction(() -> mainActivity2.binding.bottomNavLayout.setVisibility(View.GONE));
        Intrinsics.checkNotNullExpressionValue(animator3, "binding.bottomNavLayout.\u2026.visibility = View.GONE }");
        animator3.setDuration(200L);
        ActivityMainBinding mainBinding4 = mainActivity2.binding;
        if (mainBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPropertyAnimator animator4 = mainBinding4.mainButtonLayout.animate().alpha(0.0f)
                .withEndAction(() -> mainActivity2.binding.mainButtonLayout.setVisibility(View.GONE));
        Intrinsics.checkNotNullExpressionValue(animator4, "binding.mainButtonLayout\u2026.visibility = View.GONE }");
        animator4.setDuration(200L);
    }
}
