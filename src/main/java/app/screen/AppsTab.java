package app.screen;

/** A text field's focus tracker: whether it had focus at the last focus event, so that losing it fires the callback once (SwitchLambda kind 0). */
public final class AppsTab {
    public boolean hadFocus;
}
