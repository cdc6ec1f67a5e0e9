/*
 * Provider that fetches the Application on every get call and passes it to
 * AppModule.googleSignInOptions, which builds new options asking for an ID token and email.
 */
package app.inject.providers;

import android.app.Application;

import javax.inject.Provider;

public final class GoogleSignInOptionsFactory implements Provider {
  public final AppModule appModule;

  public final Provider<Application> applicationProvider;

  public GoogleSignInOptionsFactory(
      AppModule appModule, Provider<Application> applicationProvider) {
    this.appModule = appModule;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return appModule.googleSignInOptions(applicationProvider.get());
  }
}
