/*
 * The three states an image slot can be in: loading, showing the image, or showing a fallback.
 */
package galronix.ui;

public enum ImageLoadState {
    Loading,
    Image,
    Fallback
}
