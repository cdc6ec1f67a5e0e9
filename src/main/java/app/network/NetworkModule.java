package app.network;

/**
 * Holds no state; the providers keep a reference to it only to mark where they come from.
 */
public final class NetworkModule {

    /**
     * The given base URL, or, where the system property "timereporting.backend" names a backend
     * (e.g. http://127.0.0.1:8080/), the same path on that backend.
     */
    public static String baseUrl(String url) {
        String backend = System.getProperty("timereporting.backend");
        return backend == null ? url : backend + url.substring(url.indexOf('/', "https://".length()) + 1);
    }
}
