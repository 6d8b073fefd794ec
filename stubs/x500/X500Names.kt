package x500

// Thin name for the BouncyCastle X.500 type that app.vm2.FileHelpers' name helpers use.

/** One type and value of a relative name: the library's AttributeTypeAndValue. */
typealias AttributeEntry = org.bouncycastle.asn1.x500.AttributeTypeAndValue
