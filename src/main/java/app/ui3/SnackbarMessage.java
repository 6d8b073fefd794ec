package app.ui3;

/** A message a snackbar shows (app.core.WrappedAction's snackbar kind hands it to app.belvizo.SnackbarKt.SnackbarEffect). */
public interface SnackbarMessage extends UiMessage {
}
