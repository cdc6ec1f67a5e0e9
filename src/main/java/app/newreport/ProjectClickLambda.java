package app.newreport;

import co.daltatra.timereporting.ui.fragments.newReport.NewReportFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * This is an arity-zero callback tied to one fragment; its NavigateToProjectSelect always runs
 * through focusRootAndRun with that fragment, never directly.
 */
public final class ProjectClickLambda extends Lambda<Unit> implements Function0<Unit> {
  public final NewReportFragment fragment;

  public ProjectClickLambda(NewReportFragment fragment) {
    super(0);
    this.fragment = fragment;
  }


  @Override
  public final Unit invoke() {
     // Each call builds a new NavigateToProjectSelect around this lambda and hands it to
     // focusRootAndRun.
     NewReportFragment.focusRootAndRun(fragment,new NavigateToProjectSelect(this));
    return Unit.INSTANCE;
  }
}
