/*
 * Loads the current employee by reading the "sub" claim from the stored session token and passing
 * it to the employee API. It returns an error result when there is no usable token or the claim is
 * missing or empty.
 */
package app.data.repository

import app.ui.nav.PrefHelper
import app.network.EmployeeApi
import co.daltatra.timereporting.data.other.model.api.Employee
import co.daltatra.timereporting.data.other.model.project.CallResult
import com.auth0.android.jwt.JWT
import timber.log.Timber

class EmployeeRepository(private val service: EmployeeApi,
                         private val prefHelper: PrefHelper): BaseRepository() {

    suspend fun getEmployee(): CallResult<out Employee> {
        getJwtClaim("sub")?.takeIf { it.isNotEmpty() }?.let {
            return getResult { service.getEmployee(it) }
        }
        return CallResult.error("Something went wrong")
    }

    /**
     * Returns null when the token is missing or empty, or when decoding the JWT or reading the
     * claim throws.
     */
    private fun getJwtClaim(claimName: String): String? {
        return prefHelper.getSessionToken()?.takeIf { it.isNotEmpty() }?.let { idToken ->
            try {
                JWT(idToken).getClaim(claimName).asString()
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }
}
