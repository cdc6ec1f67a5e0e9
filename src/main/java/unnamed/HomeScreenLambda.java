/*
 * Bundles two home-screen callbacks in one no-argument function. Kind 0 sets calendar mode to
 * match whether the calendar button is activated, and kind 1 navigates from home to the filter
 * screen with an empty Bundle; other kinds throw.
 */
package unnamed;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.navigation.fragment.NavHostFragment;

import co.daltatra.timereporting.databinding.FragmentHomeBinding;

import co.daltatra.timereporting.R;
import co.daltatra.timereporting.ui.fragments.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeScreenLambda extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    @Override
    public final Unit invoke() {
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            NavHostFragment.findNavController((HomeFragment) this.target).navigate(R.id.action_home_to_filter, new Bundle(), null);
            return Unit.INSTANCE;
        }
        HomeFragment homeFragment = (HomeFragment) this.target;
        FragmentHomeBinding binding = homeFragment.binding;
        // The binding must be present, so kind 0 may only run while the fragment's view exists.
        Intrinsics.checkNotNull(binding);
        ImageButton imageButton = binding.homeCalendar;
        Intrinsics.checkNotNullExpressionValue(imageButton, "binding.homeCalendar");
        // The activated state is read at the moment of invoke, so the mode follows the button's
        // current state.
        homeFragment.setCalendarMode(imageButton.isActivated());
        return Unit.INSTANCE;
    }

    public HomeScreenLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
