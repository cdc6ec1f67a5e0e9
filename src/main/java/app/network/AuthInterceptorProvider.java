package app.network;

import app.ui.nav.PrefHelper;

/**
 * Builds a new AuthInterceptor on each get, reading PrefHelper from its own provider.
 */
public final class AuthInterceptorProvider implements e0.a.a {
  public final e0.a.a<PrefHelper> prefHelperProvider;

  public AuthInterceptorProvider(e0.a.a<PrefHelper> prefHelperProvider) {
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public Object get() {
    PrefHelper prefHelper = prefHelperProvider.get();
    return new AuthInterceptor(prefHelper);
  }
}
