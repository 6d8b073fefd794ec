/*
 * Two-value choice passed to the page bar composables; PageBarScreen defaults to Page.
 */
package app.ui;

public enum PageTarget {
    Page,
    Brand;
}
