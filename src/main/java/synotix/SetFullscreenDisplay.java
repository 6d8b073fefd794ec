/*
 * Settings action holding a single boolean, enabled; equality compares only that boolean, so two
 * SetFullscreenDisplay(true) instances are equal.
 */
package synotix;

public final class SetFullscreenDisplay implements SettingsAction {
    public final boolean enabled;

    public SetFullscreenDisplay(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetFullscreenDisplay)) return false;
        SetFullscreenDisplay that = (SetFullscreenDisplay) other;
        return this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "SetFullscreenDisplay(enabled=" + this.enabled + ")";
    }
}
