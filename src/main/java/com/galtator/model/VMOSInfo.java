/*
 * Describes one virtual machine: its uuid, numeric id, ROM info, default and current environment
 * info, and property info. It is filled either from a database Cursor row, where the four nested
 * objects are stored as JSON text in named columns, or from a Parcel. It is written back to a
 * Parcel for cross-process transfer. The Parcel constructor, readFromParcel and writeToParcel
 * share one fixed field order.
 */
package com.galtator.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.galtator.utils.GsonUtils;

public class VMOSInfo implements Parcelable {
    private String uuid;
    private int vmId;
    private RomInfo romInfo;
    private VMOSEnvInfo defaultEnvInfo;
    private VMOSEnvInfo envInfo;
    private VMOSPropertyInfo propertyInfo;

    /**
     * Column names read by the Cursor constructor; the uuid and vm_id columns are looked up by
     * literal name instead.
     */
    public static final String COLUMNS_ROM_INFO = "rom_info";
    public static final String COLUMNS_DEFAULT_ENV_INFO = "default_env_info";
    public static final String COLUMNS_ENV_INFO = "env_info";
    public static final String COLUMNS_PROPERTY_INFO = "property_info";

    /**
     * Reads vmId, uuid, then the rom, default env, env and property objects, the order
     * writeToParcel writes them. Each nested read uses that class's own class loader.
     */
    public VMOSInfo(Parcel in) {
        vmId = in.readInt();
        uuid = in.readString();
        romInfo = in.readParcelable(RomInfo.class.getClassLoader());
        defaultEnvInfo = in.readParcelable(VMOSEnvInfo.class.getClassLoader());
        envInfo = in.readParcelable(VMOSEnvInfo.class.getClassLoader());
        propertyInfo = in.readParcelable(VMOSPropertyInfo.class.getClassLoader());
    }

    /**
     * Each column is optional: getColumnIndex returns -1 for a column the cursor lacks, and the
     * matching field keeps its default, null for objects and 0 for vmId. Present JSON columns are
     * decoded with GsonUtils.toObject into the nested type.
     */
    public VMOSInfo(Cursor cursor) {
        int uuidIndex = cursor.getColumnIndex("uuid");
        if (uuidIndex > -1) {
            uuid = cursor.getString(uuidIndex);
        }
        int vmIdIndex = cursor.getColumnIndex("vm_id");
        if (vmIdIndex > -1) {
            vmId = cursor.getInt(vmIdIndex);
        }
        int romInfoIndex = cursor.getColumnIndex(COLUMNS_ROM_INFO);
        if (romInfoIndex > -1) {
            String string = cursor.getString(romInfoIndex);
            romInfo = GsonUtils.toObject(string, RomInfo.class);
        }
        int defaultEnvInfoIndex = cursor.getColumnIndex(COLUMNS_DEFAULT_ENV_INFO);
        if (defaultEnvInfoIndex > -1) {
            String string = cursor.getString(defaultEnvInfoIndex);
            defaultEnvInfo = GsonUtils.toObject(string, VMOSEnvInfo.class);
        }
        int envInfoIndex = cursor.getColumnIndex(COLUMNS_ENV_INFO);
        if (envInfoIndex > -1) {
            String string = cursor.getString(envInfoIndex);
            envInfo = GsonUtils.toObject(string, VMOSEnvInfo.class);
        }
        int propertyInfoIndex = cursor.getColumnIndex(COLUMNS_PROPERTY_INFO);
        if (propertyInfoIndex > -1) {
            String string = cursor.getString(propertyInfoIndex);
            propertyInfo = GsonUtils.toObject(string, VMOSPropertyInfo.class);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public VMOSEnvInfo getDefaultEnvInfo() {
        return defaultEnvInfo;
    }

    public VMOSEnvInfo getEnvInfo() {
        return envInfo;
    }

    public VMOSPropertyInfo getPropertyInfo() {
        return propertyInfo;
    }

    public RomInfo getRomInfo() {
        return romInfo;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVmId() {
        return vmId;
    }

    /**
     * Overwrites every field from the Parcel in the constructor's order, so an existing instance
     * can be refilled.
     */
    public void readFromParcel(Parcel in) {
        vmId = in.readInt();
        uuid = in.readString();
        romInfo = in.readParcelable(RomInfo.class.getClassLoader());
        defaultEnvInfo = in.readParcelable(VMOSEnvInfo.class.getClassLoader());
        envInfo = in.readParcelable(VMOSEnvInfo.class.getClassLoader());
        propertyInfo = in.readParcelable(VMOSPropertyInfo.class.getClassLoader());
    }

    public void setDefaultEnvInfo(VMOSEnvInfo defaultEnvInfo) {
        this.defaultEnvInfo = defaultEnvInfo;
    }

    public void setEnvInfo(VMOSEnvInfo envInfo) {
        this.envInfo = envInfo;
    }

    public void setPropertyInfo(VMOSPropertyInfo propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    public void setRomInfo(RomInfo romInfo) {
        this.romInfo = romInfo;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVmId(int vmId) {
        this.vmId = vmId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the wire format; a field added here must be added at the same
        // position in the Parcel constructor and readFromParcel.
        dest.writeInt(vmId);
        dest.writeString(uuid);
        dest.writeParcelable(romInfo, flags);
        dest.writeParcelable(defaultEnvInfo, flags);
        dest.writeParcelable(envInfo, flags);
        dest.writeParcelable(propertyInfo, flags);
    }

    public static final Creator<VMOSInfo> CREATOR = new Creator<VMOSInfo>() {
        @Override
        public VMOSInfo createFromParcel(Parcel in) {
            return new VMOSInfo(in);
        }

        @Override
        public VMOSInfo[] newArray(int size) {
            return new VMOSInfo[size];
        }
    };
}
