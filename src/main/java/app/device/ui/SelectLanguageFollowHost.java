package app.device.ui;

/**
 * Selection holding one flag; instances with the same enabled value are equal.
 */
public final class SelectLanguageFollowHost implements DeviceInfoSelection {
    public final boolean enabled;

    public SelectLanguageFollowHost(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SelectLanguageFollowHost)) {
                return false;
            }

            var	that = (SelectLanguageFollowHost)other;
            if (this.enabled != that.enabled) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // true hashes to 1231 and false to 1237.
        return Boolean.hashCode(this.enabled);
    }

    public String toString() {
        return "SelectLanguageFollowHost(enabled=" + this.enabled + ")";
    }
}
