package app.nav.logdetails;

/**
 * Marker type for the extra constructor parameter of the navigation action.
 */
public class DefaultConstructorMarker {
}
