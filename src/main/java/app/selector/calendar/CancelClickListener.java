/*
 * Dialog button handler that only closes its dialog; it holds no state, so the shared INSTANCE can
 * be reused.
 */
package app.selector.calendar;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    public CancelClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
