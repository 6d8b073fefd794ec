/*
 * Value key that pairs an app icon with a nullable language string, so metadata cached for one
 * icon stays separate per language. equals, hashCode and toString all depend on both fields.
 */
package galronix.ui;

import kotlin.jvm.internal.Intrinsics;
import app.vm.model.VmAppIcon;

public final class GuestAppMetadataCacheKey {
    public final VmAppIcon icon;
    public final String language;

    public GuestAppMetadataCacheKey(VmAppIcon vmAppIcon, String str) {
        Intrinsics.checkNotNullParameter(vmAppIcon, "icon");
        this.icon = vmAppIcon;
        this.language = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuestAppMetadataCacheKey)) {
            return false;
        }
        GuestAppMetadataCacheKey guestAppMetadataCacheKey = (GuestAppMetadataCacheKey) obj;
        if (!Intrinsics.areEqual(this.icon, guestAppMetadataCacheKey.icon)) {
            return false;
        }
        return Intrinsics.areEqual(this.language, guestAppMetadataCacheKey.language);
    }

    /**
     * The icon hash times 31 plus the language hash, with a null language adding 0. For example,
     * icon hash 2 and a null language give 62.
     */
    public final int hashCode() {
        String str = this.language;
        return (str == null ? 0 : str.hashCode()) + (this.icon.hashCode() * 31);
    }

    public final String toString() {
        return "GuestAppMetadataCacheKey(icon=" + this.icon + ", language=" + this.language + ")";
    }
}
