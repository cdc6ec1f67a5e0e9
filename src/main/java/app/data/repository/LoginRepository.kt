package app.data.repository

import app.network.LoginApi
import co.daltatra.timereporting.data.other.model.api.LoginResponse
import co.daltatra.timereporting.data.other.model.project.CallResult

/**
 * Exchanges a Google ID token for the backend's tokens: suspending for sign-in, blocking for the
 * authenticator's refresh.
 */
class LoginRepository(val loginApi: LoginApi) : BaseRepository() {

    suspend fun login(googleIdToken: String): CallResult<out LoginResponse>? = getResult { login(this, googleIdToken) }

    /**
     * Blocks the calling thread through execute(), so it must not run on the main thread; null
     * when the response has no body.
     */
    fun loginWithGoogleToken(googleIdToken: String): LoginResponse? =
        loginApi.loginCall("google_id_token", "your-client-id", googleIdToken).execute().body()
}
