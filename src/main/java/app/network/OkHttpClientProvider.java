package app.network;

import g0.d0_2;

/**
 * Plain client without auth, logging full request and response bodies.
 */
public final class OkHttpClientProvider implements e0.a.a {
  public final NetworkModule module;

  public OkHttpClientProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    g0.p0.a loggingInterceptor = new g0.p0.a(null, 1);
    // BODY level logs headers and bodies, which include tokens and form fields.
    loggingInterceptor.b_3 = g0.p0.a.a_2.BODY;
    d0_2.a builder = new d0_2.a();
    builder.a(loggingInterceptor);
    d0_2 okHttpClient = new d0_2(builder);
    return okHttpClient;
  }
}
