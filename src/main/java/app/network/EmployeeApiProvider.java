/*
 * Creates the Retrofit implementation of EmployeeApi by combining the injected OkHttp client and
 * Gson converter factory with the employee base URL. Each get call builds a fresh Retrofit
 * instance.
 */
package app.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class EmployeeApiProvider implements javax.inject.Provider {
  public final NetworkModule module;

  public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public final javax.inject.Provider<GsonConverterFactory> converterFactoryProvider;

  public EmployeeApiProvider(NetworkModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider,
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
    // This URL has no path after the host. When the backend system property is set,
    // NetworkModule.baseUrl returns the backend URL unchanged; otherwise this URL passes through
    // as is.
    builder.baseUrl(NetworkModule.baseUrl("https://api.employee.example/"));
    builder.client(okHttpClient);
    builder.addConverterFactory(converterFactory);
    return builder.build().create(EmployeeApi.class);
  }
}
