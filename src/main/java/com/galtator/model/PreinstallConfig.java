/*
 * Parcelable description of one APK to preinstall: its type, source path, whether to ignore
 * versionCode, and for system or privileged installs the target directory and file name. The
 * static factories fill the right fields per type. The Parcel constructor, readFromParcel and
 * writeToParcel share one field order, with the type encoded as its enum ordinal.
 */
package com.galtator.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PreinstallConfig implements Parcelable {

    /**
     * 预装类型：用户应用、系统应用或特权应用
     */
    private TYPE type;

    /**
     * APK 文件路径
     */
    private String filepath;

    /**
     * 是否忽略安装包 versionCode
     */
    private boolean ignoreVersion;

    /**
     * 安装目录名
     */
    private String directoryName;

    /**
     * 安装文件名
     */
    private String filename;

    public PreinstallConfig() {
    }

    /**
     * The type is stored as its ordinal, with -1 meaning null. Any other value outside 0..2 makes
     * TYPE.values()[tmpType] throw ArrayIndexOutOfBoundsException.
     */
    public PreinstallConfig(Parcel in) {
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : TYPE.values()[tmpType];
        this.filepath = in.readString();
        // A byte of 0 means false and any non-zero byte means true, mirroring the 1/0 written by
        // writeToParcel.
        this.ignoreVersion = in.readByte() != 0;
        this.directoryName = in.readString();
        this.filename = in.readString();
    }

    public static final Parcelable.Creator<PreinstallConfig> CREATOR = new Parcelable.Creator<PreinstallConfig>() {
        @Override
        public PreinstallConfig createFromParcel(Parcel source) {
            return new PreinstallConfig(source);
        }

        @Override
        public PreinstallConfig[] newArray(int size) {
            return new PreinstallConfig[size];
        }
    };

    /**
     * The three-argument factories default ignoreVersion to false, so the package's versionCode is
     * respected.
     */
    public static PreinstallConfig createPrivateApp(String filepath, String directoryName, String filename) {
        return createPrivateApp(filepath, directoryName, filename, false);
    }

    /**
     * Privileged and system installs set the directory and file name. Only the type differs
     * between the two factories.
     */
    public static PreinstallConfig createPrivateApp(String filepath, String directoryName, String filename, boolean ignoreVersion) {
        PreinstallConfig preinstallConfig = new PreinstallConfig();
        preinstallConfig.setType(TYPE.PRIVATE_APP);
        preinstallConfig.setFilepath(filepath);
        preinstallConfig.setDirectoryName(directoryName);
        preinstallConfig.setFilename(filename);
        preinstallConfig.setIgnoreVersion(ignoreVersion);
        return preinstallConfig;
    }

    public static PreinstallConfig createSystemApp(String filepath, String directoryName, String filename) {
        return createSystemApp(filepath, directoryName, filename, false);
    }

    public static PreinstallConfig createSystemApp(String filepath, String directoryName, String filename, boolean ignoreVersion) {
        PreinstallConfig preinstallConfig = new PreinstallConfig();
        preinstallConfig.setType(TYPE.SYSTEM_APP);
        preinstallConfig.setFilepath(filepath);
        preinstallConfig.setDirectoryName(directoryName);
        preinstallConfig.setFilename(filename);
        preinstallConfig.setIgnoreVersion(ignoreVersion);
        return preinstallConfig;
    }

    public static PreinstallConfig createUserApp(String filepath) {
        return createUserApp(filepath, false);
    }

    /**
     * User installs never set directoryName or filename, so both stay null and are parceled as
     * null strings.
     */
    public static PreinstallConfig createUserApp(String filepath, boolean ignoreVersion) {
        PreinstallConfig preinstallConfig = new PreinstallConfig();
        preinstallConfig.setType(TYPE.USER_APP);
        preinstallConfig.setFilepath(filepath);
        preinstallConfig.setIgnoreVersion(ignoreVersion);
        return preinstallConfig;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDirectoryName() {
        return directoryName;
    }

    public String getFilename() {
        return filename;
    }

    public String getFilepath() {
        return filepath;
    }

    public TYPE getType() {
        return type;
    }

    public boolean isIgnoreVersion() {
        return ignoreVersion;
    }

    /**
     * Same field order and ordinal decoding as the Parcel constructor; an object reused this way
     * is fully overwritten.
     */
    public void readFromParcel(Parcel source) {
        int tmpType = source.readInt();
        this.type = tmpType == -1 ? null : TYPE.values()[tmpType];
        this.filepath = source.readString();
        this.ignoreVersion = source.readByte() != 0;
        this.directoryName = source.readString();
        this.filename = source.readString();
    }

    public void setDirectoryName(String directoryName) {
        this.directoryName = directoryName;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setIgnoreVersion(boolean ignoreVersion) {
        this.ignoreVersion = ignoreVersion;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "PreinstallConfig{" +
                "type=" + type +
                ", filepath='" + filepath + '\'' +
                ", ignoreVersion=" + ignoreVersion +
                ", directoryName='" + directoryName + '\'' +
                ", filename='" + filename + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Because the ordinal is what gets stored, reordering or inserting TYPE constants changes
        // how existing parcels are decoded. For example, SYSTEM_APP is written as 1.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.filepath);
        dest.writeByte(this.ignoreVersion ? (byte) 1 : (byte) 0);
        dest.writeString(this.directoryName);
        dest.writeString(this.filename);
    }

    /**
     * The declaration order defines the parcel encoding: USER_APP=0, SYSTEM_APP=1, PRIVATE_APP=2.
     */
    public enum TYPE {
        /**
         * 用户应用
         */
        USER_APP,
        /**
         * 系统应用
         */
        SYSTEM_APP,
        /**
         * 特权应用
         */
        PRIVATE_APP
    }
}
