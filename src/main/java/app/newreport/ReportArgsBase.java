package app.newreport;

/**
 * This class declares no members, so an instance carries no state.
 */
public class ReportArgsBase {}
