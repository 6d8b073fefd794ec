package support

/** Texts for log lines: a URL without its query and a failure's short description. */
object LogText {
    /** [url] with its query and fragment cut off, so tokens in them stay out of the log. */
    @JvmStatic
    fun maskUrl(url: String?): String {
        if (url == null) return "null"
        val end = url.indexOfAny(charArrayOf('?', '#'))
        return if (end < 0) url else url.substring(0, end) + "?…"
    }

    /** The failure's class and message. */
    @JvmStatic
    fun describe(error: Throwable): String {
        val message = error.message
        return if (message.isNullOrEmpty()) error.javaClass.simpleName else error.javaClass.simpleName + ": " + message
    }
}
