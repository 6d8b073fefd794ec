package synotix

// The settings editor's names under the ones coroutines/CoroutineTask.kt (kind 1, the screen
// state built from the stored settings, the draft and the local state) imports.
/** The stored settings with their plugin rows. */
typealias Stored = StoredState

/**
 * Stand-in: the Kotlin settings view model as coroutines/CoroutineTask.kt's kinds 1 and 2 (and capabilities.CapabilityBlocks,
 * which kind 2 builds) read it. The view model itself (synotix/SettingsViewModel.kt) stays out of the build, and only it
 * creates those kinds; nothing creates this class. Its members throw.
 */
class SynoTixViewModel private constructor() {
    val vmId: Int get() = notBuilt()
    val dataSource: Any get() = notBuilt()
    val repositories: SynoTixViewModel get() = notBuilt()
    val stateStore: SynoTixViewModel get() = notBuilt()
    val settingsSource: kotlinx.coroutines.flow.StateFlow<Any?> get() = notBuilt()

    fun statusFlow(vmId: Int): kotlinx.coroutines.flow.Flow<Any?> = notBuilt()

    fun observeCapabilities(vmId: Int): kotlinx.coroutines.flow.Flow<Any?> = notBuilt()

    private fun notBuilt(): Nothing =
        throw UnsupportedOperationException("the Kotlin settings view model is not built in this program")
}
