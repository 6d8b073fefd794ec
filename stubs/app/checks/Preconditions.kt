// A readable alias of the checks that R8 merged into one class (kotlin Intrinsics, foundation-layout's
// InlineClassHelperKt).
package app.checks

object Preconditions {
    @JvmStatic fun notNullParameter(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic fun notNull(value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNull(value)

    @JvmStatic fun throwIllegalArgument(message: String): Unit = throw IllegalArgumentException(message)
}
