/*
 * Holds typed references to the views of the profile layout so callers can reach them without
 * repeated lookups. A binding is made in one of two ways: inflate creates the view tree from
 * R.layout.fragment_profile and passes it to bind, or bind is called directly on a tree that
 * already exists. bind resolves each child by its id once, casts it to its widget type and hands
 * the results to the constructor, which stores them in final fields. The loader child is wrapped
 * in its own ViewLoaderBinding instead of being held as a raw view.
 */
package co.daltatra.timereporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import co.daltatra.timereporting.R;

/**
 * Binding of fragment_profile.xml (ProfileFragment and its observers).
 */
public final class FragmentProfileBinding {
    /**
     * The layout's top-level view itself rather than a lookup result; bind casts the passed view
     * to CoordinatorLayout, so binding a tree with a root of another type throws
     * ClassCastException.
     */
    public final CoordinatorLayout root;
    public final LinearLayout profileBottomSheet;
    public final TextView profileHiredAt;
    public final ImageView profileImage;
    /**
     * A nested binding built from the child with id profile_main_loader, so that child's own views
     * are reached through this object.
     */
    public final ViewLoaderBinding profileMainLoader;
    public final TextView profileName;
    public final TextView profilePosition;
    public final LinearLayout profileSettingsLayout;
    public final TextView profileSickAmount;
    public final LinearLayout profileSickLayout;
    public final ProgressBar profileSickLoader;
    public final TextView profileStandingFrom;
    public final TextView profileVacationAmount;
    public final LinearLayout profileVacationLayout;
    public final ProgressBar profileVacationLoader;
    /**
     * Kept as a plain View with no cast, so any widget type may carry this id in the layout.
     */
    public final View view;

    public FragmentProfileBinding(CoordinatorLayout root, LinearLayout profileBottomSheet, TextView profileHiredAt, ImageView profileImage, ViewLoaderBinding profileMainLoader, TextView profileName, TextView profilePosition, LinearLayout profileSettingsLayout, TextView profileSickAmount, LinearLayout profileSickLayout, ProgressBar profileSickLoader, TextView profileStandingFrom, TextView profileVacationAmount, LinearLayout profileVacationLayout, ProgressBar profileVacationLoader, View view) {
        this.root = root;
        this.profileBottomSheet = profileBottomSheet;
        this.profileHiredAt = profileHiredAt;
        this.profileImage = profileImage;
        this.profileMainLoader = profileMainLoader;
        this.profileName = profileName;
        this.profilePosition = profilePosition;
        this.profileSettingsLayout = profileSettingsLayout;
        this.profileSickAmount = profileSickAmount;
        this.profileSickLayout = profileSickLayout;
        this.profileSickLoader = profileSickLoader;
        this.profileStandingFrom = profileStandingFrom;
        this.profileVacationAmount = profileVacationAmount;
        this.profileVacationLayout = profileVacationLayout;
        this.profileVacationLoader = profileVacationLoader;
        this.view = view;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * With a null parent, the root's layout_* attributes have no parent to resolve against, and
     * the result is not attached anywhere.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false for attach even when attachToParent is true, so it uses parent only
     * for layout params and returns the inflated root instead of parent. The explicit addView then
     * attaches it, and bind receives the layout root either way. When attachToParent is true,
     * parent must not be null or addView throws NullPointerException.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * findViewById searches the whole subtree and returns null when no view has the id, so a
     * missing id yields a null field rather than an exception here, while a view of the wrong type
     * fails its cast with ClassCastException.
     */
    public static FragmentProfileBinding bind(View view) {
        return new FragmentProfileBinding(
                (CoordinatorLayout) view,
                (LinearLayout) view.findViewById(R.id.profile_bottom_sheet),
                (TextView) view.findViewById(R.id.profile_hired_at),
                (ImageView) view.findViewById(R.id.profile_image),
                ViewLoaderBinding.bind(view.findViewById(R.id.profile_main_loader)),
                (TextView) view.findViewById(R.id.profile_name),
                (TextView) view.findViewById(R.id.profile_position),
                (LinearLayout) view.findViewById(R.id.profile_settings_layout),
                (TextView) view.findViewById(R.id.profile_sick_amount),
                (LinearLayout) view.findViewById(R.id.profile_sick_layout),
                (ProgressBar) view.findViewById(R.id.profile_sick_loader),
                (TextView) view.findViewById(R.id.profile_standing_from),
                (TextView) view.findViewById(R.id.profile_vacation_amount),
                (LinearLayout) view.findViewById(R.id.profile_vacation_layout),
                (ProgressBar) view.findViewById(R.id.profile_vacation_loader),
                view.findViewById(R.id.view));
    }
}
