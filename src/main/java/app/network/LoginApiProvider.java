/*
 * Creates the Retrofit implementation of LoginApi against the identity base URL, using the
 * injected OkHttp client and Gson converter factory. Each get call builds a fresh Retrofit
 * instance.
 */
package app.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class LoginApiProvider implements javax.inject.Provider {
  public final NetworkModule module;

  public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public final javax.inject.Provider<GsonConverterFactory> converterFactoryProvider;

  public LoginApiProvider(NetworkModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider,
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
    // There is no path after the host, so a set backend property makes NetworkModule.baseUrl
    // return the backend URL unchanged; without it this URL is used directly.
    builder.baseUrl(NetworkModule.baseUrl("https://identity.example/"));
    builder.client(okHttpClient);
    builder.addConverterFactory(converterFactory);
    return builder.build().create(LoginApi.class);
  }
}
