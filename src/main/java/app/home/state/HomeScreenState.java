package app.home.state;

/** The home screen's state as app.core.LambdaWrapper kinds 12 and 19 hold it (nothing reads a member). */
public final class HomeScreenState {
}
