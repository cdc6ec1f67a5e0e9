/*
 * A stateless dialog button listener that only dismisses its dialog; one shared instance serves
 * every dialog.
 */
package app.daylog.edit;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
