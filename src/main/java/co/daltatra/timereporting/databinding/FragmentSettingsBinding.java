/*
 * Typed view references for the settings layout: inflate builds the tree from
 * R.layout.fragment_settings, bind looks up the back button, log-out text and two radio groups by
 * id, and the constructor stores them in final fields.
 */
package co.daltatra.timereporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import co.daltatra.timereporting.R;

/**
 * Binding of fragment_settings.xml (SettingsFragment).
 */
public final class FragmentSettingsBinding {
    /**
     * The bound view cast directly to LinearLayout; a root of another type makes bind throw
     * ClassCastException.
     */
    public final LinearLayout root;
    public final ImageButton settingsBack;
    public final TextView settingsLogOut;
    public final RadioGroup settingsReminderGroup;
    public final RadioGroup settingsThemeGroup;

    public FragmentSettingsBinding(LinearLayout root, ImageButton settingsBack, TextView settingsLogOut, RadioGroup settingsReminderGroup, RadioGroup settingsThemeGroup) {
        this.root = root;
        this.settingsBack = settingsBack;
        this.settingsLogOut = settingsLogOut;
        this.settingsReminderGroup = settingsReminderGroup;
        this.settingsThemeGroup = settingsThemeGroup;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false for attach so it returns the new root, not parent; addView attaches
     * it afterwards only on request, and parent must then be non-null.
     */
    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each id absent from the tree leaves its field null, since findViewById returns null instead
     * of throwing.
     */
    public static FragmentSettingsBinding bind(View view) {
        return new FragmentSettingsBinding(
                (LinearLayout) view,
                (ImageButton) view.findViewById(R.id.settings_back),
                (TextView) view.findViewById(R.id.settings_log_out),
                (RadioGroup) view.findViewById(R.id.settings_reminder_group),
                (RadioGroup) view.findViewById(R.id.settings_theme_group));
    }
}
