/*
 * Dialog button handler that only closes its dialog; it holds no state, so the single INSTANCE can
 * serve any dialog.
 */
package app.profile.settings;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    public DismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
