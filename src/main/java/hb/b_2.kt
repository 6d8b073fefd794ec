/*
 * Yields IntRange pieces of the text in a gb.j_2, cut at the pairs that n on the sequence's c
 * returns. hasNext and next compute a piece through a() only while b is -1. a() leaves b at 1 with
 * the piece in e, or at 0 once the text is spent, and next hands e out and sets b back to -1. c
 * marks where the current piece starts and d where the next search begins.
 */
package hb

class b_2 : Iterator<Any> {
    val a: Int
    val l: Any?
    var b: Int = 0
    var c: Int = 0
    var d: Int = 0
    var e: Any? = null

    constructor(sequence: gb.j_2) {
        this.a = 0
        this.l = sequence
        this.b = -1
        this.c = z6.x1_2.H(0, 0, (sequence.b as CharSequence).length)
        this.d = this.c
    }

    override fun hasNext(): Boolean {
        when (this.a) {
            0 -> {
                if (this.b == -1) {
                    a()
                }
                return this.b == 1
            }
            else -> throw NullPointerException()
        }
    }

    override fun next(): Any {
        when (this.a) {
            0 -> {
                if (this.b == -1) {
                    a()
                }
                if (this.b == 0) {
                    throw NoSuchElementException()
                }
                val e = this.e as kotlin.ranges.IntRange
                this.e = null
                this.b = -1
                return e
            }
            else -> throw NullPointerException()
        }
    }

    // Computes the next range; a zero-length match moves the search on by one character.
    fun a() {
        val sequence = this.l as gb.j_2
        val str = sequence.b as CharSequence
        // A negative d means the final piece was already produced, so hasNext reports false and
        // next throws NoSuchElementException.
        if (this.d < 0) {
            this.b = 0
            this.e = null
            return
        }
        if (this.d > str.length) {
            this.e = kotlin.ranges.IntRange(this.c, i_2.c0(str), 1)
            this.d = -1
        } else {
            val matchResult = (sequence.c as f0.x_2).n(str, this.d) as kotlin.Pair<Any?, Any?>?
            if (matchResult == null) {
                this.e = kotlin.ranges.IntRange(this.c, i_2.c0(str), 1)
                this.d = -1
            } else {
                val intValue = (matchResult.a as Number).toInt()
                val intValue2 = (matchResult.b as Number).toInt()
                this.e = z6.x1_2.G0(this.c, intValue)
                this.c = intValue + intValue2
                // With a pair of 5 and 2, the piece is built from c and 5, and c and d both become
                // 7; with 5 and 0, c becomes 5 and d becomes 6.
                this.d = this.c + if (intValue2 == 0) 1 else 0
            }
        }
        this.b = 1
    }
}
