/*
 * Injects an activity from the application's injector before the framework's onCreate runs. It
 * also exposes the activity's own dispatchingInjector, which injection fills, to objects that look
 * up an injector from this activity.
 */
package app.injection.support;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Application;
import android.os.Bundle;

import app.injection.AndroidInjector;
import app.injection.DispatchingAndroidInjector;
import app.injection.HasAndroidInjector;

/** 注入活动程序。 */
public abstract class SupportInjectingActivity extends AppCompatActivity implements HasAndroidInjector {
  public DispatchingAndroidInjector<Object> dispatchingInjector;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    Application application = getApplication();
    if (!(application instanceof HasAndroidInjector)) {
      throw new RuntimeException(
          String.format(
              "%s does not implement %s",
              application.getClass().getCanonicalName(),
              HasAndroidInjector.class.getCanonicalName()));
    }

    AndroidInjector<Object> androidInjector = ((HasAndroidInjector) application).androidInjector();
    java.util.Objects.requireNonNull(androidInjector, String.format("%s.androidInjector() returned null", application.getClass()));

    // Injection comes before super.onCreate so injected fields are already set for anything
    // super.onCreate triggers.
    androidInjector.inject(this);

    super.onCreate(savedInstanceState);
  }

  /**
   * 返回此Activity持有的注入器。
   * */
  @Override
  public AndroidInjector<Object> androidInjector() {
    // Returned as stored, which is null if injection has not assigned it.
    return dispatchingInjector;
  }
}
