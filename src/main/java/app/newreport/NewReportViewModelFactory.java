/*
 * javax.inject provider that builds a new NewReportViewModel on every get, using the repository
 * its own provider returns at that moment.
 */
package app.newreport;

import app.data.repository.MainRepository;

import javax.inject.Provider;

public final class NewReportViewModelFactory implements Provider {
  public final Provider<MainRepository> repositoryProvider;

  public Object get() {
    return new NewReportViewModel(repositoryProvider.get());
  }


  public NewReportViewModelFactory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider= repositoryProvider;
  }

}
