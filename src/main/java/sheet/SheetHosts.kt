@file:JvmName("SheetHosts")

package sheet

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import popup.ModalOptions

/** Hosts of the sheets: the dialog a sheet session shows in, the resume hook of the Wi-Fi sheet and its text field. */

/**
 * Shows [content] (a composable lambda, called with the composer and its changed bits) in a dialog
 * with the [options]' properties; [onDismiss] runs on back or a tap outside.
 */
@Composable
fun showDialog(onDismiss: () -> Unit, options: ModalOptions, content: (Composer, Int) -> Any?) {
    Dialog(onDismissRequest = onDismiss, properties = options.real) { content(currentComposer, 0) }
}

/** Calls [onResume] with the event each time the screen's lifecycle resumes, as long as this is composed. */
@Composable
fun lifecycleEffect(onResume: (Lifecycle.Event) -> Unit) {
    val owner = LocalLifecycleOwner.current
    val current = rememberUpdatedState(onResume)
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) current.value(event)
        }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

/** A one-line text field; [isError] marks the text as wrong, [placeholder] shows while it is empty. */
@Composable
fun inputField(value: String, onValueChange: (String) -> Unit, modifier: Modifier?, isError: Boolean, placeholder: String?) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier ?: Modifier,
        isError = isError,
        singleLine = true,
        placeholder = placeholder?.let { { Text(it) } },
    )
}
