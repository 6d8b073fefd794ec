package com.galtator.plus.core.vmsdk.internal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object VmComposables {
    /**
     * One VM's row: its [name], the row opening it through [onClick] (WrappedAction kind 1 restarts
     * it). [index] is the row's place in its list and [info] the VM it stands for; the row shows the
     * name only.
     */
    @JvmStatic
    @Composable
    fun VmRow(index: Int, name: String, @Suppress("UNUSED_PARAMETER") info: Any?, onClick: () -> Any?) {
        Row(Modifier.fillMaxWidth().clickable(onClick = { onClick() }).padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(text = name)
        }
    }
}
