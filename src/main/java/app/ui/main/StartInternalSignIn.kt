package app.ui.main

import app.ui.main.MainViewModel.AuthState
import co.daltatra.timereporting.data.other.model.project.CallResult.Status

internal suspend fun MainViewModel.startInternalSignIn(credential: String) {
    // Published before the call so observers can show progress while login suspends.
    mutableAuthState.value = AuthState.IN_PROGRESS

    val response = loginRepository.login(credential)

    var authResult = AuthState.IN_PROGRESS
    // A null response falls to the else branch and fails authentication.
    when (response?.status) {
        Status.SUCCESS -> {
            // Both tokens must be present; a success with either missing counts as a failed
            // sign-in.
            if (response.data?.accessToken != null && response.data.refreshToken != null) {
                prefHelper.saveTokens(response.data.accessToken, response.data.refreshToken)
                authResult = AuthState.AUTHENTICATED
            } else authResult = AuthState.INVALID_AUTHENTICATION
        }
        // LOADING leaves the result at IN_PROGRESS, so observers see no final state.
        Status.LOADING -> {
            // do nothing, authentication is still processing
        }
        Status.ERROR -> authResult = AuthState.INVALID_AUTHENTICATION
        else -> authResult = AuthState.INVALID_AUTHENTICATION
    }

    mutableAuthState.value = authResult

}
