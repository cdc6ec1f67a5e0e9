/*
 * Shows a Google sign-in button, launches the sign-in intent from SignInViewModel and passes the
 * returned result back to it. The view model is scoped to the host MainActivity, so other users of
 * that activity's ViewModelProvider get the same instance. Auth state reaches the UI through
 * SignInStateObserver.
 */
package co.daltatra.timereporting.ui.fragments.signIn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.injection.support.SupportInjectingFragment
import app.signin.ui.SignInStateObserver
import app.ui.main.SignInViewModel
import co.daltatra.timereporting.databinding.FragmentSignInBinding
import co.daltatra.timereporting.ui.main.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn

class SignInFragment : SupportInjectingFragment() {
    var binding: FragmentSignInBinding? = null
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is created. The callback runs only after a launch, by which time
     * onCreate has set mainVM.
     */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        mainVM.handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(result.data), false)
    }
    /**
     * Must be assigned before onCreate, or the lateinit read there throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var mainVM: SignInViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainVM = ViewModelProvider(
            activity as MainActivity,
            viewModelFactory,
        )[SignInViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val b = FragmentSignInBinding.inflate(inflater, container, false).also { binding = it }

        b.signGoogle.setOnClickListener {
            signInLauncher.launch(mainVM.signInClient.signInIntent)
        }

        // Tied to viewLifecycleOwner, so the observer is removed with each destroyed view.
        mainVM.authState.observe(
            viewLifecycleOwner,
            SignInStateObserver(this),
        )

        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
