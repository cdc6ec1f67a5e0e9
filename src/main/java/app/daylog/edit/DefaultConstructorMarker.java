package app.daylog.edit;

/**
 * Marker type for the extra constructor parameter of the navigation action.
 */
public class DefaultConstructorMarker {
}
