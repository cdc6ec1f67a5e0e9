package app.injection.support;

import androidx.fragment.app.Fragment;

import android.content.Context;

import app.injection.AndroidInjector;
import app.injection.DispatchingAndroidInjector;
import app.injection.HasAndroidInjector;

/** 注入fragments程序。 */
public abstract class SupportInjectingFragment extends Fragment implements HasAndroidInjector {
  public DispatchingAndroidInjector<Object> dispatchingInjector;

  public SupportInjectingFragment() {
    super();
  }

  public SupportInjectingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    // Runs before super.onAttach, so this call sees the fragment before the base class handles the
    // context.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  /**
   * 返回此片段持有的注入器。
   */
  @Override
  public AndroidInjector<Object> androidInjector() {
    // This class never assigns dispatchingInjector; null until injection sets it.
    return dispatchingInjector;
  }
}
