package app.home.state;

/** The home screen's state as app.core.LambdaWrapper kind 12 holds it (nothing reads a member). */
public final class HomeScreenState {
}
