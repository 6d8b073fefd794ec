package app.solvoza

import app.telsaro.VmMonitor
import app.vm.model.VmDisplayConfig
import com.galtator.plus.core.vmsdk.internal.Counter
import com.galtator.plus.core.vmsdk.internal.readHostDisplayConfig
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The host display reading as the display screen's status collector takes it from the VM repository's monitor:
 * the monitor is the app's binding [Counter], whose dispatcher the reading runs on and whose context it reads.
 */
internal val VmMonitor.dispatcher: CoroutineDispatcher
    get() = (this as Counter).dispatcher

/** The host readings over [monitor]: the monitor itself, the app's [Counter]. */
internal fun HostInfoCollector(monitor: VmMonitor): Counter = monitor as Counter

/** The host's display (real size, density, refresh rate). */
internal suspend fun Counter.host(): VmDisplayConfig = readHostDisplayConfig()
