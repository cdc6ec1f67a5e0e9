package app.network;

import okhttp3.OkHttpClient;

/**
 * Plain client without auth, logging full request and response bodies.
 */
public final class OkHttpClientProvider implements javax.inject.Provider {
  public final NetworkModule module;

  public OkHttpClientProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
    // BODY level logs headers and bodies, which include tokens and form fields.
    loggingInterceptor.level(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.addInterceptor(loggingInterceptor);
    OkHttpClient okHttpClient = builder.build();
    return okHttpClient;
  }
}
