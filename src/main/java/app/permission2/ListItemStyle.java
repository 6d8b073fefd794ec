/*
 * Two size presets, Row and Sheet, each fixing a width, height and spacing taken from Dimens
 * constants.
 */
package app.permission2;

import app.style.Dimens;

/** Size variants for list items. */
public enum ListItemStyle {
    Row(Dimens.Dimen098, Dimens.Dimen099, Dimens.Dimen100),
    Sheet(Dimens.Dimen101, Dimens.Dimen102, Dimens.Dimen103);

    public final float width;
    public final float height;
    public final float spacing;

    ListItemStyle(float width, float height, float spacing) {
        this.width = width;
        this.height = height;
        this.spacing = spacing;
    }
}
