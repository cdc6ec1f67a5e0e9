/*
 * Provider that builds a Google sign-in client through AppModule. On every get call it fetches
 * both the Application and the sign-in options from its held providers.
 */
package app.inject.providers;

import android.app.Application;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import javax.inject.Provider;

public final class GoogleSignInClientFactory implements Provider {
  public final AppModule appModule;

  public final Provider<Application> applicationProvider;

  public final Provider<GoogleSignInOptions> optionsProvider;

  public GoogleSignInClientFactory(
      AppModule appModule,
      Provider<Application> applicationProvider,
      Provider<GoogleSignInOptions> optionsProvider) {
    this.appModule = appModule;
    this.applicationProvider = applicationProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public Object get() {
    // get returns Object because the class implements the raw Provider type, so callers must cast
    // the result to the client type.
    return appModule.googleSignInClient(applicationProvider.get(), optionsProvider.get());
  }
}
