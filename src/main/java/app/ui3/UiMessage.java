package app.ui3;

/**
 * A text that a screen shows from its UI state, resolved when it is shown: a string resource with
 * arguments (ResourceRef), a plural resource (PluralResource) or a text of a domain (TextDomain).
 */
public interface UiMessage {
}
