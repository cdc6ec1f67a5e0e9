/*
 * Logs in by passing the Google ID token to the repository's login API, after two fixed string
 * arguments.
 */
package app.data.repository

import co.daltatra.timereporting.data.other.model.api.LoginResponse
import retrofit2.Response

suspend fun login(repository: LoginRepository, googleIdToken: String): Response<LoginResponse> {
    return repository.loginApi.login("google_id_token", "your-client-id",
        googleIdToken)
}
