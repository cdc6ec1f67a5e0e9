/*
 * Supplies the profile screen's three navigation actions, to settings, vacations and sick leave.
 * Each is an ActionOnlyNavDirections that carries only its action id and an empty argument bundle.
 */
package co.daltatra.timereporting.ui.fragments.profile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import co.daltatra.timereporting.R;

/**
 * Directions from the profile screen (hand-written in the safe-args form; none take arguments).
 */
public class ProfileFragmentDirections {
    /**
     * Private, so the class is used only through its static factories.
     */
    private ProfileFragmentDirections() {
    }

    public static NavDirections actionProfileToProfileSettings() {
        return new ActionOnlyNavDirections(R.id.action_profile_to_settings);
    }

    public static NavDirections actionProfileToVacationList() {
        return new ActionOnlyNavDirections(R.id.action_profile_to_vacations);
    }

    public static NavDirections actionProfileToSickLeaveList() {
        return new ActionOnlyNavDirections(R.id.action_profile_to_sickLeave);
    }
}
