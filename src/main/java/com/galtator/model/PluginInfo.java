/*
 * Parcelable record of a plugin's uri, target package and version. It round-trips through a Parcel
 * with the fields in the order uri, targetPackage, version. The Parcel constructor, readFromParcel
 * and writeToParcel must keep that order.
 */
package com.galtator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PluginInfo implements Parcelable {
    private String uri;
    private String targetPackage;
    private int version;

    public PluginInfo(String uri, String targetPackage, int version) {
        this.uri = uri;
        this.targetPackage = targetPackage;
        this.version = version;
    }

    /**
     * Reads in the same order writeToParcel writes. A mismatch would put the package string into
     * uri.
     */
    public PluginInfo(Parcel in) {
        this.uri = in.readString();
        this.targetPackage = in.readString();
        this.version = in.readInt();
    }

    public static final Parcelable.Creator<PluginInfo> CREATOR = new Parcelable.Creator<PluginInfo>() {
        public PluginInfo createFromParcel(Parcel in) {
            return new PluginInfo(in);
        }

        public PluginInfo[] newArray(int size) {
            return new PluginInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public String getTargetPackage() {
        return targetPackage;
    }

    public String getUri() {
        return uri;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Replaces all three fields in place, using the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.uri = source.readString();
        this.targetPackage = source.readString();
        this.version = source.readInt();
    }

    public void setTargetPackage(String targetPackage) {
        this.targetPackage = targetPackage;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * The version is written as a raw int, so the reading side must use readInt at the same
     * position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uri);
        dest.writeString(this.targetPackage);
        dest.writeInt(this.version);
    }
}
