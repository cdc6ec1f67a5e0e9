package app.newreport;

import app.timereport.core.data.repository.MainRepository;

import e0.a.a;

public final class ReportPresenterProvider implements a {
  public final a<MainRepository> repositoryProvider;

  public Object get() {
    MainRepository repository = repositoryProvider.get();
    NewReportViewModel model = new NewReportViewModel(repository);
    return model;
  }


  public ReportPresenterProvider(a<MainRepository> repositoryProvider) {
    this.repositoryProvider= repositoryProvider;
  }

}
