// A readable alias of foundation-layout's InlineClassHelperKt.throwIllegalArgumentException.
package app.checks

object Checks {
    @JvmStatic fun throwIllegalArgument(message: String): Unit = throw IllegalArgumentException(message)

    @JvmStatic fun require(message: String): Unit = throw IllegalArgumentException(message)

    @JvmStatic fun requirementFailed(message: String): Unit = throw IllegalArgumentException(message)

    @JvmStatic fun a(message: String): Unit = throw IllegalArgumentException(message)
}
