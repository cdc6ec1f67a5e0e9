/*
 * Wraps the injected Gson in a Retrofit converter factory, so API responses are parsed with
 * whatever settings that Gson instance carries.
 */
package app.network;

import com.google.gson.Gson;

public final class GsonConverterProvider implements javax.inject.Provider {
  public final NetworkModule module;

  public final javax.inject.Provider<Gson> gsonProvider;

  public GsonConverterProvider(NetworkModule module, javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    Gson gson = gsonProvider.get();

    return retrofit2.converter.gson.GsonConverterFactory.create(gson);
  }
}
