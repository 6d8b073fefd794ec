package app.ui3;

/**
 * A text that a screen shows from its UI state, resolved when it is shown: a string resource with
 * arguments (ResourceRef), a plural resource (PluralResource) or a text of a domain (TextDomain).
 */
public interface UiMessage {

    /** A string resource with its arguments, under the name the files screen builds it by. */
    static ResourceRef ResourceRef(int resId, java.util.List args) {
        return new ResourceRef(resId, args);
    }
}
