// The release build's member names of the BouncyCastle and libphonenumber classes that app.events.EventStore's
// merged kinds read: each is one read of the library's own public member. No logic of its own.
package app.events

import com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc
import java.math.BigInteger
import org.bouncycastle.crypto.params.DHParameters

internal val DHParameters.b: BigInteger get() = p

internal val PhoneNumberDesc.b: String get() = nationalNumberPattern
