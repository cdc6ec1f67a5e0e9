package app.network;

import android.content.Context;

import app.data.repository.LoginRepository;
import app.ui.nav.PrefHelper;

/**
 * Builds a TokenAuthenticator from its four providers on each get; each instance has its own lock,
 * so refreshes are serialised only among requests that share one instance.
 */
public final class TokenAuthenticatorProvider implements e0.a.a {
  public final e0.a.a<Context> contextProvider;

  public final e0.a.a<LoginRepository> loginRepositoryProvider;

  public final e0.a.a<PrefHelper> prefHelperProvider;

  public final e0.a.a<b0.b.a.a.a.a.d.a> signInClientProvider;

  public TokenAuthenticatorProvider(e0.a.a<Context> contextProvider,
      e0.a.a<LoginRepository> loginRepositoryProvider, e0.a.a<PrefHelper> prefHelperProvider,
      e0.a.a<b0.b.a.a.a.a.d.a> signInClientProvider) {
    this.contextProvider = contextProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.signInClientProvider = signInClientProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    LoginRepository loginRepository = loginRepositoryProvider.get();
    PrefHelper prefHelper = prefHelperProvider.get();
    b0.b.a.a.a.a.d.a signInClient = signInClientProvider.get();
    return new TokenAuthenticator(context, loginRepository, prefHelper, signInClient);
  }
}
