/*
 * Identifier sources, each carrying the lowercase value written into events and logs.
 */
package app.binder;

/**
 * Identifier sources.
 */
public enum IdSource {
    TDID("tdid"),
    INSTALL_ID("install_id");

    public final String value;

    IdSource(String value) {
        this.value = value;
    }
}
