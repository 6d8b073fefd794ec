// A readable alias of foundation-layout's InlineClassHelperKt.throwIllegalArgumentException.
package precondition

object Checks {
    @JvmStatic fun throwIllegalArgument(message: String): Unit = throw IllegalArgumentException(message)
}
