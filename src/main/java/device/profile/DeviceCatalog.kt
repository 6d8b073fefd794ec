package device.profile

/** The catalog of device models, countries and carriers that the device-info editor offers. */
interface DeviceCatalog {
    /** The countries offered, with their carriers. */
    val countries: List<CountryEntry>
}
