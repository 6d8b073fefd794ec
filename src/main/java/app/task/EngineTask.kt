package app.task

import app.vm.model.InstallSource
import app.vm.model.RomBootUpgrade
import app.vm.model.RomUpgradePolicy
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * An engine read run in a coroutine scope, picked by [kind]. Kind 11 (the start's ROM compatibility
 * read, VmStartCoroutine): the [RomBootUpgrade] that must come before VM [vmId] boots, or null when
 * its ROM meets the floor of its Android release ([RomUpgradePolicy.androidMinimums]) or the engine
 * doesn't list it.
 */
class EngineTask(
    private val engine: VmLifecycleEngine,
    private val vmId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        11 -> romUpgradeBeforeBoot()
        else -> throw IllegalStateException("EngineTask kind $kind")
    }

    private suspend fun romUpgradeBeforeBoot(): RomBootUpgrade? {
        val rom = engine.observeEvents().first().firstOrNull { it.id == vmId }?.rom ?: return null
        val release = rom.androidVersion.toIntOrNull()?.let { "ANDROID_$it" } ?: rom.androidVersion
        val minimum = (RomUpgradePolicy.androidMinimums[release] as List<*>?)?.firstOrNull() as Int? ?: return null
        val current = rom.version.toIntOrNull()?.takeIf { it >= 0 } ?: 0
        return if (current < minimum) RomBootUpgrade(release, current.toString(), minimum, InstallSource.ROM) else null
    }
}
