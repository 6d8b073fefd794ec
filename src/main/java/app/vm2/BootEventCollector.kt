/*
 * Forwards each backup state it collects to the owning repository as a first-boot event tagged
 * with its index. It then sets the shared flag once an idle state has been forwarded, and nothing
 * here clears it.
 */
package app.vm2

import app.vm.model.BackupIdle
import app.vm.model.BackupState
import app.vm.setup.InstallStage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class BootEventCollector(
    private val owner: VmRepository,
    private val source: ConfigStore,
    private val index: Int,
    private val flag: Ref.BooleanRef,
) : FlowCollector<BackupState>, BootEventHandler {
    override suspend fun emit(value: BackupState) = handleBootEvent(value)

    override suspend fun handleBootEvent(state: BackupState) {
        owner.emitBootState(source, InstallStage.FIRST_BOOT, state, index)
        if (state is BackupIdle) {
            flag.element = true
        }
    }
}
