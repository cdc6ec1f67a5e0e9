package co.daltatra.timereporting.ui.views

/**
 * One calendar day's summed hours and whether any of its reports is sick leave or vacation.
 */
data class ReportedDate(
    val intHours: Double,
    val extHours: Double,
    val isSickLeave: Boolean,
    val isVacation: Boolean
)
