/*
 * Kotlin no-argument function that, when invoked, shows a log-out confirmation dialog on the
 * settings fragment's context. The cancel button only dismisses it through DismissListener. The
 * log-out button hands off to LogOutClickListener, which carries out the log-out.
 */
package app.profile.settings;

import co.daltatra.timereporting.R;
import co.daltatra.timereporting.ui.fragments.profile.settings.SettingsFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogOutAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsFragment fragment;

    public LogOutAction(SettingsFragment settingsFragment) {
        super(0);
        this.fragment = settingsFragment;
    }

    @Override
    public Unit invoke() {
        // requireContext throws IllegalStateException when the fragment is not attached, so invoke
        // must run while it is.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.fragment.requireContext());
        String caption = this.fragment.getString(R.string.dialog_log_out_caption);
        builder.setTitle(caption);
        builder.setNegativeButton(this.fragment.getString(R.string.dialog_cancel), DismissListener.INSTANCE);
        builder.setPositiveButton(this.fragment.getString(R.string.log_out), new LogOutClickListener(this.fragment));
        builder.show();
        // Returning Unit.INSTANCE satisfies the Function0<Unit> contract; the dialog itself is the
        // only effect.
        return Unit.INSTANCE;
    }
}
