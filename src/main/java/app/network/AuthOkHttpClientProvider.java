package app.network;

import okhttp3.OkHttpClient;

/**
 * Client for authenticated APIs: adds the Bearer header, logs request and response lines, and
 * refreshes the token on 401 through the authenticator.
 */
public final class AuthOkHttpClientProvider implements javax.inject.Provider {
  public final NetworkModule module;

  public final javax.inject.Provider<AuthInterceptor> interceptorProvider;

  public final javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public AuthOkHttpClientProvider(NetworkModule module, javax.inject.Provider<AuthInterceptor> interceptorProvider,
      javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public Object get() {
    AuthInterceptor interceptor = interceptorProvider.get();
    TokenAuthenticator tokenAuthenticator = tokenAuthenticatorProvider.get();

    okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
    loggingInterceptor.level(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // BASIC logs no headers or bodies, so the Authorization header and the data stay out of the log.
    builder.addInterceptor(interceptor);
    builder.addInterceptor(loggingInterceptor);
    builder.authenticator(tokenAuthenticator);
    return builder.build();
  }
}
