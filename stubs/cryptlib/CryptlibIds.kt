package cryptlib

// Thin name for the library's Cryptlib object identifiers (app.vm2.FileHelpers' curve OIDs).

import org.bouncycastle.asn1.ASN1ObjectIdentifier

object CryptlibIds {
    @JvmField val curve25519: ASN1ObjectIdentifier = org.bouncycastle.internal.asn1.cryptlib.CryptlibObjectIdentifiers.curvey25519
}
