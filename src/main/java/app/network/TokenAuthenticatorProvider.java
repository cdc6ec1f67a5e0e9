/*
 * Builds a TokenAuthenticator from four injected providers: context, login repository, preferences
 * and Google sign-in client. Each dependency is resolved only when get runs, not when this
 * provider is constructed.
 */
package app.network;

import android.content.Context;

import app.data.repository.LoginRepository;
import app.ui.nav.PrefHelper;

public final class TokenAuthenticatorProvider implements javax.inject.Provider {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<LoginRepository> loginRepositoryProvider;

  public final javax.inject.Provider<PrefHelper> prefHelperProvider;

  public final javax.inject.Provider<com.google.android.gms.auth.api.signin.GoogleSignInClient> signInClientProvider;

  public TokenAuthenticatorProvider(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LoginRepository> loginRepositoryProvider, javax.inject.Provider<PrefHelper> prefHelperProvider,
      javax.inject.Provider<com.google.android.gms.auth.api.signin.GoogleSignInClient> signInClientProvider) {
    this.contextProvider = contextProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.signInClientProvider = signInClientProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    LoginRepository loginRepository = loginRepositoryProvider.get();
    PrefHelper prefHelper = prefHelperProvider.get();
    com.google.android.gms.auth.api.signin.GoogleSignInClient signInClient = signInClientProvider.get();
    // Each get returns a new authenticator with its own lock. Refreshes are therefore serialized
    // only among requests handled by the same instance, and clients built from separate get calls
    // could refresh in parallel.
    return new TokenAuthenticator(context, loginRepository, prefHelper, signInClient);
  }
}
