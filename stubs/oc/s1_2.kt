package oc

import java.io.InputStream

/**
 * Own code for BouncyCastle's package-private org.bouncycastle.asn1.LimitedInputStream, under the release build's name:
 * an input stream over [input] that the ASN.1 parser reads within [limit] bytes.
 */
abstract class s1_2(@JvmField protected val input: InputStream, @JvmField val limit: Int) : InputStream()
