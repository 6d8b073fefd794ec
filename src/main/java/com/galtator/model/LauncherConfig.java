/*
 * Parcelable holder for launcher settings: icon shape, rotation flag, and package and class filter
 * lists. A fresh instance starts with a copy of the default package filters. Instances rebuilt
 * from a Parcel take all four fields exactly as written by writeToParcel, in the same fixed order.
 */
package com.galtator.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LauncherConfig implements Parcelable {
    public static final String ICON_SHAPE_CIRCLE = "circle";
    public static final String ICON_SHAPE_ROUNDED_CORNERS = "rounded_corners";
    public static final String ICON_SHAPE_DEFAULT = "default";

    /**
     * Public, mutable and static. Additions here affect only instances created afterwards, because
     * the no-argument constructor copies the list.
     */
    public static final List<String> DEFAULT_LAUNCHER_PACKAGE_FILTER_LIST = new ArrayList<>();

    static {
        DEFAULT_LAUNCHER_PACKAGE_FILTER_LIST.add("com.android.inputmethod.latin");
        DEFAULT_LAUNCHER_PACKAGE_FILTER_LIST.add("com.android.contacts");
        DEFAULT_LAUNCHER_PACKAGE_FILTER_LIST.add("com.android.dialer");
        DEFAULT_LAUNCHER_PACKAGE_FILTER_LIST.add("com.android.music");
        DEFAULT_LAUNCHER_PACKAGE_FILTER_LIST.add("com.android.messaging");
    }

    private String launcherIconShape;
    private Boolean launcherAllowRotation;
    private List<String> launcherPackageFilterList;
    private List<String> launcherClassFilterList;

    /**
     * Copying into a new list keeps later edits to this instance's filters from changing the
     * shared defaults. The icon shape, rotation flag and class filter list stay null.
     */
    public LauncherConfig() {
        launcherPackageFilterList = new ArrayList<>();
        launcherPackageFilterList.addAll(DEFAULT_LAUNCHER_PACKAGE_FILTER_LIST);
    }

    /**
     * No defaults are applied here, so a list written as null is read back as null. The read order
     * must stay identical to writeToParcel.
     */
    public LauncherConfig(Parcel in) {
        this.launcherIconShape = in.readString();
        // readValue is used rather than a primitive so that a null Boolean survives the round
        // trip.
        this.launcherAllowRotation = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.launcherPackageFilterList = in.createStringArrayList();
        this.launcherClassFilterList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<LauncherConfig> CREATOR = new Parcelable.Creator<LauncherConfig>() {
        @Override
        public LauncherConfig createFromParcel(Parcel source) {
            return new LauncherConfig(source);
        }

        @Override
        public LauncherConfig[] newArray(int size) {
            return new LauncherConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Boolean getLauncherAllowRotation() {
        return launcherAllowRotation;
    }

    public List<String> getLauncherClassFilterList() {
        return launcherClassFilterList;
    }

    public String getLauncherIconShape() {
        return launcherIconShape;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list alter this config.
     */
    public List<String> getLauncherPackageFilterList() {
        return launcherPackageFilterList;
    }

    /**
     * Overwrites all four fields from the parcel using the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.launcherIconShape = source.readString();
        this.launcherAllowRotation = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.launcherPackageFilterList = source.createStringArrayList();
        this.launcherClassFilterList = source.createStringArrayList();
    }

    public void setLauncherAllowRotation(Boolean launcherAllowRotation) {
        this.launcherAllowRotation = launcherAllowRotation;
    }

    public void setLauncherClassFilterList(List<String> launcherClassFilterList) {
        this.launcherClassFilterList = launcherClassFilterList;
    }

    public void setLauncherIconShape(String launcherIconShape) {
        this.launcherIconShape = launcherIconShape;
    }

    public void setLauncherPackageFilterList(List<String> launcherPackageFilterList) {
        this.launcherPackageFilterList = launcherPackageFilterList;
    }

    /**
     * Writes the fields in the order the Parcel constructor and readFromParcel read them. Changing
     * one side alone misaligns every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.launcherIconShape);
        dest.writeValue(this.launcherAllowRotation);
        dest.writeStringList(this.launcherPackageFilterList);
        dest.writeStringList(this.launcherClassFilterList);
    }
}
