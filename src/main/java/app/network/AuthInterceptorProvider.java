/*
 * Builds a new AuthInterceptor on each get call, resolving the PrefHelper from its provider only
 * at that moment.
 */
package app.network;

import app.ui.nav.PrefHelper;

public final class AuthInterceptorProvider implements javax.inject.Provider {
  public final javax.inject.Provider<PrefHelper> prefHelperProvider;

  public AuthInterceptorProvider(javax.inject.Provider<PrefHelper> prefHelperProvider) {
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public Object get() {
    return new AuthInterceptor(prefHelperProvider.get());
  }
}
