package app.network;

import g0.d0_2;

import i0.b0_2;

/**
 * Builds the employee API on its own base URL with the supplied client and converter.
 */
public final class EmployeeApiProvider implements e0.a.a {
  public final NetworkModule module;

  public final e0.a.a<d0_2> okHttpClientProvider;

  public final e0.a.a<i0.g0.a.a> converterFactoryProvider;

  public EmployeeApiProvider(NetworkModule module, e0.a.a<d0_2> okHttpClientProvider,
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
    builder.a("https://api.employee.example/");
    // The client passed in decides whether auth headers and token refresh apply to these calls.
    builder.c(okHttpClient);
    builder.d.add(converterFactory);
    EmployeeApi employeeApi = (EmployeeApi) builder.b().b(EmployeeApi.class);
    return employeeApi;
  }
}
