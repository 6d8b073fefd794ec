package hc

/**
 * libphonenumber's MapBackedMetadataContainer.KeyProvider (package-private in the library) under the release build's
 * name: [y] is getKeyOf, the key a region's metadata is filed under. app.core.SurfaceEvent kind 12 (the release
 * build's copy of the map-backed container) calls it.
 */
interface e_2 {
    fun y(metadata: com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata): Any?
}
