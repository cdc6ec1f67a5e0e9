package app.network;

import co.daltatra.timereporting.data.other.model.api.LoginResponse;

import i0.a0_2;

/**
 * Both methods post form fields to the same token endpoint; login suspends, loginCall returns a
 * call object for blocking or enqueued use.
 */
public interface LoginApi {
    @i0.h0.e
    @i0.h0.o("/connect/token")
    Object login(
    @i0.h0.c("grant_type") String grantType,
    @i0.h0.c("client_id") String clientId,
    @i0.h0.c("token") String token,
    f0.m.d<? super a0_2<LoginResponse>> continuation);

    @i0.h0.e
    @i0.h0.o("/connect/token")
    i0.d<LoginResponse> loginCall(
    @i0.h0.c("grant_type") String grantType,
    @i0.h0.c("client_id") String clientId,
    @i0.h0.c("token") String token);
}
