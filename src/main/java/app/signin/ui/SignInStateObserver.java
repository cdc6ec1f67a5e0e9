/*
 * Shows the Google sign-in button only while the observed auth state is INVALID_AUTHENTICATION or
 * UNAUTHENTICATED, and hides it for every other state, null included. Each change re-reads the
 * fragment's binding, and requireNonNull throws a NullPointerException if there is none.
 */
package app.signin.ui;

import androidx.lifecycle.Observer;

import android.view.View;

import co.daltatra.timereporting.ui.fragments.signIn.SignInFragment;

import app.ui.main.SignInViewModel;
import co.daltatra.timereporting.databinding.FragmentSignInBinding;

import java.util.Objects;

public final class SignInStateObserver<T> implements Observer<T> {

    public final SignInFragment fragment;

    public SignInStateObserver(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // A value that is not an AuthState fails this cast with a ClassCastException.
        SignInViewModel.AuthState state = (SignInViewModel.AuthState) value;
        boolean isInvalid = state != null && (state == SignInViewModel.AuthState.INVALID_AUTHENTICATION || state == SignInViewModel.AuthState.UNAUTHENTICATED);

        FragmentSignInBinding binding = this.fragment.getBinding();
        Objects.requireNonNull(binding);
        // Hidden as INVISIBLE, so the button keeps its layout space.
        binding.signGoogle.setVisibility(isInvalid ? View.VISIBLE : View.INVISIBLE);
    }
}
