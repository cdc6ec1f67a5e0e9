package app.inject.providers;

import app.data.repository.LoginRepository;
import app.network.LoginApi;

import javax.inject.Provider;

/**
 * Builds a new LoginRepository on each get, over the LoginApi from its own provider.
 */
public final class LoginRepositoryProvider implements Provider {
    public final Provider<LoginApi> loginApiProvider;

    public LoginRepositoryProvider(Provider<LoginApi> loginApiProvider) {
        this.loginApiProvider = loginApiProvider;
    }

    @Override
    public Object get() {
        // The LoginApi provider is queried on each call, so whether the api is shared depends on
        // that provider's scope.
        return new LoginRepository(loginApiProvider.get());
    }
}
