package device.profile

/** A field of a VM's device profile that the device-info screen lists and labels. */
enum class DeviceProperty {
    Platform, Model, Gpu, GpuRaw, WifiName, WifiMac, WifiAddress, NetworkMac, Serial, Imei, CountryCode,
    Carrier, CarrierCode, Phone, Iccid, Imsi,
}
