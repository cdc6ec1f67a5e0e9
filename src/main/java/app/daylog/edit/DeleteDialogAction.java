/*
 * The delete dialog reached from ShowDeleteDialogAction. It reads the fragment from that parent,
 * then builds the dialog from the fragment's context and string resources.
 */
package app.daylog.edit;

import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds and shows the delete confirmation; Cancel only dismisses, and Delete hands off to
 * DeleteConfirmListener.
 */
public final class DeleteDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final ShowDeleteDialogAction parent;

    public final Unit invoke() {
        // requireContext throws IllegalStateException if the fragment is not attached when this
        // runs.
        EditLogFragment fragment = this.parent.fragment;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
        builder.setTitle(fragment.getString(co.daltatra.timereporting.R.string.dialog_delete_title));
        builder.setMessage(fragment.getString(co.daltatra.timereporting.R.string.dialog_delete_caption));
        // One shared stateless listener serves Cancel.
        builder.setNegativeButton(fragment.getString(co.daltatra.timereporting.R.string.dialog_cancel), DismissDialogListener.INSTANCE);
        // A new confirm listener is made for each dialog and bound to this fragment.
        builder.setPositiveButton(fragment.getString(co.daltatra.timereporting.R.string.dialog_delete), new DeleteConfirmListener(fragment));
        builder.show();
        return Unit.INSTANCE;
    }

    public DeleteDialogAction(ShowDeleteDialogAction parent) {
        super(0);
        this.parent = parent;
    }
}
