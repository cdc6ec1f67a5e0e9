/*
 * Runs a credential login and reports its outcome through the view model's auth state. The state
 * is set to IN_PROGRESS before the suspending login call and replaced with the final result
 * afterwards, so observers see both values in that order.
 */
package app.ui.main

import app.ui.main.SignInViewModel.AuthState
import co.daltatra.timereporting.data.other.model.project.CallResult.Status
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun SignInViewModel.startInternalSignIn(credential: String) {
    mutableAuthState.value = AuthState.IN_PROGRESS

    val response = loginRepository.login(credential)

    var authResult = AuthState.IN_PROGRESS
    when (response?.status) {
        Status.SUCCESS -> {
            // Success needs both tokens; a success response missing either saves nothing and ends
            // as INVALID_AUTHENTICATION.
            if (response.data?.accessToken != null && response.data.refreshToken != null) {
                prefHelper.saveTokens(response.data.accessToken, response.data.refreshToken)
                authResult = AuthState.AUTHENTICATED
            } else authResult = AuthState.INVALID_AUTHENTICATION
        }
        Status.LOADING -> {
            // do nothing, authentication is still processing
        }
        // A null response falls to the else branch and also ends as INVALID_AUTHENTICATION.
        Status.ERROR -> authResult = AuthState.INVALID_AUTHENTICATION
        else -> authResult = AuthState.INVALID_AUTHENTICATION
    }

    // After a LOADING response authResult is still IN_PROGRESS, so this write repeats the earlier
    // state.
    mutableAuthState.value = authResult

}

/** The coroutine SignInViewModel.handleSignInResult launches: runs startInternalSignIn(token). */
class StartInternalSignIn(
    private val viewModel: SignInViewModel,
    private val credential: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.startInternalSignIn(credential)
}
