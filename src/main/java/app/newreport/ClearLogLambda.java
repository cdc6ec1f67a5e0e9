package app.newreport;

import co.daltatra.timereporting.ui.fragments.newReport.NewReportFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearLogLambda extends Lambda<Unit> implements Function0<Unit> {
  public final OpenFifthPickerLambda outer;

  public ClearLogLambda(OpenFifthPickerLambda m_outer) {
    super(0);
    this.outer = m_outer;
  }


  @Override
  public Unit invoke() {
    // The fragment is reached through the outer lambda on every call, then observeSources runs.
    NewReportFragment.graphVMOf(this.outer.fragment).observeSources();
    return Unit.INSTANCE;
  }
}
