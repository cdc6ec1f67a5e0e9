package app.ui.daylog;

/**
 * This class declares no members, so an instance carries no state.
 */
public class DayLogFragmentDirections {
}
