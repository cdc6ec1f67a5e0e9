package app.network;

import g0.d0_2;

import i0.b0_2;

/**
 * Builds the login API on the identity server base URL with the supplied client and converter.
 */
public final class LoginApiProvider implements e0.a.a {
  public final NetworkModule module;

  public final e0.a.a<d0_2> okHttpClientProvider;

  public final e0.a.a<i0.g0.a.a> converterFactoryProvider;

  public LoginApiProvider(NetworkModule module, e0.a.a<d0_2> okHttpClientProvider,
      e0.a.a<i0.g0.a.a> converterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Object get() {
    d0_2 okHttpClient = okHttpClientProvider.get();
    i0.g0.a.a converterFactory = converterFactoryProvider.get();

    b0_2.b builder = new b0_2.b();
    builder.a("https://identity.example/");
    // The client passed in should not carry the auth interceptor, because that interceptor throws
    // when no token is stored, and that is the state a login starts from.
    builder.c(okHttpClient);
    builder.d.add(converterFactory);
    LoginApi loginApi = (LoginApi) builder.b().b(LoginApi.class);
    return loginApi;
  }
}
