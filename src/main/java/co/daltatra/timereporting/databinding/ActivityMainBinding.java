/*
 * Holds typed references to the views of the main activity layout, each found once by id. Callers
 * use inflate, which delegates to bind, or call bind on a root they already have. bind is where
 * every lookup happens.
 */
package co.daltatra.timereporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import co.daltatra.timereporting.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding for activity_main.xml. */
public final class ActivityMainBinding {
    /**
     * Same object as mainLayout, because bind passes the cast root for both.
     */
    private final CoordinatorLayout rootView;
    public final ImageButton addButton;
    public final BottomNavigationView bottomNav;
    public final FrameLayout bottomNavLayout;
    public final ProgressBar loaderAnimation;
    public final FrameLayout loaderHolder;
    public final FrameLayout mainButtonLayout;
    public final CoordinatorLayout mainLayout;

    private ActivityMainBinding(CoordinatorLayout rootView, ImageButton addButton,
            BottomNavigationView bottomNav, FrameLayout bottomNavLayout, ProgressBar loaderAnimation,
            FrameLayout loaderHolder, FrameLayout mainButtonLayout, CoordinatorLayout mainLayout) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.bottomNav = bottomNav;
        this.bottomNavLayout = bottomNavLayout;
        this.loaderAnimation = loaderAnimation;
        this.loaderHolder = loaderHolder;
        this.mainButtonLayout = mainButtonLayout;
        this.mainLayout = mainLayout;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false still lets the parent supply layout params. The view is
     * then added by hand when asked, so parent must be non-null whenever attachToParent is true.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
        CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;
        // findViewById returns null for an id missing from the layout, and nothing here checks for
        // it, so such a field would be null.
        return new ActivityMainBinding(mainLayout,
                rootView.findViewById(R.id.add_button),
                rootView.findViewById(R.id.bottom_nav),
                rootView.findViewById(R.id.bottom_nav_layout),
                rootView.findViewById(R.id.loader_animation),
                rootView.findViewById(R.id.loader_holder),
                rootView.findViewById(R.id.main_button_layout),
                mainLayout);
    }
}
