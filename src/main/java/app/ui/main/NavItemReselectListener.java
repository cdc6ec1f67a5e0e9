/*
 * Handles reselection of the current bottom navigation item by doing nothing beyond a null check
 * on the item.
 */
package app.ui.main;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

/** Ignores reselection of the current bottom navigation item. */
public final class NavItemReselectListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    /**
     * One shared instance is enough because the listener keeps no state.
     */
    public static final NavItemReselectListener INSTANCE = new NavItemReselectListener();

    @Override
    public final void onNavigationItemReselected(MenuItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
