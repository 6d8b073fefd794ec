// The release build's name for androidx.compose.ui.semantics.SemanticsPropertiesKt (setters of the
// receiver's properties called as statics). Field a is the library's own table of its delegated properties.
package t2

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import kotlin.reflect.KProperty

object x_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField val a: Array<KProperty<*>> = Class.forName("androidx.compose.ui.semantics.SemanticsPropertiesKt").getDeclaredField("\$\$delegatedProperties")
        .apply { isAccessible = true }.get(null) as Array<KProperty<*>>

    @JvmStatic fun d(receiver: SemanticsPropertyReceiver, value: String) { receiver.contentDescription = value }

    @JvmStatic fun f(receiver: SemanticsPropertyReceiver, role: Int) { receiver.role = j_2.role(j_2(role))!! }

    @JvmStatic fun j(receiver: SemanticsPropertyReceiver, value: AnnotatedString) { receiver.text = value }

    @JvmStatic fun g(receiver: SemanticsPropertyReceiver, value: Boolean) { receiver.selected = value }

    @JvmStatic fun e(receiver: SemanticsPropertyReceiver, value: ProgressBarRangeInfo) { receiver.progressBarRangeInfo = value }

    @JvmStatic fun i(receiver: SemanticsPropertyReceiver, value: String) { receiver.stateDescription = value }

    @JvmStatic fun a(receiver: SemanticsPropertyReceiver) = receiver.disabled()

    @JvmStatic fun k(receiver: SemanticsPropertyReceiver) = receiver.heading()

    @JvmStatic fun c(receiver: SemanticsPropertyReceiver, label: String?, action: (() -> Boolean)?) =
        receiver.onClick(label, action)
}
