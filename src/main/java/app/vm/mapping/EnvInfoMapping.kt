@file:JvmName("EnvInfoMapping")

package app.vm.mapping

import app.ui.util.UiHelpers
import com.galtator.model.VMOSEnvInfo
import obvaza.VmDeviceEnv

/** The device env an engine's env info holds (UiHelpers.toDeviceProfile); no info gives none. */
fun mapEnvInfo(info: VMOSEnvInfo?): VmDeviceEnv? = UiHelpers.toDeviceProfile(info)
