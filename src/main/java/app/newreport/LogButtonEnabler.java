package app.newreport;

import android.widget.Button;

import app.timereport.core.databinding.FragmentNewReportBinding;

import co.daltatra.timereporting.ui.fragments.newReport.NewReportFragment;

import com.google.android.material.textfield.TextInputLayout;

import f0.j;
import f0.o.a.b;
import f0.o.b.e;
import f0.o.b.f;

public final class LogButtonEnabler extends f implements b<String, j> {
  public final NewReportFragment fragment;

  public LogButtonEnabler(NewReportFragment m_fragment) {
    super(1);
    this.fragment = m_fragment;
  }


  @Override
  public j g(String text) {
    e.e(text, "it");
    FragmentNewReportBinding bind = fragment.binding;
    e.c(bind);
    Button newLog = bind.newLog;
    e.d(newLog, "binding.newLog");
    FragmentNewReportBinding inputBinding = fragment.binding;
    e.c(inputBinding);
    TextInputLayout input = inputBinding.newDescTextInput;
    e.d(input, "binding.newDescTextInput");
    // The button state follows the check on every new text value. DescriptionFocusListener runs
    // the same check on focus change, so keep the two in step.
    newLog.setEnabled(a0.s.b.q(input, text));
    return j.a;
  }
}
