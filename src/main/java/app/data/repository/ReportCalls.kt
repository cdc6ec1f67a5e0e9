/*
 * Each function wraps one call on repository.service in a suspend lambda that holds the repository
 * and the arguments. Nothing is sent until the lambda is invoked.
 */
package app.data.repository

import co.daltatra.timereporting.data.other.model.api.TimeReportRequest

// The calls that view models hand to getResult, as the callers construct them.

@Suppress("FunctionName")
fun VacationInfoCall(repository: MainRepository, year: Int) = suspend { repository.service.getVacation(year) }

@Suppress("FunctionName")
fun PostNewReportCall(repository: MainRepository, request: TimeReportRequest) =
    suspend { repository.service.createTimeReport(request) }

/**
 * The whole array goes out as the body of a single request.
 */
@Suppress("FunctionName")
fun PostNewReportsBatchCall(repository: MainRepository, requests: Array<TimeReportRequest>) =
    suspend { repository.service.postTimeReportBatch(requests) }

@Suppress("FunctionName")
fun UpdateReportCall(repository: MainRepository, request: TimeReportRequest) =
    suspend { repository.service.updateTimeReport(request) }
