/*
 * Two forms of the same form-encoded token request: a suspend call for coroutines, and a Call that
 * callers can execute synchronously.
 */
package app.network

import co.daltatra.timereporting.data.other.model.api.LoginResponse
import retrofit2.Response

interface LoginApi {
    /**
     * The leading slash resolves the path against the host root, not against the base URL's path.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("/connect/token")
    suspend fun login(
    @retrofit2.http.Field("grant_type") grantType: String,
    @retrofit2.http.Field("client_id") clientId: String,
    @retrofit2.http.Field("token") token: String): Response<LoginResponse>

    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("/connect/token")
    fun loginCall(
    @retrofit2.http.Field("grant_type") grantType: String,
    @retrofit2.http.Field("client_id") clientId: String,
    @retrofit2.http.Field("token") token: String): retrofit2.Call<LoginResponse>
}
