package app.ui

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/** The composable constants of SheetDefaults' modal sheet: its drag handle, material's. */
@OptIn(ExperimentalMaterial3Api::class)
object SheetSingletons {
    @JvmField
    val dragHandle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }
}
