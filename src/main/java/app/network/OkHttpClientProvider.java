package app.network;

import okhttp3.OkHttpClient;

/**
 * Plain client without auth, logging request and response lines.
 */
public final class OkHttpClientProvider implements javax.inject.Provider {
  public final NetworkModule module;

  public OkHttpClientProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
    // BASIC level logs no headers or bodies, which include tokens and form fields.
    loggingInterceptor.level(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.addInterceptor(loggingInterceptor);
    return builder.build();
  }
}
