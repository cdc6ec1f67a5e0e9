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
 * Kinds 0 to 2 navigate from the profile screen to settings, vacations or sick leave; kind 3 logs
 * out; any other kind throws.
 */
public final class ProfileNavigationLambda extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    @Override
    public final Unit invoke() {
        int i = this.kind;
        if (i == 0) {
            ProfileFragment profileFragment = (ProfileFragment) this.target;
            int noFlags = ProfileFragment.NO_FLAGS;
            Intrinsics.checkParameterIsNotNull(profileFragment, "$this$findNavController");
            // Finds the controller of the navigation host containing this fragment; the fragment
            // must be attached to one.
            NavController controller = NavHostFragment.findNavController(profileFragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            controller.navigate(R.id.action_profile_to_settings, new Bundle(), null);
            return Unit.INSTANCE;
        } else if (i == 1) {
            ProfileFragment profileFragment = (ProfileFragment) this.target;
            int noFlags = ProfileFragment.NO_FLAGS;
            Intrinsics.checkParameterIsNotNull(profileFragment, "$this$findNavController");
            NavController controller = NavHostFragment.findNavController(profileFragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            controller.navigate(R.id.action_profile_to_vacations, new Bundle(), null);
            return Unit.INSTANCE;
        } else if (i == 2) {
            ProfileFragment profileFragment = (ProfileFragment) this.target;
            int noFlags = ProfileFragment.NO_FLAGS;
            Intrinsics.checkParameterIsNotNull(profileFragment, "$this$findNavController");
            NavController controller = NavHostFragment.findNavController(profileFragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            controller.navigate(R.id.action_profile_to_sickLeave, new Bundle(), null);
            return Unit.INSTANCE;
        } else if (i == 3) {
            // MainActivity.logout() clears the stored session before it signs out.
            ((MainActivity) ((ProfileFragment) this.target).requireActivity()).logout();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }

    public ProfileNavigationLambda(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }
}
