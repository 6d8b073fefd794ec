package device.profile

/** A carrier the device-info editor lists (a country's known carrier, device.CarrierOption). */
interface CarrierEntry
