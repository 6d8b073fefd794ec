package app.solvoza

import app.data.ScreenRepository
import app.data.UserPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The display screen's overlays (the floating ball and the host wallpaper behind the VM): what
 * they read, kept for the screen's lifetime.
 */
class SolvoZaOverlayController(
    val scope: CoroutineScope,
    val preferences: UserPreferences,
    val screenRepository: ScreenRepository,
    val state: MutableStateFlow<SolvoZaLocalState>,
    val vmId: () -> Int,
    val destroyed: () -> Boolean,
)
