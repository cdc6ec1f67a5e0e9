/*
 * Recomputes whether the newLog button is enabled each time focus changes on the view this
 * listener is attached to. It reads the current newDesc text and passes it, with the
 * newDescTextInput layout, to validateRequiredField. The boolean result becomes the button's
 * enabled state.
 */
package app.newreport;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.AppUtilsKt;
import co.daltatra.timereporting.databinding.FragmentNewReportBinding;

import co.daltatra.timereporting.ui.fragments.newReport.NewReportFragment;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptionFocusListener implements View.OnFocusChangeListener {
  public final NewReportFragment fragment;

  public DescriptionFocusListener(NewReportFragment fragment) {
    this.fragment = fragment;
  }


  /**
   * Neither view nor hasFocus is read, so the check runs the same way on gaining and on losing
   * focus.
   */
  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    FragmentNewReportBinding buttonBinding = fragment.binding;
    // The binding is fetched and checked three times; a null binding throws here before any view
    // is touched.
    Intrinsics.checkNotNull(buttonBinding);
    Button newLog = buttonBinding.newLog;
    Intrinsics.checkNotNullExpressionValue(newLog, "binding.newLog");
    FragmentNewReportBinding inputBinding = fragment.binding;
    Intrinsics.checkNotNull(inputBinding);
    TextInputLayout input = inputBinding.newDescTextInput;
    Intrinsics.checkNotNullExpressionValue(input, "binding.newDescTextInput");
    FragmentNewReportBinding textBinding = fragment.binding;
    Intrinsics.checkNotNull(textBinding);
    AppCompatEditText newDesc = textBinding.newDesc;
    Intrinsics.checkNotNullExpressionValue(newDesc, "binding.newDesc");
    newLog.setEnabled(AppUtilsKt.validateRequiredField(input, String.valueOf(newDesc.getText())));
  }
}
