package n6

import util.format.SizeAndDurationFormat

/** The release build's name of the byte-size text (SizeAndDurationFormat.formatBytes). */
@Suppress("ClassName")
object ByteSizeText {
    @JvmStatic
    fun format(bytes: Long): String = SizeAndDurationFormat.formatBytes(bytes)
}
