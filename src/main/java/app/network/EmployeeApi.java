package app.network;

import co.daltatra.timereporting.data.other.model.api.Employee;

import i0.a0_2;
import i0.h0.s;

/**
 * Fetches one employee by id as a suspend call; the id is placed into the path segment.
 */
public interface EmployeeApi {
    @i0.h0.f("/employee/{id}")
    Object getEmployee(@s("id") String id, f0.m.d<? super a0_2<Employee>> continuation);
}
