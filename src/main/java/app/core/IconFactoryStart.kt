@file:JvmName("IconFactory")
@file:JvmMultifileClass

package app.core

import java.util.regex.Pattern
import kotlin.jvm.internal.Intrinsics

/** Whether the whole of [input] matches [regex]; [message] names the compiled pattern's null check. */
fun matches(regex: String, message: String, input: CharSequence): Boolean {
    val pattern = Pattern.compile(regex)
    Intrinsics.checkNotNullExpressionValue(pattern, message)
    return pattern.matcher(input).matches()
}

/** [firstLabel] and [first] followed by [secondLabel] and [second], as one log text. */
fun joinValues(first: Int, second: Int, firstLabel: String, secondLabel: String): String =
    firstLabel + first + secondLabel + second
