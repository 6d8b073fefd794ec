/*
 * Value holding the client and device details that request headers carry, plus the API base URL
 * and suppliers for the language tag and device ID. The constructor validates eagerly: it throws
 * when the SDK version code or Android API level is zero or negative, or when i_2.h0 returns true
 * for any of the five listed strings. equals covers every instance field; hashCode and toString
 * also fold in the static app version and channel constants.
 */
package network.client;

import app.activation.HostInfoSupplier;

import hb.i_2;

import id.HashMixer;

import java.util.Collection;

import la.m_2;

import okhttp3.HttpUrl;

import za.j_2;

public final class NetworkClientMetadata {
    public static final String APP_CHANNEL = "official";
    public static final long APP_VERSION_CODE = 11406;
    public static final String APP_VERSION_NAME = "1.1.4";
    public final HttpUrl apiBaseUrl;
    public final int androidApiLevel;
    public final String abi;
    public final HostInfoSupplier deviceId;
    public final HostInfoSupplier languageTag;
    public final String packageName;
    public final int sdkVersionCode;
    public final String sdkVersionName;

    public NetworkClientMetadata(int sdkVersionCode, String sdkVersionName, String packageName, int androidApiLevel, String abi, HttpUrl apiBaseUrl, HostInfoSupplier languageTag, HostInfoSupplier deviceId) {
        j_2.g(sdkVersionName, "sdkVersionName");
        this.sdkVersionCode = sdkVersionCode;
        this.sdkVersionName = sdkVersionName;
        this.packageName = packageName;
        this.androidApiLevel = androidApiLevel;
        this.abi = abi;
        this.apiBaseUrl = apiBaseUrl;
        this.languageTag = languageTag;
        this.deviceId = deviceId;
        // Zero fails as well as negatives, so androidApiLevel 0 throws even when every string is
        // present.
        if (sdkVersionCode <= 0 || androidApiLevel <= 0) {
            throw new IllegalArgumentException("Client version codes must be positive");
        }
        Iterable listOf = (Iterable) m_2.U(new String[]{APP_VERSION_NAME, sdkVersionName, packageName, APP_CHANNEL, abi});
        if ((listOf instanceof Collection) && ((Collection) listOf).isEmpty()) {
            return;
        }
        // The two constants are checked alongside the three constructor strings, and the first
        // string that i_2.h0 flags throws.
        for (Object obj : listOf) {
            if (i_2.h0((String) obj)) {
                throw new IllegalArgumentException("Client metadata must not be blank");
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NetworkClientMetadata) {
            NetworkClientMetadata networkClientMetadata = (NetworkClientMetadata) obj;
            // The static constants are the same for every instance, so they are left out. The
            // suppliers are compared by their own equals, so two instances with separate but
            // equivalent suppliers match only if the supplier classes define equality.
            if (this.sdkVersionCode == networkClientMetadata.sdkVersionCode && j_2.b(this.sdkVersionName, networkClientMetadata.sdkVersionName) && this.packageName.equals(networkClientMetadata.packageName) && this.androidApiLevel == networkClientMetadata.androidApiLevel && this.abi.equals(networkClientMetadata.abi) && this.apiBaseUrl.equals(networkClientMetadata.apiBaseUrl) && this.languageTag.equals(networkClientMetadata.languageTag) && this.deviceId.equals(networkClientMetadata.deviceId)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Fields are folded with multiplier 31 in a fixed order, and the constant terms shift
        // every result by the same amount. apiBaseUrl enters through its string form. A field
        // added to equals must also be added here to keep the two consistent.
        return this.deviceId.hashCode() + ((this.languageTag.hashCode() + org.bouncycastle.jcajce.provider.digest.a_2.b(org.bouncycastle.jcajce.provider.digest.a_2.b(HashMixer.combine(this.androidApiLevel, ((((this.packageName.hashCode() + org.bouncycastle.jcajce.provider.digest.a_2.b(HashMixer.combine(this.sdkVersionCode, ((Long.hashCode(APP_VERSION_CODE) * 31) + 46671482) * 31, 31), 31, this.sdkVersionName)) * 31) - 765289749) * 31), 31), 31, this.abi), 31, this.apiBaseUrl.toString())) * 31);
    }

    public final String toString() {
        // The suppliers print through their own toString, not the values they produce.
        return "NetworkClientMetadata(appVersionCode=" + APP_VERSION_CODE + ", appVersionName=" + APP_VERSION_NAME + ", sdkVersionCode=" + this.sdkVersionCode + ", sdkVersionName=" + this.sdkVersionName + ", packageName=" + this.packageName + ", channel=" + APP_CHANNEL + ", androidApiLevel=" + this.androidApiLevel + ", abi=" + this.abi + ", apiBaseUrl=" + this.apiBaseUrl + ", languageTag=" + this.languageTag + ", deviceId=" + this.deviceId + ")";
    }
}
