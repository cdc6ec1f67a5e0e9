/*
 * Provider that fetches the Application from its held provider on every get call and returns that
 * application's context through AppModule.appContext, caching nothing in between.
 */
package app.inject.providers;

import android.app.Application;

import javax.inject.Provider;

public final class ApplicationContextFactory implements Provider {
  public final AppModule appModule;

  public final Provider<Application> applicationProvider;

  public ApplicationContextFactory(AppModule appModule, Provider<Application> applicationProvider) {
    this.appModule = appModule;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return appModule.appContext(applicationProvider.get());
  }
}
