package app.vmlist2

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp

/** The density slider card's pointer handler (VmCardLayouts): taps on the card stop there and reach no card behind it. */
object MapUiState : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { }
    }
}

/** The density slider's parts (VmCardLayouts). */
@OptIn(ExperimentalMaterial3Api::class)
object DeviceProperty {
    /** The slider's thumb: a plain round knob in the theme's primary colour. */
    @JvmField
    val thumb: @Composable (SliderState) -> Unit = {
        Box(Modifier.size(20.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
    }
}
