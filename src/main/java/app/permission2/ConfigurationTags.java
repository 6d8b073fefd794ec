/*
 * Carries eight tag strings, one per setting (fullscreen, screen, tier, orientation, refresh,
 * rotation lock, navigation keys, host wallpaper), and DEFAULT supplies a "create."-prefixed set.
 * The constructor also derives four fields from those strings once. The derived fields are left
 * out of equals, hashCode and toString, since each follows from a constructor argument. Two
 * instances built from equal strings therefore compare equal and hash alike.
 */
package app.permission2;

import app.core.IconFactory;
import kotlin.jvm.internal.Intrinsics;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class ConfigurationTags {
    /**
     * For this set, screenValue is "create.display.value", and rootTag, orientationTag and
     * refreshRateTag are "create.display", "create.orientation" and "create.refresh".
     */
    public static final ConfigurationTags DEFAULT = new ConfigurationTags(
        "create.fullscreen",
        "create.display",
        "create.display.tier",
        "create.orientation",
        "create.refresh",
        "create.rotation-lock",
        "create.navigation-keys",
        "create.host-wallpaper"
    );
    public final String fullscreen;
    public final String screen;
    public final String tier;
    public final String orientation;
    public final String refresh;
    public final String rotationLock;
    public final String navigationKeys;
    public final String hostWallpaper;
    /** The tag of the screen row's value: the screen row's tag and ".value". */
    public final String screenValue;
    /** The screen settings card's names of the screen, orientation and refresh tags (ScreenSettingsUtil.SettingsScreen). */
    public final String rootTag;
    public final String orientationTag;
    public final String refreshRateTag;

    public ConfigurationTags(String fullscreen, String screen, String tier, String orientation, String refresh, String rotationLock, String navigationKeys, String hostWallpaper) {
        this.fullscreen = fullscreen;
        this.screen = screen;
        this.screenValue = screen + ".value";
        this.tier = tier;
        this.orientation = orientation;
        this.refresh = refresh;
        this.rotationLock = rotationLock;
        this.navigationKeys = navigationKeys;
        this.hostWallpaper = hostWallpaper;
        this.rootTag = screen;
        this.orientationTag = orientation;
        this.refreshRateTag = refresh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Any other type, null included, is unequal; the fields compare by content through
        // Intrinsics.areEqual, which also accepts nulls.
        if (!(obj instanceof ConfigurationTags)) return false;
        ConfigurationTags other = (ConfigurationTags) obj;
        if (!Intrinsics.areEqual(this.fullscreen, other.fullscreen)) return false;
        if (!Intrinsics.areEqual(this.screen, other.screen)) return false;
        if (!Intrinsics.areEqual(this.tier, other.tier)) return false;
        if (!Intrinsics.areEqual(this.orientation, other.orientation)) return false;
        if (!Intrinsics.areEqual(this.refresh, other.refresh)) return false;
        if (!Intrinsics.areEqual(this.rotationLock, other.rotationLock)) return false;
        if (!Intrinsics.areEqual(this.navigationKeys, other.navigationKeys)) return false;
        if (!Intrinsics.areEqual(this.hostWallpaper, other.hostWallpaper)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // fullscreen and hostWallpaper are dereferenced directly, so hashCode needs both non-null;
        // the other six go to a_2.b together with 31.
        int result = a_2.b(this.fullscreen.hashCode() * 31, 31, this.screen);
        result = a_2.b(result, 31, this.tier);
        result = a_2.b(result, 31, this.orientation);
        result = a_2.b(result, 31, this.refresh);
        result = a_2.b(result, 31, this.rotationLock);
        result = a_2.b(result, 31, this.navigationKeys);
        return this.hostWallpaper.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints only the eight constructor strings, as ConfigurationTags(fullscreen=..., ...,
        // hostWallpaper=...).
        StringBuilder sb = IconFactory.startBuilder("ConfigurationTags(fullscreen=", this.fullscreen, ", screen=", this.screen, ", tier=");
        IconFactory.appendPair(sb, this.tier, ", orientation=", this.orientation, ", refresh=");
        IconFactory.appendPair(sb, this.refresh, ", rotationLock=", this.rotationLock, ", navigationKeys=");
        sb.append(this.navigationKeys);
        sb.append(", hostWallpaper=");
        sb.append(this.hostWallpaper);
        sb.append(")");
        return sb.toString();
    }
}
