package app.ui.main;

import b0.b.a.a.g.s;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Forwards the silent sign-in result with wasInvoked true, so a failure here reports
 * UNAUTHENTICATED.
 */
public final class SignInCompleteListener<TResult> implements b0.b.a.a.g.b<GoogleSignInAccount> {
    public final SignInViewModel viewModel;

    public SignInCompleteListener(SignInViewModel signInViewModel) {
        this.viewModel = signInViewModel;
    }

    @Override
    public final void a(s<GoogleSignInAccount> it) {
        f0.o.b.e.e(it, "it");
        this.viewModel.handleSignInResult(it, true);
    }
}
