/*
 * Creates the Retrofit implementation of TimeReportApi, combining the injected OkHttp client and
 * Gson converter factory with the time-tracking base URL. Each get call builds a new Retrofit
 * instance.
 */
package app.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class TimeReportApiProvider implements javax.inject.Provider {
  public final NetworkModule module;

  public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public final javax.inject.Provider<GsonConverterFactory> converterFactoryProvider;

  public TimeReportApiProvider(NetworkModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<GsonConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Object get() {
    OkHttpClient okHttpClient = okHttpClientProvider.get();
    GsonConverterFactory converterFactory = converterFactoryProvider.get();

    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(NetworkModule.baseUrl("https://timetracking.example/v1/"));
    builder.client(okHttpClient);
    builder.addConverterFactory(converterFactory);
    return builder.build().create(TimeReportApi.class);
  }
}
