/*
 * Lists the three modes a ContentConfiguration can select.
 */
package app.content;

public enum ContentMode {
    API,
    LOCAL,
    MOCK
}
