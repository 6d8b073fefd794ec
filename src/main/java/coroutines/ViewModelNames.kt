package coroutines

import app.plugin.PluginsViewModel
import app.vmdetail.VmDetailViewModel
import app.vm2.VmRepository

// View model and repository members under the names VmVisualPropertySuspendArguments reads them by.
/** The detail screen's VM repository (kind 10 reads the VM through it). */
internal val VmDetailViewModel.dataSource: Any get() = vmRepository

/** The VM [vmId] as the repository has it installed (kind 10). */
internal fun VmRepository.observe(vmId: Int) = observeInstance(vmId)

/** The plugins screen's plugin manager. */
internal val PluginsViewModel.pluginRepository get() = repository
