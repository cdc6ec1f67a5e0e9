package app.newreport;

import co.daltatra.timereporting.ui.fragments.newReport.NewReportFragment;

import f0.j;
import f0.o.a.a;
import f0.o.b.f;

public final class ClearLogLambda extends f implements a<j> {
  public final OpenFifthPickerLambda outer;

  public ClearLogLambda(OpenFifthPickerLambda m_outer) {
    super(0);
    this.outer = m_outer;
  }


  @Override
  public j b() {
    // The fragment is reached through the outer lambda on every call, then observeSources runs.
    NewReportFragment.graphVMOf(this.outer.fragment).observeSources();
    return j.a;
  }
}
