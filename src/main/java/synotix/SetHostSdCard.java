/*
 * Settings action whose only state is the enabled flag; instances with the same flag are equal and
 * hash alike.
 */
package synotix;

public final class SetHostSdCard implements SettingsAction {
    public final boolean enabled;

    public SetHostSdCard(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetHostSdCard)) return false;
        SetHostSdCard that = (SetHostSdCard) other;
        return this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        // Example: true hashes to 1231 and false to 1237.
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "SetHostSdCard(enabled=" + this.enabled + ")";
    }
}
