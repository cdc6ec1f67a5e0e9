/*
 * Positive-button handler for the log-out dialog: it closes the dialog and, when the fragment
 * still has a host activity, calls onBackPressed and then logout on it.
 */
package app.profile.settings;

import android.content.DialogInterface;

import co.daltatra.timereporting.ui.fragments.profile.settings.SettingsFragment;
import co.daltatra.timereporting.ui.main.MainActivity;

public final class LogOutClickListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    public LogOutClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // getActivity is null once the fragment is detached, and then nothing else happens; the
        // cast fails if the host is not a MainActivity.
        MainActivity mainActivity = (MainActivity) this.fragment.getActivity();
        if (mainActivity != null) {
            mainActivity.onBackPressed();
            mainActivity.logout();
        }
    }
}
