package app.newreport;

import co.daltatra.timereporting.ui.fragments.newReport.NewReportFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Created by RetryClickLambda.invoke; it holds that lambda rather than the fragment, so both
 * always act on the same fragment.
 */
public final class ReloadSourcesAction extends Lambda<Unit> implements Function0<Unit> {
  public final RetryClickLambda holder;

  public ReloadSourcesAction(RetryClickLambda holder) {
    super(0);
    this.holder = holder;
  }


  @Override
  public Unit invoke() {
    // The fragment is reached through the holder lambda on every call, then observeSources runs.
    NewReportFragment.graphVMOf(this.holder.fragment).observeSources();
    return Unit.INSTANCE;
  }
}
