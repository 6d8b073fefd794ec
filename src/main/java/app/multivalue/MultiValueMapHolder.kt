/*
 * Wraps a j0_2 in an inline value class with two companion helpers: valuesList scans the map's
 * metadata words and gathers the value of every filled slot into one f0_2, and removeLast takes
 * the last value stored under the null key. Both helpers branch on whether a stored value is
 * itself an f0_2.
 */
package app.multivalue

import java.util.NoSuchElementException
import l.f0_2
import l.j0_2
import l.o0_2

@JvmInline
value class MultiValueMapHolder(
    @PublishedApi
    internal val map: j0_2,
) {
    override fun toString(): String = "MultiValueMap(map=${this.map})"

    companion object {
        fun valuesList(map: j0_2): f0_2 {
            if (map.i()) return o0_2.b

            val items = f0_2()

            val values = map.c
            val metadata = map.a
            // With a one-entry metadata array lastIndex is -1, so the loop is skipped and the
            // empty list is returned.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slots = metadata[i]
                    // A group of eight slots is only visited if at least one of them is filled;
                    // a metadata byte below 0x80 marks a filled slot.
                    if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // Yields 8 for every group before lastIndex and 7 for the group at
                        // lastIndex: there i - lastIndex is 0, its inv() is -1, and -1 ushr 31 is
                        // 1.
                        val count = 8 - (i - lastIndex).inv().ushr(31)
                        for (s in 0 until count) {
                            if ((slots and 0xffL) < 128L) {
                                val value = values[(i shl 3) + s]
                                // Entries of type f0_2 go to items.c; any other value goes to
                                // items.a.
                                if (value is f0_2) {
                                    items.c(value)
                                } else {
                                    items.a(value as Any)
                                }
                            }
                            slots = slots shr 8
                        }
                        if (count != 8) return items
                    }
                    if (i == lastIndex) return items
                    i += 1
                }
            }

            return items
        }

        fun removeLast(map: j0_2): Any? {
            val value = map.g(null) ?: return null
            if (value is f0_2) {
                if (value.h()) throw NoSuchElementException("List is empty.")
                val index = value.b - 1
                // The last element is read with f before k removes it, so the returned value is
                // kept.
                val last = value.f(index)
                value.k(index)
                val result = last as Any
                if (value.h()) map.k(null)
                // A single remaining value is stored on its own instead of in a list.
                if (value.b == 1) map.m(null, value.e())
                return result
            }
            map.k(null)
            return value
        }
    }
}
