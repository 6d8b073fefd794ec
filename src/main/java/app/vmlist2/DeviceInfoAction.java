package app.vmlist2;

/**
 * A card action button's dimensions in dp (CardDefaults' compact and standard styles): its width and
 * height, its corner radius, its icon size and the gap after the icon, and how far the divider beside
 * it stops short of each end.
 */
public final class DeviceInfoAction {
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final float iconSize;
    public final float iconGap;
    public final float dividerInset;

    public DeviceInfoAction(float width, float height, float cornerRadius, float iconSize, float iconGap, float dividerInset) {
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.iconSize = iconSize;
        this.iconGap = iconGap;
        this.dividerInset = dividerInset;
    }
}
