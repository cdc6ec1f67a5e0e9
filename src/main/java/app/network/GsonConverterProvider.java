package app.network;

import com.google.gson.Gson;

/**
 * Wraps the supplied Gson in a converter factory so API responses are parsed by it.
 */
public final class GsonConverterProvider implements e0.a.a {
  public final NetworkModule module;

  public final e0.a.a<Gson> gsonProvider;

  public GsonConverterProvider(NetworkModule module, e0.a.a<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    Gson gson = gsonProvider.get();

    i0.g0.a.a gsonConverterFactory = new i0.g0.a.a(gson);
    return gsonConverterFactory;
  }
}
