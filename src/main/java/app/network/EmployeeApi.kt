/*
 * Retrofit fetch of one employee by id. The leading slash resolves against the base URL's host.
 */
package app.network

import co.daltatra.timereporting.data.other.model.api.Employee
import retrofit2.Response
import retrofit2.http.Path

interface EmployeeApi {
    @retrofit2.http.GET("/employee/{id}")
    suspend fun getEmployee(@Path("id") id: String): Response<Employee>
}
