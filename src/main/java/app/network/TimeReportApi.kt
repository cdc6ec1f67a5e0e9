/*
 * Retrofit contract for the time-report backend. Each call suspends and returns the raw Response,
 * so callers check the status and body themselves. Paths without a leading slash resolve relative
 * to the base URL.
 */
package app.network

import co.daltatra.timereporting.data.other.model.api.Baseline
import co.daltatra.timereporting.data.other.model.api.DefaultTimeReport
import co.daltatra.timereporting.data.other.model.api.Holiday
import co.daltatra.timereporting.data.other.model.api.Project
import co.daltatra.timereporting.data.other.model.api.SickLeave
import co.daltatra.timereporting.data.other.model.api.TimeReportRequest
import co.daltatra.timereporting.data.other.model.api.UserTimeReport
import co.daltatra.timereporting.data.other.model.api.Vacation

import retrofit2.Response
import retrofit2.http.Path
import retrofit2.http.Query

interface TimeReportApi {

    @retrofit2.http.GET("me/Default")
    suspend fun getDefaultTimeReport(): Response<DefaultTimeReport>

    /**
     * The date strings are sent as given. A null projectIds leaves the parameter out, and an array
     * repeats projectIds once per element.
     */
    @retrofit2.http.GET("me/TimeReport")
    suspend fun getTimeReports(
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String,
        @Query("projectIds") projectIds: Array<Int>?): Response<List<UserTimeReport>>

    /**
     * The request is sent as the JSON body, and the response body is parsed as one UserTimeReport.
     */
    @retrofit2.http.POST("me/TimeReport")
    @retrofit2.http.Headers("Content-Type: application/json")
    suspend fun createTimeReport(
        @retrofit2.http.Body report: TimeReportRequest): Response<UserTimeReport>

    /**
     * Same body as createTimeReport, but sent with PUT to the same path.
     */
    @retrofit2.http.PUT("me/TimeReport")
    @retrofit2.http.Headers("Content-Type: application/json")
    suspend fun updateTimeReport(
        @retrofit2.http.Body report: TimeReportRequest): Response<UserTimeReport>

    /**
     * Sends all the requests in one JSON array and expects an array of reports back.
     */
    @retrofit2.http.POST("me/TimeReport/Batch")
    @retrofit2.http.Headers("Content-Type: application/json")
    suspend fun postTimeReportBatch(
        @retrofit2.http.Body batch: Array<TimeReportRequest>): Response<Array<UserTimeReport>>

    @retrofit2.http.DELETE("me/TimeReport/{id}")
    suspend fun deleteTimeReport(
        @Path("id") id: Int): Response<Unit>

    @retrofit2.http.GET("me/Project")
    suspend fun getProjects(): Response<List<Project>>

    /**
     * The year is a path segment here, but it is a query parameter for Vacation and SickLeave.
     */
    @retrofit2.http.GET("Operational/Baseline/{year}")
    suspend fun getBaseline(@Path("year") year: Int): Response<List<Baseline>>

    @retrofit2.http.GET("Operational/Holidays/{year}")
    suspend fun getHolidays(@Path("year") year: Int): Response<List<Holiday>>

    @retrofit2.http.GET("Vacation")
    suspend fun getVacation(@Query("year") year: Int): Response<Vacation>

    @retrofit2.http.GET("SickLeave")
    suspend fun getSickLeave(@Query("year") year: Int): Response<SickLeave>
}
