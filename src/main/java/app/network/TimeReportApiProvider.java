package app.network;

import g0.d0_2;

import i0.b0_2;

/**
 * Time report API base URL ends in a slash so relative paths like me/TimeReport stay under its
 * path.
 */
public final class TimeReportApiProvider implements e0.a.a {
  public final NetworkModule module;

  public final e0.a.a<d0_2> okHttpClientProvider;

  public final e0.a.a<i0.g0.a.a> converterFactoryProvider;

  public TimeReportApiProvider(NetworkModule module, e0.a.a<d0_2> okHttpClientProvider,
      e0.a.a<i0.g0.a.a> converterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Object get() {
    d0_2 okHttpClient = okHttpClientProvider.get();
    i0.g0.a.a converterFactory = converterFactoryProvider.get();

    b0_2.b builder = new b0_2.b();
    builder.a("https://timetracking.example/v1/");
    builder.c(okHttpClient);
    builder.d.add(converterFactory);
    TimeReportApi timeReportApi = (TimeReportApi) builder.b().b(TimeReportApi.class);
    return timeReportApi;
  }
}
