package app.newreport;

import android.view.View;
import android.widget.Button;

import app.timereport.core.databinding.FragmentNewReportBinding;

import co.daltatra.timereporting.ui.fragments.newReport.NewReportFragment;

import com.google.android.material.textfield.TextInputLayout;

import f0.o.b.e;

public final class DescriptionFocusListener implements View.OnFocusChangeListener {
  public final NewReportFragment fragment;

  public DescriptionFocusListener(NewReportFragment m_fragment) {
    this.fragment= m_fragment;
  }


  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    FragmentNewReportBinding buttonBinding = fragment.binding;
    e.c(buttonBinding);
    Button newLog = buttonBinding.newLog;
    e.d(newLog, "binding.newLog");
    FragmentNewReportBinding inputBinding = fragment.binding;
    e.c(inputBinding);
    TextInputLayout input = inputBinding.newDescTextInput;
    e.d(input, "binding.newDescTextInput");
    FragmentNewReportBinding textBinding = fragment.binding;
    e.c(textBinding);
    a0.b.i.j newDesc = textBinding.newDesc;
    e.d(newDesc, "binding.newDesc");
    // String.valueOf turns null text into the string "null" rather than passing null to the check.
    newLog.setEnabled(a0.s.b.q(input, String.valueOf(newDesc.getText())));
  }
}
