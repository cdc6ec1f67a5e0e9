package app.network;

import com.google.gson.Gson;

public final class GsonProvider implements e0.a.a {
  public final NetworkModule module;

  public GsonProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Lenient mode lets the parser accept JSON that is slightly malformed instead of failing.
    b0.b.b.e builder = new b0.b.b.e();
    builder.j = true; // lenient parsing
    Gson gson = builder.a();
    return gson;
  }
}
