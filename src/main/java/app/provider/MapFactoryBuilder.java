package app.provider;

/**
 * The builder type MapFactory's constructor names; the component passes null, so it holds nothing.
 */
public final class MapFactoryBuilder {
    /**
     * The constructor is private and uncalled, so no instance exists and only the type matters.
     */
    private MapFactoryBuilder() {
    }
}
