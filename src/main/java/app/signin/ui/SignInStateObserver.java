package app.signin.ui;

import androidx.lifecycle.Observer;

import android.widget.Button;

import co.daltatra.timereporting.ui.fragments.signIn.SignInFragment;

import app.ui.main.SignInViewModel;
import co.daltatra.timereporting.databinding.FragmentSignInBinding;

import java.util.Objects;

public final class SignInStateObserver<T> implements Observer<T> {

    public final SignInFragment fragment;

    public SignInStateObserver(SignInFragment f) {
        this.fragment = f;
    }

    @Override
    public void onChanged(Object type) {
        SignInViewModel.AuthState state = (SignInViewModel.AuthState) type;
        // A null state counts as valid, so the button is hidden until an invalid or
        // unauthenticated state arrives.
        boolean isInvalid = state != null && (state == SignInViewModel.AuthState.INVALID_AUTHENTICATION || state == SignInViewModel.AuthState.UNAUTHENTICATED);

        FragmentSignInBinding binding = this.fragment.getBinding();
        Objects.requireNonNull(binding);
        Button signGoogle = binding.signGoogle;
        // 4 is View.INVISIBLE, so the button keeps its layout space while hidden.
        signGoogle.setVisibility(isInvalid ? 0 : 4); // 0 = View.VISIBLE
    }
}
