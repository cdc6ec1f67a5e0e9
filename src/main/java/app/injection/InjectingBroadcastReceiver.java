/*
 * Injects each receiver instance when a broadcast arrives. onReceive gets the application context,
 * requires it to implement HasAndroidInjector, fetches its injector and injects this object,
 * throwing if any piece is missing. Subclasses that override onReceive must call super first to
 * have their fields set.
 */
package app.injection;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

/** 注入广播接收器。 */
public abstract class InjectingBroadcastReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    Objects.requireNonNull(context, "context");
    Application application = (Application) context.getApplicationContext();
    if (!(application instanceof HasAndroidInjector)) {
      throw new RuntimeException(
          String.format(
              "%s does not implement %s",
              application.getClass().getCanonicalName(),
              HasAndroidInjector.class.getCanonicalName()));
    }

    AndroidInjector<Object> androidInjector = ((HasAndroidInjector) application).androidInjector();
    Objects.requireNonNull(androidInjector, String.format("%s.androidInjector() returned null", application.getClass()));

    androidInjector.inject(this);
  }
}
