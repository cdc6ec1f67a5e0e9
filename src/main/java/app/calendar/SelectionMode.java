/*
 * Modes that decide how calendar days react to taps and show selection.
 */
package app.calendar;

public enum SelectionMode {
    SELECT_ONE,
    SELECT_MANY,
    CLICK
}
