package ce

import java.io.IOException

/**
 * The release build's ASN.1 stream exception (BouncyCastle's org.bouncycastle.asn1.ASN1Exception, whose constructors are
 * package-private): an IOException with a message and a cause. The release build's third argument selects among the
 * exceptions merged under this name; it changes nothing here.
 */
class c_2(message: String, cause: Throwable? = null, @Suppress("UNUSED_PARAMETER") form: Int = 0) : IOException(message, cause)
