package app.vm2

// The library members that app.vm2.FileHelpers' copies of BouncyCastle's name code call under
// other names, as extensions of the library's own types (each one call of the real member).

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Encodable as Name
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1String

/** The text of a text value: [ASN1String.getString]. */
internal fun ASN1String.text(): String = string

/** The value's primitive form: [ASN1Encodable.toASN1Primitive]. */
internal fun Name.encoded(): ASN1Primitive = toASN1Primitive()

/** Merges [other]'s contexts into these: Contexts.putAll (FileHelpers' copy of Sentry's event reader). */
internal fun io.sentry.protocol.Contexts.k(other: io.sentry.protocol.Contexts) = putAll(other)
