package app.ui.home;

// Extra parameter type of HomeToLogDetailsAction's constructor; carries no data.
public class HomeToLogDetailsMarker {
}
