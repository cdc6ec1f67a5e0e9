package app.network;

import g0.a0_2;
import g0.f0_2;
import g0.i0_2;
import g0.j0_2;
import g0.y;
import g0.z_2;

import app.ui.nav.PrefHelper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adds a Bearer Authorization header to every request sent through the client that holds it.
 */
public final class AuthInterceptor implements a0_2 {

    public final PrefHelper prefHelper;

    public AuthInterceptor(PrefHelper prefHelper) {
        this.prefHelper = prefHelper;
    }

    @Override
    public j0_2 a(a0_2.a chain) {
        g0.o0.g.g realChain = (g0.o0.g.g) chain;
        f0_2 request = realChain.f;

        // copy of the request with the Authorization header added
        new LinkedHashMap<>();
        z_2 url = request.b;
        String method = request.c_3;
        i0_2 body = request.e_2;
        Map tags;
        if (request.f_3.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = new LinkedHashMap<>(request.f_3);
        }
        y.a headersBuilder = request.d.c();

        String token = prefHelper.getSessionToken();
        // Fails fast with no network call when no session token is stored, even for an empty
        // string.
        if (token == null || token.length() == 0) {
            throw new RuntimeException("Session token should be defined for auth apis");
        }
        // Appends rather than replaces, so an Authorization header already on the request would be
        // sent twice.
        headersBuilder.a("Authorization", "Bearer " + token);

        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        y headers = headersBuilder.d();
        byte[] ignoredBytes = g0.o0.c.a_4;
        Map immutableTags;
        // An empty tag map takes the shared empty map instead of allocating a wrapper.
        if (tags.isEmpty()) {
            immutableTags = f0.k.j.e_2;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }

        return realChain.c(new f0_2(url, method, headers, body, immutableTags));
    }
}
