package ea

/** Obfuscated name of libphonenumber's Phonemetadata.PhoneMetadata (one region's phone-number metadata). */
typealias g_2 = com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata
