/*
 * Interface with no members; it requires nothing of implementing types.
 */
package app.floatwindow;

public interface FloatCallbacks {
}
