/*
 * Turns profile-screen actions into no-argument callbacks. Each instance holds one action number
 * and the profile fragment; on invoke it either asks the fragment's navigation controller to move
 * to another destination or hands control to the hosting activity. The three navigating branches
 * differ only in the destination id, and each passes an empty Bundle and no navigation options.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import co.daltatra.timereporting.R;
import co.daltatra.timereporting.ui.fragments.profile.ProfileFragment;
import co.daltatra.timereporting.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Actions 0 to 2 navigate from the profile screen to settings, vacations or sick leave; action 3
 * logs out; any other action throws.
 */
public final class ProfileNavigationLambda extends Lambda<Unit> implements Function0<Unit> {
    public final int action;
    public final ProfileFragment fragment;

    @Override
    public final Unit invoke() {
        if (this.action == 0) {
            // These parameter and result checks fail at once if the fragment, or the controller
            // found for it, is null.
            Intrinsics.checkParameterIsNotNull(this.fragment, "$this$findNavController");
            NavController controller = NavHostFragment.findNavController(this.fragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            // Navigating by action id requires the navigation graph to define that action from the
            // current destination.
            controller.navigate(R.id.action_profile_to_settings, new Bundle(), null);
            return Unit.INSTANCE;
        } else if (this.action == 1) {
            Intrinsics.checkParameterIsNotNull(this.fragment, "$this$findNavController");
            NavController controller = NavHostFragment.findNavController(this.fragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            controller.navigate(R.id.action_profile_to_vacations, new Bundle(), null);
            return Unit.INSTANCE;
        } else if (this.action == 2) {
            Intrinsics.checkParameterIsNotNull(this.fragment, "$this$findNavController");
            NavController controller = NavHostFragment.findNavController(this.fragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            controller.navigate(R.id.action_profile_to_sickLeave, new Bundle(), null);
            return Unit.INSTANCE;
        } else if (this.action == 3) {
            // MainActivity.logout() clears the stored session before it signs out.
            ((MainActivity) this.fragment.requireActivity()).logout();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }

    public ProfileNavigationLambda(int action, ProfileFragment fragment) {
        super(0);
        this.action = action;
        this.fragment = fragment;
    }
}
