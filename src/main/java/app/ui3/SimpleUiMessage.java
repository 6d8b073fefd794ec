package app.ui3;

/**
 * A UiMessage as the jaltalor screen state's copy takes it (its message parameter); its callers
 * pass null or a message of one of the kinds UiMessage lists, and call no member of its own.
 */
public interface SimpleUiMessage extends UiMessage {
}
