package app.network;

import co.daltatra.timereporting.data.other.model.api.Baseline;
import co.daltatra.timereporting.data.other.model.api.DefaultTimeReport;
import co.daltatra.timereporting.data.other.model.api.Holiday;
import co.daltatra.timereporting.data.other.model.api.Project;
import co.daltatra.timereporting.data.other.model.api.SickLeave;
import co.daltatra.timereporting.data.other.model.api.TimeReportRequest;
import co.daltatra.timereporting.data.other.model.api.UserTimeReport;
import co.daltatra.timereporting.data.other.model.api.Vacation;

import i0.a0_2;
import i0.h0.s;
import i0.h0.t;

import java.util.List;

/**
 * Paths here have no leading slash, so they resolve under the base URL's path rather than
 * replacing it.
 */
public interface TimeReportApi {

    @i0.h0.f("me/Default")
    Object getDefaultTimeReport(f0.m.d<? super a0_2<DefaultTimeReport>> continuation);

    /**
     * The projectIds array is sent as one repeated query parameter per element.
     */
    @i0.h0.f("me/TimeReport")
    Object getTimeReports(
        @t("dateFrom") String dateFrom,
        @t("dateTo") String dateTo,
        @t("projectIds") Integer[] projectId,
        f0.m.d<? super a0_2<List<UserTimeReport>>> continuation);

    @i0.h0.o("me/TimeReport")
    @i0.h0.k("Content-Type: application/json")
    Object createTimeReport(
        @i0.h0.a TimeReportRequest report,
        f0.m.d<? super a0_2<UserTimeReport>> continuation);

    @i0.h0.p("me/TimeReport")
    @i0.h0.k("Content-Type: application/json")
    Object updateTimeReport(
        @i0.h0.a TimeReportRequest report,
        f0.m.d<? super a0_2<UserTimeReport>> continuation);

    /**
     * Posts several reports in one request and expects one created report back per entry.
     */
    @i0.h0.o("me/TimeReport/Batch")
    @i0.h0.k("Content-Type: application/json")
    Object postTimeReportBatch(
        @i0.h0.a TimeReportRequest[] batch,
        f0.m.d<? super a0_2<UserTimeReport[]>> continuation);

    /**
     * Deletes by numeric id; the response body type is the unit value, so the body is not used.
     */
    @i0.h0.b("me/TimeReport/{id}")
    Object deleteTimeReport(
        @s("id") int id,
        f0.m.d<? super a0_2<f0.j>> continuation);

    @i0.h0.f("me/Project")
    Object getProjects(f0.m.d<? super a0_2<List<Project>>> continuation);

    /**
     * Year is a path segment here, while Vacation and SickLeave take it as a query parameter.
     */
    @i0.h0.f("Operational/Baseline/{year}")
    Object getBaseline(@s("year") int year, f0.m.d<? super a0_2<List<Baseline>>> continuation);

    @i0.h0.f("Operational/Holidays/{year}")
    Object getHolidays(@s("year") int year, f0.m.d<? super a0_2<List<Holiday>>> continuation);

    @i0.h0.f("Vacation")
    Object getVacation(@t("year") int year, f0.m.d<? super a0_2<Vacation>> continuation);

    @i0.h0.f("SickLeave")
    Object getSickLeave(@t("year") int year, f0.m.d<? super a0_2<SickLeave>> continuation);
}
