/*
 * Immutable set of display and device toggles plus a screen orientation. The constructor copies
 * showNavigationBar and backKeyOnRight into two alias fields, and two getters return the same
 * values under other names. The aliases are left out of equals, hashCode and toString, which
 * compare and print only the eight constructor arguments. copy builds a new instance that takes
 * some flags from its arguments and the rest from the source appearance, choosing by a bit mask.
 */
package app.vm.model;

import app.hash.HashCombiner;
import app.hash.HashMixer;
import kotlin.jvm.internal.Intrinsics;

public final class SystemAppearance {
    public final boolean backKeyOnRight;
    public final boolean bootAnimation;
    public final boolean hideStatusBar;
    public final boolean lockOrientation;
    public final ScreenOrientation orientation;
    public final boolean showNavigationBar;
    public final boolean showSignalIcon;
    public final boolean simulateSim;
    /** The navigation bar and back-key side under the names the navigation keys row reads them by. */
    public final boolean navigationVisible;
    /**
     * Mirrors backKeyOnRight. Like navigationVisible, it is set once from the constructor argument
     * and never differs from it.
     */
    public final boolean backOnRight;

    /** The back key on the right, as the capability bridge reads it (backLayout). */
    public final boolean getBackLayout() {
        return backKeyOnRight;
    }

    /** The navigation bar shown, as the capability bridge reads it (navigationBarVisible). */
    public final boolean getNavigationBarVisible() {
        return showNavigationBar;
    }

    /**
     * Only orientation is null-checked; every boolean is stored as given, and the constructor
     * enforces no rule between them.
     */
    public SystemAppearance(boolean hideStatusBar, boolean showNavigationBar, boolean backKeyOnRight, boolean showSignalIcon, boolean bootAnimation, ScreenOrientation orientation, boolean lockOrientation, boolean simulateSim) {
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        this.hideStatusBar = hideStatusBar;
        this.showNavigationBar = showNavigationBar;
        this.backKeyOnRight = backKeyOnRight;
        this.showSignalIcon = showSignalIcon;
        this.bootAnimation = bootAnimation;
        this.orientation = orientation;
        this.lockOrientation = lockOrientation;
        this.simulateSim = simulateSim;
        this.navigationVisible = showNavigationBar;
        this.backOnRight = backKeyOnRight;
    }

    // Bits set in mask keep the appearance's own value; an unset orientation bit yields PORTRAIT
    public static SystemAppearance copy(SystemAppearance appearance, boolean hideStatusBar, boolean showNavigationBar, boolean backKeyOnRight, boolean simulateSim, int mask) {
        // Mask bits read: 1 hideStatusBar, 2 showNavigationBar, 4 backKeyOnRight, 32 orientation
        // and 128 simulateSim; any other bit is ignored. For example, mask 163 (1 + 2 + 32 + 128)
        // takes only backKeyOnRight from the arguments. Mask 0 takes all four flags from the
        // arguments and sets orientation to PORTRAIT.
        boolean newHideStatusBar = (mask & 1) != 0 ? appearance.hideStatusBar : hideStatusBar;
        boolean newShowNavigationBar = (mask & 2) != 0 ? appearance.showNavigationBar : showNavigationBar;
        boolean newBackKeyOnRight = (mask & 4) != 0 ? appearance.backKeyOnRight : backKeyOnRight;
        // showSignalIcon, bootAnimation and lockOrientation have no parameter, so they are always
        // carried over from the source.
        boolean showSignalIcon = appearance.showSignalIcon;
        boolean bootAnimation = appearance.bootAnimation;
        ScreenOrientation orientation = (mask & 32) != 0 ? appearance.orientation : ScreenOrientation.PORTRAIT;
        boolean lockOrientation = appearance.lockOrientation;
        boolean newSimulateSim = (mask & 128) != 0 ? appearance.simulateSim : simulateSim;
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        return new SystemAppearance(newHideStatusBar, newShowNavigationBar, newBackKeyOnRight, showSignalIcon, bootAnimation, orientation, lockOrientation, newSimulateSim);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemAppearance)) {
            return false;
        }
        SystemAppearance appearance = (SystemAppearance) other;
        if (this.hideStatusBar != appearance.hideStatusBar) {
            return false;
        }
        if (this.showNavigationBar != appearance.showNavigationBar) {
            return false;
        }
        if (this.backKeyOnRight != appearance.backKeyOnRight) {
            return false;
        }
        if (this.showSignalIcon != appearance.showSignalIcon) {
            return false;
        }
        if (this.bootAnimation != appearance.bootAnimation) {
            return false;
        }
        if (this.orientation != appearance.orientation) {
            return false;
        }
        if (this.lockOrientation != appearance.lockOrientation) {
            return false;
        }
        return this.simulateSim == appearance.simulateSim;
    }

    @Override
    public final int hashCode() {
        int combined = HashMixer.combineBoolean(HashMixer.combineBoolean(HashMixer.combineBoolean(HashMixer.combineBoolean(Boolean.hashCode(this.hideStatusBar) * 31, 31, this.showNavigationBar), 31, this.backKeyOnRight), 31, this.showSignalIcon), 31, this.bootAnimation);
        // orientation is hashed between bootAnimation and lockOrientation, the same place it holds
        // in the order equals checks the fields.
        return Boolean.hashCode(this.simulateSim) + HashMixer.combineBoolean((this.orientation.hashCode() + combined) * 31, 31, this.lockOrientation);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SystemAppearance(hideStatusBar=");
        builder.append(this.hideStatusBar);
        builder.append(", showNavigationBar=");
        builder.append(this.showNavigationBar);
        builder.append(", backKeyOnRight=");
        HashCombiner.appendFlags(builder, this.backKeyOnRight, ", showSignalIcon=", this.showSignalIcon, ", bootAnimation=");
        builder.append(this.bootAnimation);
        builder.append(", orientation=");
        builder.append(this.orientation);
        builder.append(", lockOrientation=");
        builder.append(this.lockOrientation);
        builder.append(", simulateSim=");
        builder.append(this.simulateSim);
        builder.append(")");
        return builder.toString();
    }
}
