package app.ui.main;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Ignores reselection of the current bottom navigation item. */
public final class NavItemReselectListener implements BottomNavigationView.a {
    /**
     * Shared stateless instance; the listener keeps no fields, so one object serves every
     * navigation view.
     */
    public static final NavItemReselectListener INSTANCE = new NavItemReselectListener();

    @Override
    public final void a(MenuItem it) {
        f0.o.b.e.e(it, "it");
    }
}
