package app.designsystem;

/** The look of a confirmation dialog: neutral, or danger for a destructive choice. */
public enum DialogVariant {
    Neutral,
    Danger
}
