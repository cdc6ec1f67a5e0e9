/*
 * The search runs from the innermost parent fragment outward, then the activity, then the
 * application. If no holder is found, or the holder returns a null injector, it ends in an
 * exception.
 */
package app.injection.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.injection.AndroidInjector;
import app.injection.HasAndroidInjector;

/**
 * Injects a fragment through the nearest HasAndroidInjector: a parent fragment, else its activity,
 * else the application.
 */
public final class AndroidSupportInjection {
    private AndroidSupportInjection() {
    }

    public static void inject(Fragment fragment) {
        HasAndroidInjector holder = null;
        // The first parent that implements HasAndroidInjector wins, so an inner holder hides outer
        // ones. The fragment itself is not checked.
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof HasAndroidInjector) {
                holder = (HasAndroidInjector) parent;
                break;
            }
        }
        Activity activity = fragment.getActivity();
        // The application is tried only when the activity is not itself a holder. With no activity
        // attached and no parent holder, the lookup fails.
        if (holder == null && activity instanceof HasAndroidInjector) {
            holder = (HasAndroidInjector) activity;
        } else if (holder == null && activity != null && activity.getApplication() instanceof HasAndroidInjector) {
            holder = (HasAndroidInjector) activity.getApplication();
        }
        if (holder == null) {
            throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
        }
        AndroidInjector<Object> injector = holder.androidInjector();
        java.util.Objects.requireNonNull(injector, holder.getClass() + ".androidInjector() returned null");
        injector.inject(fragment);
    }
}
