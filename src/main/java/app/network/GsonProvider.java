/*
 * Builds a new lenient Gson on each get call, so readable but non-strict JSON, such as unquoted
 * names, is accepted rather than failing the parse.
 */
package app.network;

public final class GsonProvider implements javax.inject.Provider {
  public final NetworkModule module;

  public GsonProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
    builder.setLenient(); // lenient parsing
    return builder.create();
  }
}
