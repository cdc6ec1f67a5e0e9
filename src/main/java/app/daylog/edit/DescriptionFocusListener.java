/*
 * Sets the save button's enabled state whenever the description field's focus changes. It uses the
 * same validation as DescriptionChangeHandler, but reads the text from the edit field itself.
 */
package app.daylog.edit;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment;

import com.google.android.material.textfield.TextInputLayout;

import app.util.AppUtilsKt;

public final class DescriptionFocusListener implements View.OnFocusChangeListener {
    public final EditLogFragment fragment;

    public final void onFocusChange(View view, boolean hasFocus) {
        Button saveButton = this.fragment.binding.editSave;
        TextInputLayout descTextInput = this.fragment.binding.editDescTextInput;
        AppCompatEditText editDesc = this.fragment.binding.editDesc;
        // hasFocus is ignored, so the check runs on both focus gain and focus loss.
        saveButton.setEnabled(AppUtilsKt.validateRequiredField(descTextInput, String.valueOf(editDesc.getText())));
    }

    public DescriptionFocusListener(EditLogFragment fragment) {
        this.fragment = fragment;
    }
}
