/*
 * A one-argument callback that takes the current description text and sets the save button's
 * enabled state from it. It reads the button and the input layout from the fragment's binding on
 * every call.
 */
package app.daylog.edit;

import android.widget.Button;

import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment;

import com.google.android.material.textfield.TextInputLayout;

import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DescriptionChangeHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final EditLogFragment fragment;

    // Enables the save button only while the description passes validation.
    public final Unit invoke(String text) {
        Button saveButton = this.fragment.binding.editSave;
        TextInputLayout descTextInput = this.fragment.binding.editDescTextInput;
        // The enabled state is set to the validation result every time, so valid text turns the
        // button back on as well as invalid text turning it off.
        saveButton.setEnabled(AppUtilsKt.validateRequiredField(descTextInput, text));
        return Unit.INSTANCE;
    }

    public DescriptionChangeHandler(EditLogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
