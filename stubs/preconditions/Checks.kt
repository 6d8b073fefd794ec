// A readable alias of foundation-layout's InlineClassHelperKt.throwIllegalArgumentException.
package preconditions

object Checks {
    @JvmStatic fun fail(message: String): Unit = throw IllegalArgumentException(message)

    @JvmStatic fun throwIllegalArgument(message: String): Unit = throw IllegalArgumentException(message)
}
