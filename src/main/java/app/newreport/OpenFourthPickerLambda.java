package app.newreport;

import co.daltatra.timereporting.ui.fragments.newReport.NewReportFragment;

import f0.j;
import f0.o.a.a;
import f0.o.b.f;

public final class OpenFourthPickerLambda extends f implements a<j> {
  public final NewReportFragment fragment;

  public OpenFourthPickerLambda(NewReportFragment fragment) {
    super(0);
    this.fragment = fragment;
  }


  @Override
  public final j b() {
     // Each call builds a new NavigateToDateRange around this lambda and hands it to
     // focusDescription.
     NewReportFragment.focusDescription(fragment,new NavigateToDateRange(this));
    return j.a;
  }
}
