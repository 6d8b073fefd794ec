package n6

import util.format.SizeAndDurationFormat

/** The byte-size text (SizeAndDurationFormat.formatBytes). */
object ByteSizeText {
    @JvmStatic
    fun format(bytes: Long): String = SizeAndDurationFormat.formatBytes(bytes)
}
