/*
 * Holds an APK path and, for system entries, a directory name and APK name, plus a system-app
 * flag, and passes them across processes as a Parcelable. The Parcel form is the flag as one byte
 * followed by the three strings, in the same order for writing and both readers.
 */
package com.galtator.model;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class VMOSPreinstallApkInfo implements Parcelable {
    private String apkPath;
    private String appDirName;
    private String apkName;
    private boolean systemApp;

    public VMOSPreinstallApkInfo() {

    }

    public VMOSPreinstallApkInfo(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel only writes 0 or 1.
        systemApp = in.readByte() != 0;
        apkPath = in.readString();
        appDirName = in.readString();
        apkName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getApkName() {
        return apkName;
    }

    public String getApkPath() {
        return apkPath;
    }

    public String getAppDirName() {
        return appDirName;
    }

    public boolean isSystemApp() {
        return systemApp;
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        systemApp = in.readByte() != 0;
        apkPath = in.readString();
        appDirName = in.readString();
        apkName = in.readString();
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public void setAppDirName(String appDirName) {
        this.appDirName = appDirName;
    }

    public void setSystemApp(boolean systemApp) {
        this.systemApp = systemApp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written first, before the strings, matching both readers.
        dest.writeByte(systemApp ? (byte) 0x01 : (byte) 0x00);
        dest.writeString(apkPath);
        dest.writeString(appDirName);
        dest.writeString(apkName);
    }

    /**
     * Marks the entry as a system app and fills all three strings.
     */
    @Deprecated
    public static VMOSPreinstallApkInfo createSystemApkInfo(String apkPath, String appDirName, String apkName) {
        VMOSPreinstallApkInfo apkInfo = new VMOSPreinstallApkInfo();
        apkInfo.systemApp = true;
        apkInfo.apkPath = apkPath;
        apkInfo.appDirName = appDirName;
        apkInfo.apkName = apkName;
        return apkInfo;
    }

    /**
     * Sets only the path and a false system flag, so getAppDirName and getApkName return null for
     * entries built here.
     */
    @Deprecated
    public static VMOSPreinstallApkInfo createUserApkInfo(String apkPath) {
        VMOSPreinstallApkInfo apkInfo = new VMOSPreinstallApkInfo();
        apkInfo.systemApp = false;
        apkInfo.apkPath = apkPath;
        return apkInfo;
    }

    public static final Creator<VMOSPreinstallApkInfo> CREATOR = new Creator<VMOSPreinstallApkInfo>() {
        @Override
        public VMOSPreinstallApkInfo createFromParcel(Parcel in) {
            return new VMOSPreinstallApkInfo(in);
        }

        @Override
        public VMOSPreinstallApkInfo[] newArray(int size) {
            return new VMOSPreinstallApkInfo[size];
        }
    };
}
