package app.network;

/**
 * Holds no state; the providers keep a reference to it only to mark where they come from.
 */
public final class NetworkModule {
}
