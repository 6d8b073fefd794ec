package arith

/** [util.LongMath] under the name the file helpers' limb squaring uses. */
typealias Arith = util.LongMath
