package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.style.PaletteFactory
import app.style.StatusPalette

/** One status palette of the app's color scheme (its packed colors) as Compose colors, for the Kotlin screens. */
class StatusColor(palette: StatusPalette) {
    /** The status's main color: dots, icons and fills. */
    val accent = Color(palette.accent.toULong())
    /** The container drawn behind the status. */
    val container = Color(palette.container.toULong())
    /** Text and icons on the container. */
    val content = Color(palette.content.toULong())
}

/**
 * The colors of a VM's states in the composition, made from the app's status palettes: an idle VM
 * the neutral one, a VM in transition (installing, starting, stopping, deleting) the info one, a
 * running VM the success one, and the error and warning ones.
 */
class StatusColors(palettes: PaletteFactory) {
    val idle = StatusColor(palettes.neutral)
    val transition = StatusColor(palettes.info)
    val running = StatusColor(palettes.success)
    val error = StatusColor(palettes.error)
    val warning = StatusColor(palettes.warning)

    companion object {
        /** The VM state colors of the color scheme in the composition. */
        val current: StatusColors
            @Composable
            @ReadOnlyComposable
            get() = StatusColors(PaletteFactory.current(currentComposer))
    }
}
