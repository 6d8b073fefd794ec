package com.galtator.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A VM's environment: the identity it reports (build, telephony, network and Wi-Fi values) and its
 * display. Stored as JSON (the field names are its keys) and handed between processes as a Parcelable;
 * a field left null means "not set", so that {@link #merge} can lay one environment over another.
 */
public class VMOSEnvInfo implements Parcelable {
    private String brand;
    private String build_bootimage_fingerprint;
    private String build_date;
    private String build_date_utc;
    private String build_description;
    private String build_display_id;
    private String build_fingerprint;
    private String build_flavor;
    private String build_id;
    private String build_security_patch;
    private String build_tags;
    private String build_type;
    private String build_vendor_fingerprint;
    private String build_version_all_codenames;
    private String build_version_codename;
    private Integer cellCid;
    private Integer cellLac;
    private String device;
    private Integer displayDpi;
    private Integer displayHeight;
    private Integer displayWidth;
    private Integer fps;
    private String gpu_renderer;
    private String gpu_vendor;
    private String iccid;
    private String imei;
    private String imsi;
    private String incremental;
    private String ip_addr;
    private String mac;
    private String manufacturer;
    private String mcc;
    private String mnc;
    private String model;
    private String networkoperator;
    private String networkoperatorname;
    private String networktype;
    private String operator;
    private String operatorname;
    private String phone_number;
    private String product;
    private String serialno;
    private String simcountryiso;
    private String version;
    private String wifi_mac;
    private String wifi_ssid;

    public VMOSEnvInfo() {
    }

    protected VMOSEnvInfo(Parcel in) {
        brand = in.readString();
        build_bootimage_fingerprint = in.readString();
        build_date = in.readString();
        build_date_utc = in.readString();
        build_description = in.readString();
        build_display_id = in.readString();
        build_fingerprint = in.readString();
        build_flavor = in.readString();
        build_id = in.readString();
        build_security_patch = in.readString();
        build_tags = in.readString();
        build_type = in.readString();
        build_vendor_fingerprint = in.readString();
        build_version_all_codenames = in.readString();
        build_version_codename = in.readString();
        cellCid = (Integer) in.readValue(Integer.class.getClassLoader());
        cellLac = (Integer) in.readValue(Integer.class.getClassLoader());
        device = in.readString();
        displayDpi = (Integer) in.readValue(Integer.class.getClassLoader());
        displayHeight = (Integer) in.readValue(Integer.class.getClassLoader());
        displayWidth = (Integer) in.readValue(Integer.class.getClassLoader());
        fps = (Integer) in.readValue(Integer.class.getClassLoader());
        gpu_renderer = in.readString();
        gpu_vendor = in.readString();
        iccid = in.readString();
        imei = in.readString();
        imsi = in.readString();
        incremental = in.readString();
        ip_addr = in.readString();
        mac = in.readString();
        manufacturer = in.readString();
        mcc = in.readString();
        mnc = in.readString();
        model = in.readString();
        networkoperator = in.readString();
        networkoperatorname = in.readString();
        networktype = in.readString();
        operator = in.readString();
        operatorname = in.readString();
        phone_number = in.readString();
        product = in.readString();
        serialno = in.readString();
        simcountryiso = in.readString();
        version = in.readString();
        wifi_mac = in.readString();
        wifi_ssid = in.readString();
    }

    /**
     * A new environment holding {@code base}'s values with each value that {@code override} sets laid
     * over them; null when both are null. Neither argument is changed.
     */
    public static VMOSEnvInfo merge(VMOSEnvInfo override, VMOSEnvInfo base) {
        if (override == null && base == null) {
            return null;
        }
        VMOSEnvInfo merged = new VMOSEnvInfo();
        for (VMOSEnvInfo layer : new VMOSEnvInfo[]{base, override}) {
            if (layer == null) {
                continue;
            }
            if (layer.brand != null) merged.brand = layer.brand;
            if (layer.build_bootimage_fingerprint != null) merged.build_bootimage_fingerprint = layer.build_bootimage_fingerprint;
            if (layer.build_date != null) merged.build_date = layer.build_date;
            if (layer.build_date_utc != null) merged.build_date_utc = layer.build_date_utc;
            if (layer.build_description != null) merged.build_description = layer.build_description;
            if (layer.build_display_id != null) merged.build_display_id = layer.build_display_id;
            if (layer.build_fingerprint != null) merged.build_fingerprint = layer.build_fingerprint;
            if (layer.build_flavor != null) merged.build_flavor = layer.build_flavor;
            if (layer.build_id != null) merged.build_id = layer.build_id;
            if (layer.build_security_patch != null) merged.build_security_patch = layer.build_security_patch;
            if (layer.build_tags != null) merged.build_tags = layer.build_tags;
            if (layer.build_type != null) merged.build_type = layer.build_type;
            if (layer.build_vendor_fingerprint != null) merged.build_vendor_fingerprint = layer.build_vendor_fingerprint;
            if (layer.build_version_all_codenames != null) merged.build_version_all_codenames = layer.build_version_all_codenames;
            if (layer.build_version_codename != null) merged.build_version_codename = layer.build_version_codename;
            if (layer.cellCid != null) merged.cellCid = layer.cellCid;
            if (layer.cellLac != null) merged.cellLac = layer.cellLac;
            if (layer.device != null) merged.device = layer.device;
            if (layer.displayDpi != null) merged.displayDpi = layer.displayDpi;
            if (layer.displayHeight != null) merged.displayHeight = layer.displayHeight;
            if (layer.displayWidth != null) merged.displayWidth = layer.displayWidth;
            if (layer.fps != null) merged.fps = layer.fps;
            if (layer.gpu_renderer != null) merged.gpu_renderer = layer.gpu_renderer;
            if (layer.gpu_vendor != null) merged.gpu_vendor = layer.gpu_vendor;
            if (layer.iccid != null) merged.iccid = layer.iccid;
            if (layer.imei != null) merged.imei = layer.imei;
            if (layer.imsi != null) merged.imsi = layer.imsi;
            if (layer.incremental != null) merged.incremental = layer.incremental;
            if (layer.ip_addr != null) merged.ip_addr = layer.ip_addr;
            if (layer.mac != null) merged.mac = layer.mac;
            if (layer.manufacturer != null) merged.manufacturer = layer.manufacturer;
            if (layer.mcc != null) merged.mcc = layer.mcc;
            if (layer.mnc != null) merged.mnc = layer.mnc;
            if (layer.model != null) merged.model = layer.model;
            if (layer.networkoperator != null) merged.networkoperator = layer.networkoperator;
            if (layer.networkoperatorname != null) merged.networkoperatorname = layer.networkoperatorname;
            if (layer.networktype != null) merged.networktype = layer.networktype;
            if (layer.operator != null) merged.operator = layer.operator;
            if (layer.operatorname != null) merged.operatorname = layer.operatorname;
            if (layer.phone_number != null) merged.phone_number = layer.phone_number;
            if (layer.product != null) merged.product = layer.product;
            if (layer.serialno != null) merged.serialno = layer.serialno;
            if (layer.simcountryiso != null) merged.simcountryiso = layer.simcountryiso;
            if (layer.version != null) merged.version = layer.version;
            if (layer.wifi_mac != null) merged.wifi_mac = layer.wifi_mac;
            if (layer.wifi_ssid != null) merged.wifi_ssid = layer.wifi_ssid;
        }
        return merged;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brand);
        dest.writeString(build_bootimage_fingerprint);
        dest.writeString(build_date);
        dest.writeString(build_date_utc);
        dest.writeString(build_description);
        dest.writeString(build_display_id);
        dest.writeString(build_fingerprint);
        dest.writeString(build_flavor);
        dest.writeString(build_id);
        dest.writeString(build_security_patch);
        dest.writeString(build_tags);
        dest.writeString(build_type);
        dest.writeString(build_vendor_fingerprint);
        dest.writeString(build_version_all_codenames);
        dest.writeString(build_version_codename);
        dest.writeValue(cellCid);
        dest.writeValue(cellLac);
        dest.writeString(device);
        dest.writeValue(displayDpi);
        dest.writeValue(displayHeight);
        dest.writeValue(displayWidth);
        dest.writeValue(fps);
        dest.writeString(gpu_renderer);
        dest.writeString(gpu_vendor);
        dest.writeString(iccid);
        dest.writeString(imei);
        dest.writeString(imsi);
        dest.writeString(incremental);
        dest.writeString(ip_addr);
        dest.writeString(mac);
        dest.writeString(manufacturer);
        dest.writeString(mcc);
        dest.writeString(mnc);
        dest.writeString(model);
        dest.writeString(networkoperator);
        dest.writeString(networkoperatorname);
        dest.writeString(networktype);
        dest.writeString(operator);
        dest.writeString(operatorname);
        dest.writeString(phone_number);
        dest.writeString(product);
        dest.writeString(serialno);
        dest.writeString(simcountryiso);
        dest.writeString(version);
        dest.writeString(wifi_mac);
        dest.writeString(wifi_ssid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VMOSEnvInfo> CREATOR = new Creator<VMOSEnvInfo>() {
        @Override
        public VMOSEnvInfo createFromParcel(Parcel in) {
            return new VMOSEnvInfo(in);
        }

        @Override
        public VMOSEnvInfo[] newArray(int size) {
            return new VMOSEnvInfo[size];
        }
    };

    public String getBrand() {
        return brand;
    }

    public String getBuild_bootimage_fingerprint() {
        return build_bootimage_fingerprint;
    }

    public void setBuild_bootimage_fingerprint(String build_bootimage_fingerprint) {
        this.build_bootimage_fingerprint = build_bootimage_fingerprint;
    }

    public String getBuild_date() {
        return build_date;
    }

    public void setBuild_date(String build_date) {
        this.build_date = build_date;
    }

    public String getBuild_date_utc() {
        return build_date_utc;
    }

    public void setBuild_date_utc(String build_date_utc) {
        this.build_date_utc = build_date_utc;
    }

    public String getBuild_description() {
        return build_description;
    }

    public void setBuild_description(String build_description) {
        this.build_description = build_description;
    }

    public String getBuild_display_id() {
        return build_display_id;
    }

    public void setBuild_display_id(String build_display_id) {
        this.build_display_id = build_display_id;
    }

    public String getBuild_fingerprint() {
        return build_fingerprint;
    }

    public void setBuild_fingerprint(String build_fingerprint) {
        this.build_fingerprint = build_fingerprint;
    }

    public String getBuild_flavor() {
        return build_flavor;
    }

    public String getBuild_id() {
        return build_id;
    }

    public void setBuild_id(String build_id) {
        this.build_id = build_id;
    }

    public String getBuild_security_patch() {
        return build_security_patch;
    }

    public void setBuild_security_patch(String build_security_patch) {
        this.build_security_patch = build_security_patch;
    }

    public String getBuild_tags() {
        return build_tags;
    }

    public String getBuild_type() {
        return build_type;
    }

    public String getBuild_vendor_fingerprint() {
        return build_vendor_fingerprint;
    }

    public void setBuild_vendor_fingerprint(String build_vendor_fingerprint) {
        this.build_vendor_fingerprint = build_vendor_fingerprint;
    }

    public String getBuild_version_all_codenames() {
        return build_version_all_codenames;
    }

    public void setBuild_version_all_codenames(String build_version_all_codenames) {
        this.build_version_all_codenames = build_version_all_codenames;
    }

    public String getBuild_version_codename() {
        return build_version_codename;
    }

    public void setBuild_version_codename(String build_version_codename) {
        this.build_version_codename = build_version_codename;
    }

    public Integer getCellCid() {
        return cellCid;
    }

    public Integer getCellLac() {
        return cellLac;
    }

    public String getDevice() {
        return device;
    }

    public Integer getDisplayDpi() {
        return displayDpi;
    }

    public Integer getDisplayHeight() {
        return displayHeight;
    }

    public Integer getDisplayWidth() {
        return displayWidth;
    }

    public Integer getFps() {
        return fps;
    }

    public String getGpu_renderer() {
        return gpu_renderer;
    }

    public String getGpu_vendor() {
        return gpu_vendor;
    }

    public String getIccid() {
        return iccid;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getIncremental() {
        return incremental;
    }

    public void setIncremental(String incremental) {
        this.incremental = incremental;
    }

    public String getIp_addr() {
        return ip_addr;
    }

    public void setIp_addr(String ip_addr) {
        this.ip_addr = ip_addr;
    }

    public String getMac() {
        return mac;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public String getModel() {
        return model;
    }

    public String getNetworkoperator() {
        return networkoperator;
    }

    public String getNetworkoperatorname() {
        return networkoperatorname;
    }

    public String getNetworktype() {
        return networktype;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorname() {
        return operatorname;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getProduct() {
        return product;
    }

    public String getSerialno() {
        return serialno;
    }

    public String getSimcountryiso() {
        return simcountryiso;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getWifi_mac() {
        return wifi_mac;
    }

    public void setWifi_mac(String wifi_mac) {
        this.wifi_mac = wifi_mac;
    }

    public String getWifi_ssid() {
        return wifi_ssid;
    }

    public void setWifi_ssid(String wifi_ssid) {
        this.wifi_ssid = wifi_ssid;
    }
}
