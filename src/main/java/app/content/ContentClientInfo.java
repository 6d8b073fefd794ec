/*
 * Holds what a content client reports about itself: package name, ABI, SDK version and a device-id
 * task. Equality covers those four fields. hashCode and toString also fold in a fixed version code
 * 11406 and a fixed channel "official", which have no fields of their own.
 */
package app.content;

import app.core.IconFactory;
import app.tasks.SuspendTask;
import id.HashMixer;
import runtime.Intrinsics;

public final class ContentClientInfo {
    public final String abi;
    /**
     * Compared and hashed through its own equals and hashCode, so equality of two infos depends on
     * how SuspendTask defines them.
     */
    public final SuspendTask deviceId;
    public final String packageName;
    public final String sdkVersion;

    public ContentClientInfo(String packageName, String abi, String sdkVersion, SuspendTask deviceId) {
        Intrinsics.checkNotNullParameter(sdkVersion, "sdkVersion");
        this.packageName = packageName;
        this.abi = abi;
        this.sdkVersion = sdkVersion;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ContentClientInfo)) {
                return false;
            }
            ContentClientInfo contentClientInfo = (ContentClientInfo) obj;
            if (!this.packageName.equals(contentClientInfo.packageName) || !this.abi.equals(contentClientInfo.abi) || !Intrinsics.areEqual(this.sdkVersion, contentClientInfo.sdkVersion) || !this.deviceId.equals(contentClientInfo.deviceId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from packageName and mixes in the constant version code 11406, the same value
        // toString reports.
        int hash = HashMixer.mixLong(this.packageName.hashCode() * 31, 31, 11406L);
        // -765289749 is the hash code of the fixed channel "official"
        return this.deviceId.hashCode() + org.bouncycastle.jcajce.provider.digest.a_2.b(((this.abi.hashCode() + hash) * 31 - 765289749) * 31, 31, this.sdkVersion);
    }

    @Override
    public final String toString() {
        // versionCode and channel are literal text here, not fields.
        StringBuilder builder = IconFactory.builderOf("ContentClientInfo(packageName=", this.packageName, ", versionCode=11406, abi=", this.abi, ", channel=official, sdkVersion=");
        builder.append(this.sdkVersion);
        builder.append(", deviceId=");
        builder.append(this.deviceId);
        builder.append(")");
        return builder.toString();
    }
}
