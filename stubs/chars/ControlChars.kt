package chars

/** True for an ISO control character (Character.isISOControl), under the name the link parser in AppUtils uses. */
fun isControlChar(c: Char): Boolean = Character.isISOControl(c)
