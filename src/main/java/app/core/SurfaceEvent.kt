/*
 * One class plays many unrelated roles, and the integer kind picks which one; first and second
 * hold that role's state. The roles are a Base64 codec, a counter of discarded Sentry items that
 * turns the counts into client reports, a filter in front of a Sentry logger, a transport factory
 * that wraps another, a builder of Sentry thread lists, and a GOST-style signer over elliptic
 * curves (kind 22) or modular groups (other kinds). Others are a bitmap memory cache that
 * overflows into a weak cache, a phone-metadata registry and an X.509 certificate builder. Each
 * method assumes the field layout set up by one constructor, so calling it on an instance of
 * another role fails at the casts of first or second. Signing needs init before h or i. A
 * certificate needs the kind 27 constructor and then build.
 */
package app.core

import app.ui.util.a_2
import android.graphics.Bitmap
import android.os.Bundle
import app.solvoza.s2_2
import app.crashreport.ByteCountingStream as ByteCounter
import app.crashreport.EventSanitizer as FeedbackEvents
import app.crashreport.FilteringTransport as FeedbackTransport
import app.crashreport.AttachmentFilter as ReportAttachments
import io.sentry.ILogger
import io.sentry.SentryEnvelope
import io.sentry.SentryEnvelopeHeader
import io.sentry.SentryEnvelopeItem
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import io.sentry.SentryItemType
import io.sentry.SentryLevel
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.StringReader
import java.lang.reflect.Type
import java.math.BigInteger
import java.net.MalformedURLException
import java.net.URI
import java.security.SecureRandom
import java.util.Date
import java.util.Hashtable
import java.util.Vector
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong
import androidx.collection.LruCache
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.crypto.params.ParametersWithRandom
import org.bouncycastle.crypto.params.GOST3410Parameters
import org.bouncycastle.crypto.params.GOST3410PrivateKeyParameters
import org.bouncycastle.crypto.params.GOST3410PublicKeyParameters
import org.bouncycastle.crypto.params.GOST3410KeyParameters
import org.bouncycastle.crypto.params.ECKeyParameters
import org.bouncycastle.crypto.params.ECPrivateKeyParameters
import org.bouncycastle.crypto.params.ECPublicKeyParameters
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.crypto.CipherParameters
import io.sentry.clientreport.DiscardedEvent
import io.sentry.protocol.SentryStackTrace
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.util.BigIntegers
import org.bouncycastle.math.ec.ECConstants
import org.bouncycastle.crypto.CryptoServicesRegistrar
import org.bouncycastle.asn1.x509.Certificate
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata
import org.bouncycastle.crypto.io.SignerOutputStream
import io.sentry.clientreport.ClientReport
import coil.memory.MemoryCache
import io.sentry.protocol.SentryThread
import org.bouncycastle.asn1.x509.Time
import io.sentry.clientreport.DiscardReason
import io.sentry.DataCategory

/**
 * Merged implementation whose role is chosen by [kind]; [first] and [second] hold the
 * state of the selected role.
 */
class SurfaceEvent : io.sentry.ITransportFactory, ia.a_2, ILogger,
    io.sentry.clientreport.f_2, td.l_2, n5.j_2 {

    /**
     * Chooses the role. The signing methods branch on 22 against every other value; most other
     * methods do not look at it and rely on the types left in first and second.
     */
    @JvmField
    val kind: Int

    /**
     * Main state of the role, for example the Base64 alphabet, the server URL, the counter holder,
     * the key parameters, the certificate body or the weak cache.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second piece of state, for example the Base64 decoding table, the request headers, the
     * SentryOptions, the SecureRandom, the extension collector, the strong cache or a wrapped
     * logger.
     */
    @JvmField
    var second: Any? = null

    /** The reader of the host's CPU model that MultiTask kind 18 calls (a Function0 giving a String). */
    @JvmField
    var supplier: Any? = null

    /**
     * Sets only the kind and leaves first and second null for the caller to fill. The certificate
     * constructor does this for its kind 26 extension collector.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Takes second before first, the reverse of the three-argument constructor, so callers must
     * match the argument order.
     */
    constructor(second: Any?, first: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /** Prepares a version 3 certificate with serial number one and an empty extension set. */
    constructor(issuerName: X500Name, notBefore: Date, notAfter: Date, subjectName: X500Name, publicKeyInfo: SubjectPublicKeyInfo) {
        kind = 27
        // The serial number is fixed at one, so every certificate prepared here has the same
        // serial unless the caller changes tbs.b.
        val serialNumber = BigInteger.ONE
        val startDate = Time(notBefore)
        val endDate = Time(notAfter)
        val tbs = qd.a0_2()
        // X.509 encodes version 3 as the integer 2 inside a tag numbered 0.
        tbs.a = oc.b1_2(true, 0, ASN1Integer(2L), 0)
        first = tbs
        tbs.b = ASN1Integer(serialNumber)
        tbs.d = issuerName
        tbs.e = startDate
        tbs.f = endDate
        tbs.g = subjectName
        tbs.h = publicKeyInfo
        // The extension collector pairs a Hashtable, used for lookups, with a Vector that records
        // the order of insertion; build reads both in that order.
        val extensions = SurfaceEvent(26, false)
        extensions.first = Hashtable<Any?, Any?>()
        extensions.second = Vector<Any?>()
        second = extensions
    }

    constructor(url: String, headers: HashMap<*, *>) {
        kind = 14
        z6.x1_2.u0(url, "url is required")
        try {
            // A syntax error raises URI.create's own IllegalArgumentException. Only a URI that
            // cannot become a URL is wrapped in the message below.
            first = URI.create(url).toURL()
        } catch (e: MalformedURLException) {
            throw IllegalArgumentException("Failed to compose the Sentry's server URL.", e)
        }
        second = headers
    }

    constructor(options: SentryOptions) {
        kind = 17
        second = options
        // Holds the discard counters that addCount and o reach through its delegate.
        first = device.PluginStateHolder(25, false)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds other than 10 and 11 leave first and second null.
        when (kind) {
            10 -> {
                first = s2_2(21)
                second = a_2.K(InstallPickerHostTask(18, this))
            }

            11 -> {
                // Base64 alphabet and its reverse lookup table
                first = byteArrayOf(
                    65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85,
                    86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111,
                    112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56,
                    57, 43, 47,
                )
                // One entry per 7-bit character code. Every entry starts at -1, so any character
                // outside the alphabet looks up a negative value, which decode's bitwise OR checks
                // detect.
                val decodingTable = ByteArray(128)
                second = decodingTable
                for (i in 0 until 128) {
                    decodingTable[i] = -1
                }
                val encodingTable = first as ByteArray
                // Maps each alphabet byte back to its position; the byte at index 0 reads back 0
                // and the byte at index 63 reads back 63.
                for (i in encodingTable.indices) {
                    decodingTable[encodingTable[i].toInt()] = i.toByte()
                }
            }
        }
    }

    constructor(keys: hc.e_2) {
        kind = 12
        // Filled by register and keyed by the value that second derives from each metadata entry.
        first = ConcurrentHashMap<Any?, Any?>()
        second = keys
    }

    @Suppress("EXPOSED_PARAMETER_TYPE")
    constructor(maxSize: Int, weakCache: n5.k_2) {
        kind = 24
        first = weakCache
        // The strong cache is sized by maxSize. Entries too large for it go to weakCache in m.
        second = n5.h_2(maxSize, this)
    }


    /** Decodes Base64 text into [out] and returns the number of decoded bytes. */
    @Throws(IOException::class)
    fun decode(data: String, out: ByteArrayOutputStream): Int {
        // Relies on the decoding table built by the kind 11 constructor.
        val table = second as ByteArray
        // 54 bytes hold 18 decoded groups of three and are flushed to out whenever full.
        val buffer = ByteArray(54)
        var end = data.length
        // Trailing whitespace is cut first. Empty or all-whitespace input returns 0 and writes
        // nothing.
        while (end > 0 && isWhitespace(data[end - 1])) {
            end--
        }
        if (end == 0) {
            return 0
        }
        // The last four significant characters are handled separately because of padding
        var limit = end
        var significant = 0
        // Walks back until four non-whitespace characters are counted, so limit ends where the
        // final group begins. With eight characters and no whitespace, limit is 4.
        while (limit > 0 && significant != 4) {
            if (!isWhitespace(data[limit - 1])) {
                significant++
            }
            limit--
        }
        var pos = skipWhitespace(0, limit, data)
        var bufferPos = 0
        var decoded = 0
        // Each pass collects four significant characters and skips whitespace between them.
        while (pos < limit) {
            val b1 = table[data[pos].code].toInt()
            val pos2 = skipWhitespace(pos + 1, limit, data)
            val b2 = table[data[pos2].code].toInt()
            val pos3 = skipWhitespace(pos2 + 1, limit, data)
            val b3 = table[data[pos3].code].toInt()
            val pos4 = skipWhitespace(pos3 + 1, limit, data)
            val next = pos4 + 1
            val b4 = table[data[pos4].code].toInt()
            // Valid lookups are 0 to 63, so the OR is negative only if some character mapped to
            // -1.
            if ((b1 or b2 or b3 or b4) < 0) {
                throw IOException("invalid characters encountered in base64 data")
            }
            // Packs four 6-bit values into three bytes. toByte drops the bits that the left shifts
            // push above bit 7.
            buffer[bufferPos] = ((b1 shl 2) or (b2 shr 4)).toByte()
            buffer[bufferPos + 1] = ((b2 shl 4) or (b3 shr 2)).toByte()
            buffer[bufferPos + 2] = ((b3 shl 6) or b4).toByte()
            bufferPos += 3
            decoded += 3
            if (bufferPos == 54) {
                out.write(buffer)
                bufferPos = 0
            }
            pos = skipWhitespace(next, limit, data)
        }
        if (bufferPos > 0) {
            out.write(buffer, 0, bufferPos)
        }
        // The final group is searched up to end rather than limit, so it includes the characters
        // held back above.
        val pos1 = skipWhitespace(pos, end, data)
        val pos2 = skipWhitespace(pos1 + 1, end, data)
        val pos3 = skipWhitespace(pos2 + 1, end, data)
        val pos4 = skipWhitespace(pos3 + 1, end, data)
        val c1 = data[pos1]
        val c2 = data[pos2]
        val c3 = data[pos3]
        val c4 = data[pos4]
        // The default covers a single padding character in the last slot, which yields two bytes.
        var tail = 2
        // Padding in the third slot needs padding in the fourth too and yields one byte.
        if (c3 == '=') {
            if (c4 != '=') {
                throw IOException("invalid characters encountered at end of base64 data")
            }
            val b1 = table[c1.code].toInt()
            val b2 = table[c2.code].toInt()
            if ((b1 or b2) < 0) {
                throw IOException("invalid characters encountered at end of base64 data")
            }
            out.write((b1 shl 2) or (b2 shr 4))
            tail = 1
        } else if (c4 == '=') {
            val b1 = table[c1.code].toInt()
            val b2 = table[c2.code].toInt()
            val b3 = table[c3.code].toInt()
            if ((b1 or b2 or b3) < 0) {
                throw IOException("invalid characters encountered at end of base64 data")
            }
            out.write((b1 shl 2) or (b2 shr 4))
            out.write((b2 shl 4) or (b3 shr 2))
        } else {
            val b1 = table[c1.code].toInt()
            val b2 = table[c2.code].toInt()
            val b3 = table[c3.code].toInt()
            val b4 = table[c4.code].toInt()
            if ((b1 or b2 or b3 or b4) < 0) {
                throw IOException("invalid characters encountered at end of base64 data")
            }
            out.write((b1 shl 2) or (b2 shr 4))
            out.write((b2 shl 4) or (b3 shr 2))
            out.write(b4 or (b3 shl 6))
            tail = 3
        }
        // For 12 significant characters ending in two padding characters, the loop decodes 8
        // characters into 6 bytes, the tail adds 1, and the method returns 7.
        return decoded + tail
    }

    /** Base64-encodes [length] bytes of [data] into [out] in blocks of 54 input bytes. */
    @Throws(IOException::class)
    fun encode(data: ByteArray, offset: Int, length: Int, out: ByteArrayOutputStream): Int {
        // 72 output characters are what 54 input bytes produce at four characters per three bytes.
        val buffer = ByteArray(72)
        var remaining = length
        var pos = offset
        while (remaining > 0) {
            // 54 is a multiple of three, so only the last chunk can leave one or two bytes over,
            // and padding appears only at the very end.
            val chunk = Math.min(54, remaining)
            val table = first as ByteArray
            val chunkEnd = pos + chunk
            // Stopping two bytes short of the chunk end lets the loop run only while a full group
            // of three remains.
            val fullEnd = chunkEnd - 2
            var outPos = 0
            var inPos = pos
            while (inPos < fullEnd) {
                val b1 = data[inPos].toInt()
                // b2 is masked because its shifted-down high bits would otherwise carry sign bits
                // into the index. b1 and b3 need no mask, since every index is cut to six bits
                // with 0x3f.
                val b2 = data[inPos + 1].toInt() and 0xff
                val b3 = data[inPos + 2].toInt()
                inPos += 3
                buffer[outPos] = table[(b1 ushr 2) and 0x3f]
                buffer[outPos + 1] = table[((b1 shl 4) or (b2 ushr 4)) and 0x3f]
                buffer[outPos + 2] = table[((b2 shl 2) or ((b3 and 0xff) ushr 6)) and 0x3f]
                buffer[outPos + 3] = table[b3 and 0x3f]
                outPos += 4
            }
            // What remains is 0, 1 or 2 bytes; 0 adds nothing.
            val left = chunk - (inPos - pos)
            if (left != 1) {
                // Two leftover bytes give three alphabet characters plus one padding byte. One
                // leftover byte, in the else branch, gives two characters plus two padding bytes.
                if (left == 2) {
                    val b1 = data[inPos].toInt() and 0xff
                    val b2 = data[inPos + 1].toInt() and 0xff
                    buffer[outPos] = table[(b1 ushr 2) and 0x3f]
                    buffer[outPos + 1] = table[((b1 shl 4) or (b2 ushr 4)) and 0x3f]
                    buffer[outPos + 2] = table[(b2 shl 2) and 0x3f]
                    buffer[outPos + 3] = 61
                    outPos += 4
                }
            } else {
                val b1 = data[inPos].toInt() and 0xff
                buffer[outPos] = table[(b1 ushr 2) and 0x3f]
                buffer[outPos + 1] = table[(b1 shl 4) and 0x3f]
                buffer[outPos + 2] = 61
                buffer[outPos + 3] = 61
                outPos += 4
            }
            out.write(buffer, 0, outPos)
            remaining -= chunk
            pos = chunkEnd
        }
        // The returned count is computed rather than tallied, for example 5 input bytes give (7 /
        // 3) * 4 = 8 characters.
        return (length + 2) / 3 * 4
    }

    fun createThreads(
        stackTraces: MutableMap<Thread, Array<StackTraceElement>>,
        mechanismThreadIds: ArrayList<Long>?,
        ignoreCurrentThread: Boolean,
    ): ArrayList<SentryThread>? {
        val current = Thread.currentThread()
        // An empty map returns null without adding the current thread.
        if (!stackTraces.isEmpty()) {
            val threads = ArrayList<SentryThread>()
            // The current thread is added to the caller's own map, so it is reported even when the
            // snapshot left it out.
            if (!stackTraces.containsKey(current)) {
                stackTraces[current] = current.stackTrace
            }
            for (entry in stackTraces.entries) {
                val thread = entry.key
                // A thread is marked crashed when it is the current thread or its id is in
                // mechanismThreadIds; ignoreCurrentThread suppresses both cases.
                val crashed = thread === current && !ignoreCurrentThread ||
                    mechanismThreadIds != null && mechanismThreadIds.contains(thread.id) && !ignoreCurrentThread
                val frames = entry.value
                val sentryThread = SentryThread()
                sentryThread.c = thread.name
                sentryThread.b = thread.priority
                sentryThread.a = thread.id
                sentryThread.r = thread.isDaemon
                sentryThread.d = thread.state.name
                sentryThread.e = crashed
                val stackFrames = (first as io.sentry.SentryStackTraceFactory).getStackFrames(frames, false)
                // A stack trace is attached only when the options allow it and at least one frame
                // was produced.
                if ((second as SentryOptions).isAttachStacktrace && stackFrames != null && !stackFrames.isEmpty()) {
                    val stackTrace = SentryStackTrace(stackFrames)
                    stackTrace.c = true
                    sentryThread.x = stackTrace
                }
                threads.add(sentryThread)
            }
            return threads
        }
        return null
    }


    fun addCount(reason: String?, category: String?, count: Long?) {
        // Only a reason and category pair already in the counter map is counted; an unknown pair
        // does nothing. count is unwrapped only when a counter exists, so a null count throws only
        // for known pairs.
        val key = io.sentry.clientreport.c_2(reason, category)
        val counter = (((first as device.PluginStateHolder).delegate as io.sentry.util.d_2).a() as Map<*, *>)[key] as AtomicLong?
        counter?.addAndGet(count!!)
    }

    fun restoreCounts(report: ClientReport?) {
        if (report != null) {
            // Adds each discarded entry of an earlier client report back into the counters, so
            // those losses are reported again later.
            for (item in report.b) {
                val discarded = item as DiscardedEvent
                addCount(discarded.a, discarded.b, discarded.c)
            }
        }
    }

    override fun a(key: MemoryCache.Key): MemoryCache.Value? {
        // A hit wraps the two values of the stored entry in a MemoryCache.Value; a miss returns
        // null.
        val entry = (second as n5.h_2).b(key) as n5.g_2?
        if (entry != null) {
            return MemoryCache.Value(entry.a, entry.b)
        }
        return null
    }

    override fun b(level: Int) {
        // Level 40 or higher passes -1 to the strong cache's g. Levels 10 to 19 pass half the
        // value read under the lock in c. Any other level, such as 20, changes nothing.
        if (level >= 40) {
            (second as n5.h_2).g(-1)
            return
        }
        if (10 <= level && level < 20) {
            val cache: LruCache<*, *> = second as n5.h_2
            val size = synchronized(cache.c) {
                cache.d
            }
            cache.g(size / 2)
        }
    }

    override fun c(candidate: Candidate): Boolean = true


    /**
     * Records exactly one discarded item for the pair.
     */
    override fun d(reason: DiscardReason, category: DataCategory) {
        n(reason, category, 1L)
    }



    /**
     * Counts each item through q. Any error is logged, so recording a lost envelope does not
     * throw.
     */
    override fun g(reason: DiscardReason, envelope: SentryEnvelope?) {
        if (envelope != null) {
            try {
                for (item in envelope.b) {
                    q(reason, item as SentryEnvelopeItem)
                }
            } catch (e: Throwable) {
                (second as SentryOptions).logger.log(SentryLevel.ERROR, e, "Unable to record lost envelope.")
            }
        }
    }

    /**
     * Kind 22 returns the curve order of the EC key; other kinds return the q value of the GOST
     * parameters, the modulus that h and i reduce by.
     */
    override fun getOrder(): BigInteger {
        return when (kind) {
            22 -> (first as ECKeyParameters).b.d
            else -> ((first as GOST3410KeyParameters).b as GOST3410Parameters).b
        }
    }

    override fun h(message: ByteArray): Array<BigInteger> {
        val kind = this.kind
        // The message bytes are reversed before being read as an unsigned integer, so the last
        // byte becomes the most significant.
        val reversed = org.bouncycastle.util.Arrays.reverse(message)
        when (kind) {
            22 -> {
                val digest = BigInteger(1, reversed)
                val key = first as ECKeyParameters
                val params = key.b
                val order = params.d
                val privateValue = (key as ECPrivateKeyParameters).c
                val multiplier = org.bouncycastle.math.ec.FixedPointCombMultiplier()
                // Draws fresh nonces until the nonce, r and s are all nonzero.
                while (true) {
                    val nonce = BigIntegers.createRandomBigInteger(order.bitLength(), second as SecureRandom)
                    val zero = ECConstants.ZERO
                    if (nonce != zero) {
                        val point = multiplier.v(params.c, nonce).p()
                        point.b()
                        val r = point.b.K().mod(order)
                        if (r != zero) {
                            // s is nonce times digest plus private value times r, modulo the
                            // order.
                            val s = nonce.multiply(digest).add(privateValue.multiply(r)).mod(order)
                            if (s != zero) {
                                return arrayOf(r, s)
                            }
                        }
                    }
                }
            }

            else -> {
                val digest = BigInteger(1, reversed)
                val params = (first as GOST3410KeyParameters).b as GOST3410Parameters
                var q: BigInteger
                var nonce: BigInteger
                // Rejection sampling keeps the nonce below q.
                do {
                    q = params.b
                    nonce = BigIntegers.createRandomBigInteger(q.bitLength(), second as SecureRandom)
                } while (nonce >= q)
                // r is params.c raised to the nonce modulo params.a, then reduced modulo q.
                val r = params.c.modPow(nonce, params.a).mod(q)
                val s = nonce.multiply(digest).add((first as GOST3410PrivateKeyParameters).c.multiply(r)).mod(q)
                return arrayOf(r, s)
            }
        }
    }

    override fun i(r: BigInteger, s: BigInteger, message: ByteArray): Boolean {
        val kind = this.kind
        val reversed = org.bouncycastle.util.Arrays.reverse(message)
        when (kind) {
            22 -> {
                val digest = BigInteger(1, reversed)
                val order = (first as ECKeyParameters).b.d
                val one = ECConstants.ONE
                // r and s must each lie between 1 and the order minus 1; anything else returns
                // false without curve arithmetic.
                if (r >= one && r < order && s >= one && s < order) {
                    // With v the inverse of the digest, z1 is s times v and z2 is (order minus r)
                    // times v. The signature holds when the x-coordinate of z1·G + z2·Q, reduced
                    // by the order, equals r.
                    val inverse = BigIntegers.modOddInverseVar(order, digest)
                    val z1 = s.multiply(inverse).mod(order)
                    val z2 = order.subtract(r).multiply(inverse).mod(order)
                    val key = first as ECKeyParameters
                    val point = org.bouncycastle.math.ec.ECAlgorithms.sumOfTwoMultiplies(key.b.c, z1, (key as ECPublicKeyParameters).c, z2).p()
                    if (!point.l()) {
                        point.b()
                        return point.b.K().mod(order) == r
                    }
                }
                return false
            }

            else -> {
                val digest = BigInteger(1, reversed)
                val params = (first as GOST3410KeyParameters).b as GOST3410Parameters
                val zero = BigInteger.valueOf(0L)
                if (zero < r) {
                    val q = params.b
                    val p = params.a
                    if (q > r && zero < s && q > s) {
                        // Inverts the digest as digest^(q−2) mod q, which holds for prime q.
                        val inverse = digest.modPow(q.subtract(BigInteger("2")), q)
                        val z1 = s.multiply(inverse).mod(q)
                        val z2 = q.subtract(r).multiply(inverse).mod(q)
                        // Accepts when (c^z1 · Q^z2 mod p) mod q equals r, where c is params.c and
                        // Q is the public value.
                        return params.c.modPow(z1, p).multiply((first as GOST3410PublicKeyParameters).c.modPow(z2, p))
                            .mod(p).mod(q) == r
                    }
                }
                return false
            }
        }
    }

    override fun init(forSigning: Boolean, params: CipherParameters) {
        // Kind 22 takes EC keys and every other kind takes GOST keys. This must run before h or i,
        // which read the key from first and the random source from second.
        when (kind) {
            22 -> {
                val key: ECKeyParameters
                if (forSigning) {
                    // A parameter wrapper supplies its own SecureRandom. Otherwise signing uses
                    // the default from CryptoServicesRegistrar.getSecureRandom(). Verification never sets second.
                    if (params is ParametersWithRandom) {
                        second = params.a
                        first = params.b as ECPrivateKeyParameters
                        return
                    }
                    second = CryptoServicesRegistrar.getSecureRandom()
                    // Signing needs ECPrivateKeyParameters and verification needs ECPublicKeyParameters. Any other type throws
                    // ClassCastException.
                    key = params as ECPrivateKeyParameters
                } else {
                    key = params as ECPublicKeyParameters
                }
                // The key lands in first for both signing and verification.
                first = key
            }

            else -> {
                val key: GOST3410KeyParameters
                if (forSigning) {
                    if (params is ParametersWithRandom) {
                        second = params.a
                        first = params.b as GOST3410PrivateKeyParameters
                        return
                    }
                    second = CryptoServicesRegistrar.getSecureRandom()
                    // Signing needs GOST3410PrivateKeyParameters and verification needs GOST3410PublicKeyParameters. Any other type throws
                    // ClassCastException.
                    key = params as GOST3410PrivateKeyParameters
                } else {
                    key = params as GOST3410PublicKeyParameters
                }
                first = key
            }
        }
    }


    /**
     * Each log overload forwards to the logger held in second only if isEnabled passes. isEnabled
     * reads options from first, so both fields must be set; a null logger drops the message.
     */
    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        val logger = second as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, throwable, message, *args)
        }
    }

    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        val logger = second as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, throwable)
        }
    }

    /**
     * The computed bitmap size is compared with the value read as maxSize under the cache lock.
     */
    override fun m(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = s8.g1_2.i(bitmap)
        val cache: LruCache<*, *> = second as n5.h_2
        val maxSize = synchronized(cache.c) {
            cache.a
        }
        // An entry that fits is stored in the strong cache. Otherwise the key is passed to the
        // strong cache's d and the bitmap, extras and size go to weakCache's i.
        if (size <= maxSize) {
            (second as n5.h_2).c(key, n5.g_2(bitmap, extras, size))
            return
        }
        (second as n5.h_2).d(key)
        (first as n5.k_2).i(key, bitmap, extras, size)
    }

    /**
     * Adds count to the counters; failures are logged, not thrown.
     */
    override fun n(reason: DiscardReason, category: DataCategory, count: Long) {
        val options = second as SentryOptions
        try {
            addCount(reason.reason, category.category, count)
            options.onDiscard
        } catch (e: Throwable) {
            options.logger.log(SentryLevel.ERROR, e, "Unable to record lost event.")
        }
    }

    override fun o(envelope: SentryEnvelope): SentryEnvelope {
        val options = second as SentryOptions
        // The report timestamp is taken before the counters are drained.
        val timestamp = w6.k_2.L()
        val storage = first as device.PluginStateHolder
        val discarded = ArrayList<DiscardedEvent>()
        for (entry in ((storage.delegate as io.sentry.util.d_2).a() as Map<*, *>).entries) {
            // getAndSet(0) drains each counter, so a discard goes into only one report; pairs
            // still at zero are skipped.
            val quantity = (entry.value as AtomicLong).getAndSet(0L)
            if (quantity > 0L) {
                val key = entry.key as io.sentry.clientreport.c_2
                discarded.add(DiscardedEvent(key.a, key.b, quantity))
            }
        }
        // With nothing drained, the envelope is returned unchanged.
        val report = if (discarded.isEmpty()) null else ClientReport(timestamp, discarded)
        if (report == null) {
            return envelope
        }
        try {
            options.logger.log(SentryLevel.DEBUG, "Attaching client report to envelope.")
            val items = ArrayList<SentryEnvelopeItem>()
            // Copies the existing items and appends the client report, keeping the original
            // envelope header.
            for (item in envelope.b) {
                items.add(item as SentryEnvelopeItem)
            }
            items.add(io.sentry.SentryEnvelopeItem.fromClientReport(options.serializer, report))
            return SentryEnvelope(envelope.a, items)
        } catch (e: Throwable) {
            options.logger.log(SentryLevel.ERROR, e, "Unable to attach client report to envelope.")
            return envelope
        }
    }

    override fun log(level: SentryLevel, message: String, vararg args: Any?) {
        val logger = second as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, *args)
        }
    }

    override fun q(reason: DiscardReason, item: SentryEnvelopeItem?) {
        val options = second as SentryOptions
        if (item != null) {
            try {
                // The item type comes from the item's header.
                val type = item.a.e
                // A lost client report restores its counts rather than counting itself as lost.
                if (SentryItemType.ClientReport == type) {
                    try {
                        restoreCounts(item.f(options.serializer))
                    } catch (e: Exception) {
                        options.logger.log(SentryLevel.ERROR, "Unable to restore counts from previous client report.")
                    }
                } else {
                    val category = categoryOf(type)
                    if (category == DataCategory.Transaction) {
                        val transaction = item.h(options.serializer)
                        if (transaction != null) {
                            val spans = transaction.B1
                            // Each span of a lost transaction is counted as well
                            addCount(reason.reason, DataCategory.Span.category, spans.size + 1L)
                            options.onDiscard
                        }
                    }
                    // Every other item adds one to its own category. A lost transaction with three
                    // spans records four Span discards and one Transaction discard.
                    addCount(reason.reason, category.category, 1L)
                    options.onDiscard
                }
            } catch (e: Throwable) {
                options.logger.log(SentryLevel.ERROR, e, "Unable to record lost envelope item.")
            }
        }
    }

    /**
     * Passes only when debug is on and the level is at or above diagnosticLevel. With WARNING set,
     * ERROR passes and INFO does not; a null level returns false.
     */
    override fun isEnabled(level: SentryLevel?): Boolean {
        val options = first as SentryOptions
        val diagnosticLevel = options.diagnosticLevel
        if (level == null) {
            return false
        }
        return options.isDebug && level.ordinal >= diagnosticLevel.ordinal
    }


    override fun create(options: SentryOptions, requestDetails: io.sentry.RequestDetails): io.sentry.transport.ITransport {
        // Builds the real transport from the factory in first and wraps it, passing this as the
        // details that filterEnvelope later reads second from as a String.
        val transport = (first as io.sentry.ITransportFactory).create(options, requestDetails)
        return FeedbackTransport(transport, this, options)
    }

    override fun u(): Boolean = true


    fun register(value: PhoneMetadata) {
        (first as ConcurrentHashMap<Any?, Any?>).put((second as hc.e_2).y(value), value)
    }

    /** Adds the collected extensions, signs the prepared certificate and wraps it in a holder. */
    fun build(signer: SigningStream): sd.a_2 {
        val tbs = first as qd.a0_2
        // The signature algorithm is set before the body is encoded, so it is part of the signed
        // bytes.
        tbs.c = signer.algorithm()
        val extensions = second as SurfaceEvent
        // With no collected extensions, the body's extension field is left unset.
        if (!(extensions.second as Vector<*>).isEmpty()) {
            val order = extensions.second as Vector<*>
            val size = order.size
            val entries = arrayOfNulls<qd.m_2>(size)
            var i = 0
            // Copies the extensions in Vector order, so the encoded order follows insertion order.
            while (i != order.size) {
                entries[i] = (extensions.first as Hashtable<*, *>)[order.elementAt(i)] as qd.m_2?
                i++
            }
            val generated = qd.n_2()
            generated.a = Hashtable()
            generated.b = Vector()
            i = 0
            while (i != size) {
                val extension = entries[i]!!
                generated.b.addElement(extension.a)
                generated.a.put(extension.a, extension)
                i++
            }
            tbs.i = generated
            val altName = generated.l(qd.m_2.e)
            if (altName != null && altName.b) {
                tbs.j = true
            }
        }
        try {
            val tbsCertificate = tbs.a()
            val algorithm = signer.algorithm()
            // A signer of kind 21 supplies a SignerOutputStream; any other kind supplies a plain
            // OutputStream in first.
            val out: OutputStream = when (signer.kind) {
                21 -> signer.first as SignerOutputStream
                else -> signer.first as OutputStream
            }
            // The DER-encoded body is streamed into the signer. The stream is closed before
            // signature() so the signer has seen all of the data.
            org.bouncycastle.asn1.ASN1OutputStream.create(out, "DER").writeObject(tbsCertificate)
            out.close()
            val signature = signer.signature()
            // The elements follow the X.509 Certificate order: body, algorithm, then the signature
            // as a BIT STRING with zero unused bits.
            val vector = ASN1EncodableVector()
            vector.a(tbsCertificate)
            vector.a(algorithm)
            vector.a(DERBitString(signature, 0))
            val sequence = oc.y0_2(vector)
            sequence.b = -1
            val certificate = Certificate.getInstance(sequence)
            val holder = sd.a_2()
            holder.a = certificate
            return holder
        } catch (e: IOException) {
            // An I/O failure while encoding or signing becomes an IllegalArgumentException.
            throw IllegalArgumentException("cannot produce certificate signature")
        }
    }

    companion object {

        @JvmStatic
        fun isWhitespace(c: Char): Boolean {
            // Only newline, carriage return, tab and space count; other whitespace is treated as
            // data.
            return c == '\n' || c == '\r' || c == '\t' || c == ' '
        }

        @JvmStatic
        fun skipWhitespace(start: Int, end: Int, text: String): Int {
            // Returns the first non-whitespace index in [start, end), or end if there is none.
            var i = start
            while (i < end && isWhitespace(text[i])) {
                i++
            }
            return i
        }

        /**
         * Reduces an envelope to a feedback or event item plus permitted attachments, or returns
         * null when nothing fits within the size limits.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun filterEnvelope(details: SurfaceEvent, envelope: SentryEnvelope, options: SentryOptions): SentryEnvelope? {
            val header = envelope.a
            // Only the first 32 items are examined; later items are dropped.
            val items: List<SentryEnvelopeItem> = envelope.b.asSequence().take(32).toList()
            val feedbackItems = items.filter { it.a.e == SentryItemType.Feedback }
            if (feedbackItems.isNotEmpty()) {
                // Two or more feedback items make the method return null.
                if (feedbackItems.size == 1) {
                    // Feedback is not forwarded together with an event
                    if (items.any { it.a.e == SentryItemType.Event }) {
                        return null
                    }
                    val feedbackItem = feedbackItems.single()
                    val feedbackLength = feedbackItem.a.a()
                    // The feedback payload must be 1 to 1048576 bytes (1 MiB).
                    if (1 <= feedbackLength && feedbackLength < 1048577) {
                        val serializer = options.serializer
                        val data = feedbackItem.g()
                        val json = String(data, Charsets.UTF_8)
                        val event = serializer.c(StringReader(json), SentryEvent::class.java)
                        if (event != null) {
                            // The string is the second field of the transport factory instance
                            // created in create.
                            val prepared = FeedbackEvents.buildFeedbackEvent(event, details.second as String)
                            if (prepared != null) {
                                val attachments = items.filter { it.a.e == SentryItemType.Attachment }
                                val allowed = attachments.filter {
                                    val itemHeader = it.a
                                    // The report archive name passes only with the zip content
                                    // type; other names must pass ReportAttachments.isAllowed.
                                    itemHeader.c == "vmos-report.zip" && itemHeader.a == "application/zip" ||
                                        ReportAttachments.isAllowed(itemHeader.c, itemHeader.a)
                                }
                                val sized = allowed.filter {
                                    // The report archive may be up to 21102592 bytes (20.125 MiB)
                                    // and other attachments up to 2 MiB. Zero-length attachments
                                    // are dropped.
                                    val limit = if (it.a.c == "vmos-report.zip") 21102592L else 2097152L
                                    val length = it.a.a().toLong()
                                    1L <= length && length <= limit
                                }
                                val names = sized.map { it.a.c }
                                // The surviving names go to a9.b_2.q; a false result ends in null.
                                if (a9.b_2.q(names)) {
                                    val hasLogs = items.any {
                                        it.a.e == SentryItemType.Attachment &&
                                            it.a.c in listOf("vmos-xlog.zip", "vmos-log.txt.gz")
                                    }
                                    // If either log attachment name appears among the examined
                                    // items, exactly three attachments must survive, or the result
                                    // is null.
                                    if (hasLogs && sized.size != 3) {
                                        return null
                                    }
                                    // Attachments other than the archive may total at most 2 MiB;
                                    // two 1.5 MiB log files (3 MiB) reject the envelope.
                                    val otherSize = sized.filter { it.a.c != "vmos-report.zip" }
                                        .sumOf { it.a.a().toLong() }
                                    if (otherSize <= 2097152L) {
                                        // The header is rebuilt from the original's first value
                                        // with the other two arguments null. The prepared event
                                        // comes first, then the attachments.
                                        val filtered = SentryEnvelope(
                                            SentryEnvelopeHeader(header.a, null, null),
                                            listOf(io.sentry.SentryEnvelopeItem.fromEvent(options.serializer, prepared)) + sized,
                                        )
                                        val counter = ByteCounter(0)
                                        options.serializer.a(filtered, counter)
                                        // The size is measured by serializing into a byte counter;
                                        // the whole envelope may be at most 23330816 bytes (22.25
                                        // MiB).
                                        if (counter.byteCount <= 23330816L) {
                                            return filtered
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Without feedback, the first item passing the a6.k_2(16) filter is read by
                // ItemEventReader; if no event results, the method returns null.
                val event = items.asSequence()
                    .filter(a6.k_2(16) as (SentryEnvelopeItem) -> Boolean)
                    .take(1)
                    .mapNotNull(ItemEventReader(options, 6, details) as (SentryEnvelopeItem) -> SentryEvent?)
                    .firstOrNull()
                if (event != null) {
                    val eventItem = io.sentry.SentryEnvelopeItem.fromEvent(options.serializer, event)
                    val newHeader = SentryEnvelopeHeader(header.a, null, null)
                    val keys = event.F1
                    val firstKey = if (keys != null) keys.firstOrNull() as String? else null
                    val attachments: List<SentryEnvelopeItem> =
                        if ((ReportAttachments.filteredFingerprints as Iterable<String?>).contains(firstKey)) {
                            items.filter { it.a.e == SentryItemType.Attachment }
                                .filter { ReportAttachments.isAllowed(it.a.c, it.a.a) }
                                .filter {
                                    // An item whose length cannot be read is dropped, and each
                                    // attachment may be at most 2097152 bytes. distinctBy keeps
                                    // the first item per file name.
                                    runCatching {
                                        val length = it.a.a().toLong()
                                        0L <= length && length < 2097153L
                                    }.getOrDefault(false)
                                }
                                .distinctBy { it.a.c }
                        } else {
                            emptyList()
                        }
                    if (attachments.isNotEmpty()) {
                        val withAttachments = SentryEnvelope(newHeader, listOf(eventItem) + attachments)
                        val counter = ByteCounter(0)
                        options.serializer.a(withAttachments, counter)
                        // The event with attachments may total at most 2 MiB; otherwise the
                        // attachments are dropped and the event alone is tried.
                        if (counter.byteCount <= 2097152L) {
                            return withAttachments
                        }
                    }
                    val eventOnly = SentryEnvelope(newHeader, listOf(eventItem))
                    val counter = ByteCounter(0)
                    options.serializer.a(eventOnly, counter)
                    // The event alone may be at most 131072 bytes (128 KiB), or the method returns
                    // null.
                    return if (counter.byteCount <= 131072L) eventOnly else null
                }
            }
            return null
        }

        @JvmStatic
        fun categoryOf(type: SentryItemType?): DataCategory {
            if (SentryItemType.Event == type) {
                return DataCategory.Error
            }
            if (SentryItemType.Session == type) {
                return DataCategory.Session
            }
            if (SentryItemType.Transaction == type) {
                return DataCategory.Transaction
            }
            if (SentryItemType.UserFeedback == type) {
                return DataCategory.UserReport
            }
            if (SentryItemType.Feedback == type) {
                return DataCategory.Feedback
            }
            if (SentryItemType.Profile == type) {
                return DataCategory.Profile
            }
            if (SentryItemType.ProfileChunk == type) {
                return DataCategory.ProfileChunkUi
            }
            if (SentryItemType.Attachment == type) {
                return DataCategory.Attachment
            }
            if (SentryItemType.CheckIn == type) {
                return DataCategory.Monitor
            }
            if (SentryItemType.ReplayVideo == type) {
                return DataCategory.Replay
            }
            if (SentryItemType.Log == type) {
                return DataCategory.LogItem
            }
            return DataCategory.Default
        }
    }
}
