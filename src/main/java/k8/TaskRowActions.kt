package k8

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The task rows' text actions. */
object TaskRowActions {
    /**
     * A text button: [text] in [color] (the theme's when unspecified, 0), dimmed to [disabledColor]
     * while [busy] keeps it from being pressed.
     */
    @JvmStatic
    @Composable
    fun d(text: String, color: Long = 0L, disabledColor: Long = 0L, busy: Boolean = false, onClick: () -> Any?) {
        val colors = if (color == 0L) ButtonDefaults.textButtonColors() else
            ButtonDefaults.textButtonColors(contentColor = Color(color.toULong()), disabledContentColor = Color(disabledColor.toULong()))
        TextButton(onClick = { onClick() }, enabled = !busy, colors = colors) { Text(text) }
    }

    /** The backup screen's form, as SolvoZaContent (app.boot) kind 3 calls it. A stand-in: nothing makes kind 3. */
    @JvmStatic
    fun a(state: Any?, onEvent: ya.c_2?, composer: androidx.compose.runtime.Composer?, changed: Int): Unit =
        throw IllegalStateException("k8.TaskRowActions.a: nothing makes SolvoZaContent kind 3")
}
