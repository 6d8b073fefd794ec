package n7

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.belvizo.RomUpgradeReading
import app.belvizo.VmDialogs

/** The release build's name of the ROM-upgrade reading (phase, fraction, bytes left, version). */
typealias j_2 = RomUpgradeReading

/** The release build's name of the text-input dialog: each call hands on to VmDialogs.showInputDialog. */
object f_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        title: String,
        value: String,
        onConfirm: (Any?) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier?,
        supportingText: String?,
        confirmText: String?,
        placeholder: Painter?,
        validator: (Any?) -> Any?,
        composer: v0.f0_2,
        changed: Int,
        defaults: Int,
    ) = VmDialogs.showInputDialog(
        title, value, onConfirm, onDismiss, modifier, supportingText, confirmText, placeholder,
        validator as (String) -> String, composer, changed, defaults,
    )
}
