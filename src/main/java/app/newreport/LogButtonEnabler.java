/*
 * Sets whether the newLog button is enabled from a text value it is handed, checked by
 * validateRequiredField against the newDescTextInput layout. It does not read newDesc itself; the
 * validated text is the argument.
 */
package app.newreport;

import android.widget.Button;

import app.util.AppUtilsKt;
import co.daltatra.timereporting.databinding.FragmentNewReportBinding;

import co.daltatra.timereporting.ui.fragments.newReport.NewReportFragment;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogButtonEnabler extends Lambda<Unit> implements Function1<String, Unit> {
  public final NewReportFragment fragment;

  public LogButtonEnabler(NewReportFragment fragment) {
    super(1);
    this.fragment = fragment;
  }


  @Override
  public Unit invoke(String text) {
    // A null argument throws at once, naming the parameter "it".
    Intrinsics.checkNotNullParameter(text, "it");
    FragmentNewReportBinding bind = fragment.binding;
    Intrinsics.checkNotNull(bind);
    Button newLog = bind.newLog;
    Intrinsics.checkNotNullExpressionValue(newLog, "binding.newLog");
    FragmentNewReportBinding inputBinding = fragment.binding;
    Intrinsics.checkNotNull(inputBinding);
    TextInputLayout input = inputBinding.newDescTextInput;
    Intrinsics.checkNotNullExpressionValue(input, "binding.newDescTextInput");
    // The button's enabled state is exactly the validation result for the given text, so the most
    // recent call decides it.
    newLog.setEnabled(AppUtilsKt.validateRequiredField(input, text));
    return Unit.INSTANCE;
  }
}
