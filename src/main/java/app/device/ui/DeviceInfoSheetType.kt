package app.device.ui

import device.profile.DeviceProperty

/** The device-info editor's section sheets, in the order SheetContent picks them. */
enum class DeviceInfoSheetType {
    MODEL, GPU, EXTRA, OTHER, COUNTRY, CARRIER, NETWORK, LANGUAGE;

    /** The sheet's key in its test tag ("deviceinfo.sheet." + key). */
    @JvmField
    val key: String = name.lowercase()

    companion object {
        /** The sheet that edits [field]. */
        @JvmStatic
        fun of(field: DeviceProperty?): DeviceInfoSheetType? = when (field) {
            null -> null
            DeviceProperty.Platform, DeviceProperty.Model -> MODEL
            DeviceProperty.Gpu, DeviceProperty.GpuRaw -> GPU
            DeviceProperty.CountryCode -> COUNTRY
            DeviceProperty.Carrier, DeviceProperty.CarrierCode -> CARRIER
            DeviceProperty.WifiName, DeviceProperty.WifiMac, DeviceProperty.WifiAddress, DeviceProperty.NetworkMac -> NETWORK
            DeviceProperty.Imei, DeviceProperty.Serial, DeviceProperty.Phone -> EXTRA
            DeviceProperty.Iccid, DeviceProperty.Imsi -> OTHER
        }
    }
}
