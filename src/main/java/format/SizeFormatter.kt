package format

/** A byte count as the files screen prints it: SizeAndDurationFormat.formatBytes ("12 MB"). */
object SizeFormatter {
    @JvmStatic
    fun format(bytes: Long): String = util.format.SizeAndDurationFormat.formatBytes(bytes)
}
