package app.network;

import g0.d0_2;

/**
 * Client for authenticated APIs: adds the Bearer header, logs bodies, and refreshes the token on
 * 401 through the authenticator.
 */
public final class AuthOkHttpClientProvider implements e0.a.a {
  public final NetworkModule module;

  public final e0.a.a<AuthInterceptor> interceptorProvider;

  public final e0.a.a<TokenAuthenticator> tokenAuthenticatorProvider;

  public AuthOkHttpClientProvider(NetworkModule module, e0.a.a<AuthInterceptor> interceptorProvider,
      e0.a.a<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public Object get() {
    AuthInterceptor interceptor = interceptorProvider.get();
    TokenAuthenticator tokenAuthenticator = tokenAuthenticatorProvider.get();

    g0.p0.a loggingInterceptor = new g0.p0.a(null, 1);
    loggingInterceptor.b_3 = g0.p0.a.a_2.BODY;
    d0_2.a builder = new d0_2.a();
    // The auth interceptor is added before logging, so logged requests already show the
    // Authorization header.
    builder.a(interceptor);
    builder.a(loggingInterceptor);
    builder.g = tokenAuthenticator;
    d0_2 okHttpClient = new d0_2(builder);
    return okHttpClient;
  }
}
