package ea

/** Obfuscated name of libphonenumber's Phonemetadata.PhoneNumberDesc (one number type's patterns). */
typealias i_2 = com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc
