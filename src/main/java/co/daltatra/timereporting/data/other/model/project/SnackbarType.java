/*
 * Lists the two snackbar kinds, Error and Success.
 */
package co.daltatra.timereporting.data.other.model.project;

public enum SnackbarType {
    Error,
    Success
}
