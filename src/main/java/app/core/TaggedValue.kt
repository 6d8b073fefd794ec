/*
 * Packs several unrelated structures into one object whose public fields are read with casts
 * chosen by kind. An interval list appends gapless ranges and finds the one holding an index,
 * remembering the last hit. A range snapshot copies per-position keys into a map and an offset
 * array. A point routine grows or reuses tables of curve points and their negations. A stream
 * parser reads ASN.1 elements one tag at a time, nesting new parsers over sub-streams. A flat
 * LongArray stores item bounds with parent links, which shift walks with an explicit stack held in
 * cache.
 */
package app.core

import app.core.a0_2
import app.core.l_2
import app.core.n_2
import app.core.t_2
import androidx.compose.ui.platform.ViewConfiguration
import android.view.MotionEvent
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Arrays
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.BERSequence
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.InMemoryRepresentable
import org.bouncycastle.math.ec.PreCompInfo
import org.bouncycastle.asn1.BERTaggedObject
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.math.ec.ECCurve
import androidx.collection.MutableObjectIntMap
import org.bouncycastle.math.ec.ECPoint

/**
 * Holds one of several unrelated structures; [kind] tells which one and how
 * [size], [data] and [cache] are used.
 */
class TaggedValue : bf.u_2 {
    /**
     * Nothing checks kind before a cast, so calling a method meant for another shape fails at the
     * cast.
     */
    @JvmField
    var kind = 0

    /**
     * Meaning depends on the shape: total length of the interval list, first position of a range
     * snapshot, requested window width for point tables, byte limit for the parser, status code
     * for kind 2, or the number of longs used in the packed item array.
     */
    @JvmField
    var size = 0

    @JvmField
    var data: Any? = null

    /**
     * Holds a reusable side value: the last interval found by get, the snapshot array, the curve,
     * the parser's decode buffers, or the traversal stack for shift.
     */
    @JvmField
    var cache: Any? = null

    /**
     * Leaves data and cache null, so they must be assigned before any method that casts them, such
     * as the LongArray routines.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * size later sets the point-table window, clamped to 2..16 in e.
     */
    constructor(size: Int, data: ECPoint, cache: ECCurve) {
        kind = 3
        this.size = size
        this.data = data
        this.cache = cache
    }

    /**
     * Delegates to the parser constructor with oc.t1_2.c(stream) as the limit.
     */
    constructor(stream: oc.n1_2) : this(stream, oc.t1_2.c(stream))

    constructor(stream: oc.s1_2, size: Int) {
        kind = 7
        this.data = stream
        this.size = size
        // Eleven reusable buffer slots, passed to oc.i_2.h when primitive elements are decoded.
        cache = arrayOfNulls<ByteArray>(11)
    }

    constructor(protocol: okhttp3.Protocol, size: Int, message: String) {
        kind = 2
        this.data = protocol
        this.size = size
        cache = message
    }

    constructor(changes: ArrayList<*>, size: Int, event: MotionEvent) {
        kind = 4
        this.data = changes
        this.size = size
        this.cache = event
        // An empty list throws IllegalArgumentException.
        require(changes.isNotEmpty()) { "changes cannot be empty" }
    }

    /**
     * Snapshots keys for positions in nearestRange, with the end clipped to the last valid index.
     * With range 3..10 over 8 positions, last becomes 7, count 5 and size 3, and cache slots 0..4
     * hold positions 3..7.
     */
    constructor(nearestRange: kotlin.ranges.IntRange, content: t_2) {
        kind = 1
        val intervals = content.k()
        val first = nearestRange.first
        if (first < 0) {
            v.a_2.c("negative nearestRange.first")
        }
        val last = Math.min(nearestRange.last, intervals.size - 1)
        // An empty or fully out-of-bounds range leaves an empty array and size 0.
        if (last < first) {
            data = l.n0_2.a
            cache = arrayOfNulls<Any>(0)
            size = 0
        } else {
            val count = last - first + 1
            cache = arrayOfNulls<Any>(count)
            size = first
            val map = MutableObjectIntMap<Any?>(count)
            val vector = intervals.data as androidx.compose.runtime.collection.MutableVector<Any?>
            if (first < 0 || first >= intervals.size) {
                v.a_2.e(id.n_2.n(first, "Index ", ", size ").append(intervals.size).toString())
            }
            if (last < 0 || last >= intervals.size) {
                v.a_2.e(id.n_2.n(last, "Index ", ", size ").append(intervals.size).toString())
            }
            if (last < first) {
                v.a_2.a("toIndex ($last) should be not smaller than fromIndex ($first)")
            }
            // Starts at the interval index t_2.e returns for first, then walks forward.
            var index = t_2.e(first, vector)
            var start = (vector[index] as n_2).a
            // Intervals are contiguous (see addInterval), so adding each length b to the first
            // start gives the next start without reading a again.
            while (start <= last) {
                val interval = vector[index] as n_2
                val key = interval.c.getKey()
                val intervalStart = interval.a
                var position = Math.max(first, intervalStart)
                // Each interval covers a..a+b-1, and only its overlap with first..last is visited.
                val end = Math.min(last, interval.b + intervalStart - 1)
                if (position <= end) {
                    while (true) {
                        // Uses the interval's key for the offset inside the interval, or
                        // l_2(position) when no key object exists.
                        val item = key?.g(position - intervalStart) ?: l_2(position)
                        map.g(position, item)
                        (cache as Array<Any?>)[position - size] = item
                        if (position == end) {
                            break
                        }
                        position++
                    }
                }
                start += interval.b
                index++
            }
            // The map lets findIndex go from a key back to its position.
            data = map
        }
    }

    constructor(size: Int, title: String, icon: androidx.compose.ui.graphics.vector.ImageVector) {
        kind = 8
        this.data = icon
        this.size = size
        this.cache = title
    }

    /** A labelled cell (kind 8): [size] is the label's string resource, [data] the icon, [cache] the test tag. */
    constructor(size: Int, tag: String, icon: androidx.compose.ui.graphics.painter.Painter) {
        kind = 8
        this.data = icon
        this.size = size
        this.cache = tag
    }

    constructor() {
        kind = 0
        data = androidx.compose.runtime.collection.MutableVector<Any?>(16)
    }

    constructor(wrapper: ViewConfiguration) {
        kind = 9
        this.data = wrapper
    }

    constructor(size: Int, palette: g7.d_2, icon: androidx.compose.ui.graphics.vector.ImageVector) {
        kind = 5
        this.size = size
        this.data = palette
        cache = icon
    }

    /**
     * Appends a range that starts at the current total, so the list stays gapless: with size 5,
     * adding 3 makes an interval 5..7 and size becomes 8.
     */
    fun addInterval(count: Int, data: a0_2) {
        if (count < 0) {
            v.a_2.a("size should be >=0")
        }
        // Zero-length ranges are dropped, so every stored interval holds at least one position.
        if (count == 0) return
        val interval = n_2(size, count, data)
        size += count
        (this.data as androidx.compose.runtime.collection.MutableVector<Any?>).add(interval)
    }

    /**
     * Looks up the interval holding index, first testing the remembered one for a <= index < a+b.
     */
    fun get(index: Int): n_2 {
        if (index < 0 || index >= size) {
            v.a_2.e(id.n_2.n(index, "Index ", ", size ").append(size).toString())
        }
        val last = cache as n_2?
        if (last != null && index < last.b + last.a && last.a <= index) return last

        val arr = this.data as androidx.compose.runtime.collection.MutableVector<Any?>
        val position = t_2.e(index, arr)
        val interval = arr[position] as n_2
        // Only a miss updates the cache; appends never move existing intervals, so a remembered
        // one stays valid.
        cache = interval
        return interval
    }

    /**
     * Returns the position recorded for e in the snapshot map, or -1 when e is absent.
     */
    fun findIndex(e: Any?): Int {
        val map = data as MutableObjectIntMap<Any?>
        val index = map.d(e)
        return if (index >= 0) map.c[index] else -1
    }

    /**
     * Reads the snapshot array relative to size: with size 3, i = 5 reads slot 2, and any index
     * outside the window gives null.
     */
    fun getKey(i: Int): Any? {
        val tail = cache as Array<Any?>
        val delta = i - size
        return if (delta in tail.indices) tail[delta] else null
    }

    /**
     * Returns point tables for data, reusing the existing record when it is wide and full enough,
     * otherwise building a new record that extends the previous tables.
     */
    override fun e(existing: PreCompInfo?): PreCompInfo {
        val previous: bf.z_2? = if (existing is bf.z_2) existing else null
        var fieldElement: bf.b0_2? = null
        // The requested width is size clamped to 2..16, and a table needs 2^(width-2) points: size
        // 5 gives width 5 and 8 points.
        val minWidth = Math.max(2, Math.min(16, size))
        val minCount = 1 shl (minWidth - 2)
        // Reuse needs the stored width to cover both its own b and the request, and both arrays to
        // be long enough; the counter a still drops by one.
        if (previous != null && previous.f >= Math.max(previous.b, minWidth)) {
            val points = previous.c
            if (points != null && points.size >= minCount) {
                val negated = previous.d
                if (negated != null && negated.size >= minCount) {
                    var countdown = previous.a
                    if (countdown > 0) {
                        countdown--
                        previous.a = countdown
                    }
                    return previous
                }
            }
        }
        val result = bf.z_2()
        val points: Array<ECPoint?>?
        val negated: Array<ECPoint?>?
        var twice: ECPoint?
        if (previous != null) {
            var countdown = previous.a
            if (countdown > 0) {
                countdown--
                previous.a = countdown
            }
            // The new record carries over the decremented counter, b and the previous arrays, so
            // their entries are not recomputed.
            result.a = countdown
            result.b = previous.b
            points = previous.c
            negated = previous.d
            twice = previous.e
        } else {
            twice = null
            points = null
            negated = null
        }
        // Width never drops below the previous b, so a request for fewer points keeps the larger
        // table.
        val width = Math.min(16, Math.max(result.b, minWidth))
        val count = 1 shl (width - 2)
        var negIndex = 0
        val oldCount: Int
        var table: Array<ECPoint?>
        if (points == null) {
            table = bf.b0_2.e
            oldCount = 0
        } else {
            table = points
            oldCount = points.size
        }
        // Grows only when the table is short; existing entries are copied and filling resumes at
        // oldCount.
        if (oldCount < count) {
            val expanded = arrayOfNulls<ECPoint>(count)
            System.arraycopy(table, 0, expanded, 0, table.size)
            // One-entry and two-entry tables are set directly, without a step point.
            if (count == 1) {
                expanded[0] = (data as ECPoint).p()
            } else {
                var next: Int
                if (oldCount == 0) {
                    expanded[0] = data as ECPoint
                    next = 1
                } else {
                    next = oldCount
                }
                if (count == 2) {
                    expanded[1] = (data as ECPoint).w()
                } else {
                    var last = expanded[next - 1]!!
                    val step: ECPoint
                    if (twice == null) {
                        twice = expanded[0]!!.y()
                        // When twice.l() is false, q holds for a_4, k() is at least 64 and the
                        // coordinate system value is 2, 3 or 4, step comes from curve.d on twice's
                        // coordinates and last is rescaled by factors from fieldElement; on a
                        // fresh table the rescaled point replaces slot 0.
                        if (!twice.l() && bf.b0_2.q((cache as ECCurve).a_4) && (cache as ECCurve).k() >= 64) {
                            val coordinateSystem = (cache as ECCurve).f
                            if (coordinateSystem == 2 || coordinateSystem == 3 || coordinateSystem == 4) {
                                fieldElement = twice.j()
                                step = (cache as ECCurve).d(twice.b.K(), twice.i().K())
                                val scaleX = fieldElement.E()
                                val scaleY = scaleX.w(fieldElement)
                                last = last.t(scaleX).u(scaleY)
                                if (oldCount == 0) {
                                    expanded[0] = last
                                }
                            } else {
                                step = twice
                            }
                        } else {
                            step = twice
                        }
                    } else {
                        step = twice
                    }
                    // Each new entry is the previous one combined with step via a. Afterwards the
                    // curve's o runs on just the new slots oldCount..count-1, with fieldElement
                    // when the rescaling branch ran, else null.
                    while (next < count) {
                        last = last.a(step)
                        expanded[next] = last
                        next++
                    }
                }
                (cache as ECCurve).o(expanded, oldCount, count - oldCount, fieldElement)
            }
            table = expanded
        }
        // The negated table grows the same way, and only slots from its old length up are filled,
        // each from o() of the matching table entry.
        val negTable: Array<ECPoint?>
        if (negated == null) {
            negTable = arrayOfNulls(count)
        } else {
            negIndex = negated.size
            if (negIndex < count) {
                val expanded = arrayOfNulls<ECPoint>(count)
                System.arraycopy(negated, 0, expanded, 0, negated.size)
                negTable = expanded
            } else {
                negTable = negated
            }
        }
        while (negIndex < count) {
            negTable[negIndex] = table[negIndex]!!.o()
            negIndex++
        }
        // Storing the width as f lets the next call judge reuse.
        result.c = table
        result.d = negTable
        result.e = twice
        result.f = width
        return result
    }

    /**
     * Each item takes three longs: the packed left/top, the packed right/bottom and a
     * metadata word holding the id, the parent id, the distance to the parent and flags.
     */
    fun insert(
        itemId: Int,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        parentId: Int,
        lowFlag: Boolean,
        middleFlag: Boolean,
        highFlag: Boolean,
        searchStart: Int
    ) {
        // size counts longs, so items sit at multiples of 3 and start is this item's offset.
        val items = data as LongArray
        val start = size
        val end = start + 3
        size = end
        val length = items.size
        // Grows when no room remains past end, to double the length or to end; cache grows to the
        // same length so shift's stack matches the array.
        if (length <= end) {
            val max = Math.max(length * 2, end)
            val grown = Arrays.copyOf(items, max)
            data = grown
            val grownStack = Arrays.copyOf(cache as LongArray, max)
            cache = grownStack
        }
        val all = data as LongArray
        // Left goes in the high 32 bits and top in the low 32; masking top keeps a negative value
        // from overwriting left. Right and bottom are packed the same way.
        all[start] = (left.toLong() shl 32) or (top.toLong() and 0xffffffffL)
        all[start + 1] = (right.toLong() shl 32) or (bottom.toLong() and 0xffffffffL)
        // Metadata bits: 63, 62 and 61 hold the flags, 60 is always set, and 50..59 hold the
        // distance field, here 0.
        val meta = ((if (highFlag) 1L else 0L) shl 63) or
                ((if (middleFlag) 1L else 0L) shl 62) or
                ((if (lowFlag) 1L else 0L) shl 61) or
                (1L shl 60) or
                (Math.min(0, 1023).toLong() shl 50)
        // Ids use 25 bits; larger values wrap and can match other ids.
        val parent = parentId and 0x1ffffff
        all[start + 2] = meta or (parent.toLong() shl 25) or (itemId and 0x1ffffff).toLong()
        // A negative parentId means no parent, so no search or link is made.
        if (parentId >= 0) {
            var index = searchStart
            // -1 starts the search at the item just before this one.
            if (index == -1) {
                index = start - 3
            }
            // Walks back one item at a time and updates only the nearest earlier item whose id
            // equals the parent.
            while (index >= 0) {
                val metaIndex = index + 2
                val entry = all[metaIndex]
                if ((entry.toInt() and 0x1ffffff) == parent) {
                    // Distance is counted in items and capped at 1023: a parent at offset 0 and
                    // this item at 9 give 3. Each later child overwrites it, so the parent holds
                    // the distance to its latest child, which bounds shift's scan.
                    val distance = (start - index) / 3
                    all[metaIndex] = (entry and u2.a_2.a) or (Math.min(distance, 1023).toLong() shl 50)
                    return
                }
                index -= 3
            }
        }
    }

    /**
     * Reads the next element, or returns null at the end of the stream.
     */
    @Throws(IOException::class)
    fun readElement(): ASN1Encodable? {
        // size is the byte limit handed to every nested stream and parser.
        val limit = size
        val input: InputStream = data as oc.s1_2
        val tagHeader = input.read()
        // A -1 read is end of stream, returned as null so readVector can stop.
        if (tagHeader == -1) return null
        if (input is oc.p1_2) {
            input.l = false
            input.h()
        }
        val tagNo = oc.i_2.n(input, tagHeader)
        // Bit 0x20 of the first byte marks a constructed encoding.
        val constructed = (tagHeader and 0x20) != 0
        // The final flag is true for universal tags 4, 8, 16 and 17 (OCTET STRING, EXTERNAL,
        // SEQUENCE, SET).
        val length = oc.i_2.j(input, limit, tagNo == 4 || tagNo == 16 || tagNo == 17 || tagNo == 8)
        // A negative length marks the indefinite form, which only constructed encodings may use.
        if (length < 0) {
            if (!constructed) {
                throw IOException("indefinite-length primitive encoding encountered")
            }
            // Nested elements are read lazily by a new parser over an indefinite-length stream
            // with the same limit.
            val indefinite = oc.p1_2(input, limit)
            val parser = TaggedValue(indefinite, limit)
            // Private class has both high bits set, so it is tested before the single-bit
            // application (0x40) and context (0x80) checks, which would also match it.
            if ((tagHeader and 0xc0) == 192) {
                return oc.y_2(tagNo, parser, 1)
            }
            if ((tagHeader and 0x40) != 0) {
                return oc.y_2(tagNo, parser, 0)
            }
            if ((tagHeader and 0x80) != 0) {
                return oc.j0_2(true, tagNo, parser)
            }
            // Universal tags pick the object: 4 octet string, 8 external, 16 sequence, 17 set; any
            // other tag is rejected.
            if (tagNo != 4) {
                if (tagNo != 8) {
                    if (tagNo != 16) {
                        if (tagNo != 17) {
                            throw ce.c_2("unknown BER object encountered: 0x" + Integer.toHexString(tagNo))
                        }
                        val setParser = oc.h0_2(0)
                        setParser.b = parser
                        return setParser
                    }
                    val sequenceParser = oc.f0_2(0)
                    sequenceParser.b = parser
                    return sequenceParser
                }
                return oc.o0_2(parser)
            }
            return oc.c0_2(parser)
        }
        // Definite form: a stream bounded to length bytes under the same limit.
        val definite = oc.n1_2(input, length, limit)
        if ((tagHeader and 0xc0) == 192) {
            return oc.d0_2(definite.h(), tagNo, 1, constructed)
        }
        if ((tagHeader and 0x40) != 0) {
            return oc.h1_2(definite.h(), tagNo, constructed)
        }
        if ((tagHeader and 0x80) != 0) {
            return oc.j0_2(constructed, tagNo, TaggedValue(definite))
        }
        // Constructed universal elements get a parser over their contents, with the same tag
        // choices as the indefinite branch, except that sequence and set parsers get 1 instead of
        // 0.
        if (constructed) {
            if (tagNo != 4) {
                if (tagNo != 8) {
                    if (tagNo != 16) {
                        if (tagNo != 17) {
                            throw IOException(
                                org.bouncycastle.jcajce.provider.digest.a_2.h(tagNo, "unknown tag ", " encountered")
                            )
                        }
                        val parser = TaggedValue(definite)
                        val setParser = oc.h0_2(1)
                        setParser.b = parser
                        return setParser
                    }
                    val parser = TaggedValue(definite)
                    val sequenceParser = oc.f0_2(1)
                    sequenceParser.b = parser
                    return sequenceParser
                }
                return oc.o0_2(TaggedValue(definite))
            }
            return oc.c0_2(TaggedValue(definite))
        }
        // Primitive values other than octet strings are decoded at once with the shared buffers;
        // an IllegalArgumentException from decoding becomes a "corrupted stream detected" error.
        if (tagNo != 4) {
            try {
                return oc.i_2.h(tagNo, definite, cache as Array<ByteArray?>)
            } catch (e: IllegalArgumentException) {
                throw ce.c_2("corrupted stream detected", e, 2)
            }
        }
        // Primitive octet strings return the bounded stream unread.
        val octets = oc.c0_2()
        octets.b = definite
        return octets
    }

    /**
     * Reads the contents of a tagged object.
     */
    @Throws(IOException::class)
    fun readTaggedObject(tagNo: Int, isExplicit: Boolean): ASN1Primitive {
        // data must be a stream built by readElement; implicit tags cast it to the definite-length
        // type.
        val dR = data as oc.s1_2

        // Implicit: the raw content bytes become a DEROctetString.
        if (!isExplicit) {
            val contents = (dR as oc.n1_2).h()
            return oc.b1_2(false, tagNo, DEROctetString(contents), 1)
        }

        // Explicit: every remaining element is read first.
        val seq = readVector()

        // Streams made for indefinite lengths build BERTaggedObject, others oc.b1_2; one element
        // gives an explicit tag of it, zero gives an empty constant, and more give a sequence.
        if (dR is oc.p1_2) {
            return if (seq.b == 1) {
                BERTaggedObject(true, tagNo, seq.c(0))
            } else {
                BERTaggedObject(
                    false, tagNo,
                    if (seq.b < 1) oc.z_2.a else BERSequence(seq)
                )
            }
        } else {
            if (seq.b == 1) {
                return oc.b1_2(true, tagNo, seq.c(0), 1)
            }
            val de = if (seq.b < 1) oc.j1_2.a else oc.k1_2(seq).also { it.b = -1 }
            return oc.b1_2(false, tagNo, de, 1)
        }
    }

    /**
     * Reads all remaining elements into a vector.
     */
    @Throws(IOException::class)
    fun readVector(): ASN1EncodableVector {
        // A null first element returns an empty zero-capacity vector; otherwise elements are read
        // until readElement returns null.
        var obj: ASN1Encodable? = readElement() ?: return ASN1EncodableVector(0)
        val v = ASN1EncodableVector()
        while (obj != null) {
            // InMemoryRepresentable parsers are converted with d(), other elements with b().
            if (obj is InMemoryRepresentable) {
                v.a(obj.d())
            } else {
                v.a(obj.b())
            }
            obj = readElement()
        }
        return v
    }

    /**
     * Finds the first item whose id bits match; p true sets bits 60 and 63, p false clears both,
     * and the other bits are kept.
     */
    fun setFlag(id: Int, p: Boolean) {
        val map = id and 0x1ffffff
        val state = data as LongArray
        var i = 0
        // Stops at size or at the array end, so an absent id changes nothing.
        while (i < state.size - 2 && i < size) {
            val stat = state[i + 2]
            if (map == (stat.toInt() and 0x1ffffff)) {
                val a = if (p) 1L else 0L
                state[i + 2] = (a.shl(60)) or (a.shl(63) and Long.MIN_VALUE)  or (stat and 0x6fffffffffffffff)
                return
            }
            i += 3
        }
    }

    /**
     * Passes the first matching item's left, top, right and bottom to procedure.l, then stops;
     * nothing is called when the id is absent.
     */
    fun forEachEntry(id: Int, procedure: ya.g_2) {
        val map = id and 0x1ffffff
        val state = data as LongArray
        var i = 0
        while (i < state.size - 2 && i < size) {
            val stat = state[i + 2]
            if (map == (stat.toInt() and 0x1ffffff)) {
                val wm1 = state[i]
                val wm = state[i + 1]
                procedure.l((wm1 shr 32).toInt(), wm1.toInt(), (wm shr 32).toInt(), wm.toInt())
                return
            }
            i += 3
        }
    }

    /**
     * Offsets the bounds of every item below the given entry, walking the
     * hierarchy with an explicit stack.
     */
    fun shift(deltaX: Int, deltaY: Int, mask: Long) {
        // mask is the first stack entry: the low 25 bits hold the id, bits 25..49 where to start
        // scanning, and bits 50..59 how many items to scan.
        val st = data as LongArray
        val stack = cache as LongArray
        var top = 1
        stack[0] = mask
        while (top > 0) {
            val poppedValue = stack[--top]
            val map = poppedValue.toInt() and 0x1ffffff
            val start = (poppedValue shr 25).toInt() and 0x1ffffff
            val length = (poppedValue shr 50).toInt() and 0x3ff
            // 1023 is the capped value, so the scan runs to size; otherwise length 2 from start 12
            // covers offsets 12..17.
            val capacity = if (length == 0x3ff) size else length * 3 + start

            if (start < 0) break
            var i = start
            while (i < st.size - 2 && i < capacity) {
                val stat = st[i + 2]
                // Matches items whose parent field equals the popped id; x moves by deltaX in the
                // high halves and y by deltaY in the low halves.
                if (map == (stat shr 25).toInt() and 0x1ffffff) {
                    val wa = st[i]
                    val wb = st[i + 1]
                    st[i] = (0xffffffffL and (wa.toInt() + deltaY).toLong()) or
                            (((wa shr 32).toInt() + deltaX).toLong() shl 32)
                    st[i + 1] = (0xffffffffL and (wb.toInt() + deltaY).toLong()) or
                            (((wb shr 32).toInt() + deltaX).toLong() shl 32)

                    val children = (stat shr 50).toInt() and 0x3ff
                    // Copies bit 63 into bit 60; this can set bit 60 but never clears it.
                    st[i + 2] = (((stat shr 63) and 1L) shl 60) or stat
                    // Items with a nonzero distance are pushed with their own id and distance,
                    // scanning from just after them, since children follow their parent.
                    if (children > 0) stack[top++] = (u2.a_2.b and stat) or
                            (((i + 3) and 0x1ffffff).toLong() shl 25)
                }
                i += 3
            }
        }
    }

    /**
     * Kind 2 prints a status line: HTTP_1_0 as HTTP/1.0 and any other protocol as HTTP/1.1, so
     * HTTP_2 with 200 and "OK" prints "HTTP/1.1 200 OK".
     */
    override fun toString(): String {
        return if (kind == 2) {
            StringBuilder().let { pStr ->
                val version = data as okhttp3.Protocol
                if (version == okhttp3.Protocol.HTTP_1_0) pStr.append("HTTP/1.0") else pStr.append("HTTP/1.1")
                pStr.append(' ').append(size).append(' ').append(cache as String?)
            }.toString()
        } else {
            super.toString()
        }
    }

    companion object {
        /**
         * Sets the parent to -1 when mask has bit 0x20, which skips the parent search, and always
         * searches from the previous item.
         */
        @JvmStatic
        fun insertDefault(
            list: TaggedValue,
            itemId: Int,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            parentId: Int,
            lowFlag: Boolean,
            middleFlag: Boolean,
            highFlag: Boolean,
            mask: Int
        ) {
            list.insert(
                itemId, left, top, right, bottom,
                if ((mask and 0x20) != 0) -1 else parentId,
                lowFlag, middleFlag, highFlag, -1
            )
        }
    }
}
