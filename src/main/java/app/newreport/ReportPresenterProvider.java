package app.newreport;

import app.data.repository.MainRepository;

import javax.inject.Provider;

public final class ReportPresenterProvider implements Provider {
  public final Provider<MainRepository> repositoryProvider;

  public Object get() {
    MainRepository repository = repositoryProvider.get();
    NewReportViewModel model = new NewReportViewModel(repository);
    return model;
  }


  public ReportPresenterProvider(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider= repositoryProvider;
  }

}
