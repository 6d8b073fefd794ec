/*
 * Holds four fixed gesture values, with ordinals running from 0 for SWIPE to 3 for NONE.
 */
package activation.ui;

public enum GestureType {
    SWIPE,
    LONG_PRESS,
    KEEP_OPEN,
    NONE
}
