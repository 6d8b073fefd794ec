@file:JvmName("AddressRows")

package background

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import widgets.header

/** A titled row with [content] at its end (AddressUtil.AddressRow, app.core.WrappedAction kind 2): a section header's row. */
@Composable
fun AddressRow(title: String, modifier: Modifier?, content: ya.e_2) {
    header(title, modifier, null) { content.n(v0.f0_2.w(currentComposer), 0) }
}

/** A row of [title] with [address] under it; a tap on it runs [onClick] (AddressUtil.addressRow, ProgressLambda variant 1). */
@Composable
fun AddressLine(title: String, address: String, onClick: () -> Any?) {
    header(title, Modifier.fillMaxWidth().clickable { onClick() }, address)
}
