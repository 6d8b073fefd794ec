package app.install

import app.plugin.PluginsViewModel
import app.plugin.copy
import app.vm.model.BackupState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Follows a plugin install task (kind 10): each progress state it reports becomes the plugins screen's progress. */
class InstallPhase(private val kind: Int, private val owner: PluginsViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val progress = value as? BackupState ?: return
        owner.localState.update { it.copy(progress = progress) }
    }
}
