package app.features;

/** The VM features a screen offers, as the navigation keys entry reads them. */
public enum Feature {
    NAVIGATION_BAR,
    BACK_KEY_SIDE
}
