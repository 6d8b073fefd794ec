/*
 * Holds start options: a start timeout, a minimum storage amount, a flag to skip the architecture
 * check, and optional environment and property info. Instances come from Builder.build, which
 * fills in defaults, or from a Parcel. newBuilder copies an instance back into a builder so it can
 * be changed. The fields are written and read in one fixed order across writeToParcel, the Parcel
 * constructor and readFromParcel.
 */
package com.galtator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VmConfig implements Parcelable {
    private long startTimeout;
    private long minRequiredStorage;
    private boolean ignoreArchCheck;
    private VMOSEnvInfo envInfo;
    private VMOSPropertyInfo propertyInfo;

    /**
     * Copies the builder's values after build() has applied its defaults.
     */
    private VmConfig(Builder builder) {
        this.startTimeout = builder.startTimeout;
        this.minRequiredStorage = builder.minRequiredStorage;
        this.ignoreArchCheck = builder.ignoreArchCheck;
        this.envInfo = builder.envInfo;
        this.propertyInfo = builder.propertyInfo;
    }

    /**
     * Reads startTimeout, minRequiredStorage, ignoreArchCheck, envInfo and propertyInfo in the order
     * writeToParcel writes them.
     */
    public VmConfig(Parcel in) {
        startTimeout = in.readLong();
        minRequiredStorage = in.readLong();
        ignoreArchCheck = in.readByte() != 0;
        envInfo = in.readParcelable(VMOSEnvInfo.class.getClassLoader());
        propertyInfo = in.readParcelable(VMOSPropertyInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public VMOSEnvInfo getEnvInfo() {
        return envInfo;
    }

    public long getMinRequiredStorage() {
        return minRequiredStorage;
    }

    public VMOSPropertyInfo getPropertyInfo() {
        return propertyInfo;
    }

    public long getStartTimeout() {
        return startTimeout;
    }

    public boolean isIgnoreArchCheck() {
        return ignoreArchCheck;
    }

    /**
     * Starts a builder from this config's timeout, storage, arch check, env and property values. envInfo and
     * propertyInfo are the same instances, not copies.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.startTimeout = this.startTimeout;
        builder.minRequiredStorage = this.minRequiredStorage;
        builder.ignoreArchCheck = this.ignoreArchCheck;
        builder.envInfo = this.envInfo;
        builder.propertyInfo = this.propertyInfo;
        return builder;
    }

    /**
     * Refills this instance in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        startTimeout = in.readLong();
        minRequiredStorage = in.readLong();
        ignoreArchCheck = in.readByte() != 0;
        envInfo = in.readParcelable(VMOSEnvInfo.class.getClassLoader());
        propertyInfo = in.readParcelable(VMOSPropertyInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startTimeout);
        dest.writeLong(minRequiredStorage);
        // The flag travels as one byte, 1 or 0; readers treat any nonzero byte as true.
        dest.writeByte((byte) (ignoreArchCheck ? 1 : 0));
        dest.writeParcelable(envInfo, flags);
        dest.writeParcelable(propertyInfo, flags);
    }

    public static final Creator<VmConfig> CREATOR = new Creator<VmConfig>() {
        @Override
        public VmConfig createFromParcel(Parcel in) {
            return new VmConfig(in);
        }

        @Override
        public VmConfig[] newArray(int size) {
            return new VmConfig[size];
        }
    };

    /**
     * Mutable collector for VmConfig values; setters return the builder for chaining, and no value
     * is checked until build().
     */
    public static class Builder {
        private long startTimeout;
        private long minRequiredStorage;
        private boolean ignoreArchCheck;
        private VMOSEnvInfo envInfo;
        private VMOSPropertyInfo propertyInfo;

        /**
         * Replaces unset values in the builder itself before copying them. A fresh Builder has
         * startTimeout 0, which becomes 90 * 1000 = 90000. Its minRequiredStorage of 0 stays 0,
         * because only negatives are replaced; -1 would become 50 * 1024 * 1024 = 52428800.
         * envInfo gets no default and may stay null. The defaults remain in the builder, so a
         * later build reuses them.
         */
        public VmConfig build() {
            // A config returned by build() always has a non-null propertyInfo.
            if (propertyInfo == null) {
                propertyInfo = new VMOSPropertyInfo();
            }
            if (startTimeout <= 0) {
                startTimeout = 90 * 1000;
            }
            if (minRequiredStorage < 0) {
                minRequiredStorage = 50 * 1024 * 1024;
            }
            return new VmConfig(this);
        }

        public Builder setEnvInfo(VMOSEnvInfo envInfo) {
            this.envInfo = envInfo;
            return this;
        }

        public Builder setIgnoreArchCheck(boolean ignoreArchCheck) {
            this.ignoreArchCheck = ignoreArchCheck;
            return this;
        }

        public Builder setMinRequiredStorage(long minRequiredStorage) {
            this.minRequiredStorage = minRequiredStorage;
            return this;
        }

        public Builder setPropertyInfo(VMOSPropertyInfo propertyInfo) {
            this.propertyInfo = propertyInfo;
            return this;
        }

        public Builder setStartTimeout(long startTimeout) {
            this.startTimeout = startTimeout;
            return this;
        }
    }
}
