/*
 * Supplies a MainRepository built on the TimeReportApi taken from its provider. A new repository
 * is created on each get call, and the API is resolved only when get runs, not at construction.
 */
package app.network;

import app.data.repository.MainRepository;

public final class TimeReportRepositoryProvider implements javax.inject.Provider {
  public final NetworkModule module;

  public final javax.inject.Provider<TimeReportApi> timeReportApiProvider;

  public TimeReportRepositoryProvider(NetworkModule module,
      javax.inject.Provider<TimeReportApi> timeReportApiProvider) {
    this.module = module;
    this.timeReportApiProvider = timeReportApiProvider;
  }

  @Override
  public Object get() {
    return new MainRepository(timeReportApiProvider.get());
  }
}
