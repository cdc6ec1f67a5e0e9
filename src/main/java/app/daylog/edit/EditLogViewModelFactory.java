/*
 * Builds a new EditLogViewModel on every get call, taking the repository from the injected
 * provider at that moment.
 */
package app.daylog.edit;

import app.data.repository.MainRepository;

import javax.inject.Provider;

public final class EditLogViewModelFactory implements Provider {
   public final Provider<MainRepository> repositoryProvider;

   public Object get() {
      return new EditLogViewModel(this.repositoryProvider.get());
   }

   public EditLogViewModelFactory(Provider<MainRepository> repositoryProvider) {
      super();
      this.repositoryProvider = repositoryProvider;
   }
}
