package app.daylog.edit;

import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds and shows the delete confirmation; Cancel only dismisses, and Delete hands off to
 * DeleteLogConfirmListener.
 */
public final class DeleteDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final ShowDeleteDialogAction parent;

    public final Unit invoke() {
        EditLogFragment fragment = this.parent.fragment;
        int defaultIndex = EditLogFragment.DEFAULT_INDEX;
        b0.b.a.b.p.b builder = new b0.b.a.b.p.b(fragment.l0());
        // title and message are written straight into the builder's dialog params
        String title = fragment.z(co.daltatra.timereporting.R.string.dialog_delete_title);
        builder.a_4.d = title;
        String message = fragment.z(co.daltatra.timereporting.R.string.dialog_delete_caption);
        builder.a_4.f = message;
        builder.d(fragment.z(co.daltatra.timereporting.R.string.dialog_cancel), DismissDialogListener.INSTANCE);
        builder.c(fragment.z(co.daltatra.timereporting.R.string.dialog_delete), new DeleteLogConfirmListener(fragment));
        // Shows the dialog only after title, message and both buttons are set; a button added
        // after this would not appear.
        builder.b();
        return Unit.INSTANCE;
    }

    public DeleteDialogAction(ShowDeleteDialogAction parent) {
        super(0);
        this.parent = parent;
    }
}
