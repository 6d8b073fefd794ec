package app.designsystem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** The design system's sheets: a modal bottom sheet over the screen and the title row of its content. */
object Sheets {
    /**
     * A bottom sheet; [skipPartiallyExpanded] opens it fully at once. [state] is not read (the sheet keeps its own).
     * [content] is the sheet's body, a composable lambda of its column scope.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun bottomSheet(
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
        skipPartiallyExpanded: Boolean = false,
        state: Any? = null,
        content: Any,
    ) {
        val body: Function3<ColumnScope, Composer, Int, Any?> = composableBody(content)
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded),
        ) { body.invoke(this, currentComposer, 0) }
    }

    /** A sheet's title, with an optional subtitle under it. */
    @JvmStatic
    @Composable
    fun sheetTitle(title: String, subtitle: String? = null, modifier: Modifier? = null, trailing: Any? = null) {
        Column((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            if (subtitle != null) {
                Text(subtitle, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/**
 * [content] as the column body it is. A composable lambda is a Function2 first, and Kotlin's cast to a function
 * type checks that first arity and refuses it; this cast is left to the JVM's check of the interface.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> composableBody(content: Any): T = content as T

/** The design system's dialogs. */
object Dialogs {
    /** A dialog holding [content] on a surface; the danger [variant] shows it in the error colours. */
    @JvmStatic
    @Composable
    fun confirmationDialog(
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
        variant: DialogVariant = DialogVariant.Neutral,
        content: Any,
    ) {
        val body: Function3<ColumnScope, Composer, Int, Any?> = composableBody(content)
        Dialog(onDismissRequest = onDismiss) {
            val colors = MaterialTheme.colorScheme
            Surface(
                modifier = modifier,
                shape = MaterialTheme.shapes.large,
                color = if (variant == DialogVariant.Danger) colors.errorContainer else colors.surface,
            ) {
                Column(Modifier.padding(24.dp)) { body.invoke(this, currentComposer, 0) }
            }
        }
    }
}
