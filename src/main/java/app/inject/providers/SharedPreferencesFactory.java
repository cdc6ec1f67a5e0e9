/*
 * Provider that fetches the Application on every get call and returns AppModule's default shared
 * preferences for it, holding only the module and application provider.
 */
package app.inject.providers;

import android.app.Application;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Provider {
  public final AppModule appModule;

  public final Provider<Application> applicationProvider;

  public SharedPreferencesFactory(
      AppModule appModule, Provider<Application> applicationProvider) {
    this.appModule = appModule;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return appModule.sharedPreferences(applicationProvider.get());
  }
}
