package designsystem;

/** The app's buttons (app.ui.Buttons) under the design system's name. */
public final class Buttons extends app.ui.Buttons {
    private Buttons() {
    }
}
