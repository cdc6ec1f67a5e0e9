/*
 * Forwards a completed Google sign-in task to SignInViewModel.handleSignInResult.
 */
package app.ui.main;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class SignInCompleteListener<TResult> implements OnCompleteListener<GoogleSignInAccount> {
    public final SignInViewModel viewModel;

    public SignInCompleteListener(SignInViewModel signInViewModel) {
        this.viewModel = signInViewModel;
    }

    @Override
    public final void onComplete(Task<GoogleSignInAccount> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Passing true makes handleSignInResult set UNAUTHENTICATED rather than
        // INVALID_AUTHENTICATION when the task failed or its result throws ApiException.
        this.viewModel.handleSignInResult(it, true);
    }
}
