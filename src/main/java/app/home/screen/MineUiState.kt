package app.home.screen

import app.ui3.UiMessage
import app.update.AppUpdate
import app.update.UpdateStatus
import app.vm.model.ActivationState
import app.vm.model.BackupPaths
import app.vm.model.BatteryOptimizationState
import app.vm.model.StorageUsageSnapshot
import app.vm.model.VmTaskQueue
import app.vm.setup.ThemeMode

/**
 * State of the home "mine" screen: the activation and battery-optimization checks, storage and
 * backup folder, the three preferences, the one-shot message (keyed by reportId), the task queue
 * and the app update. Java callers read the fields directly and copy through [copy$default].
 */
data class MineUiState(
    @JvmField val isActivationLoading: Boolean = true,
    @JvmField val activationStatus: ActivationState? = null,
    @JvmField val activationError: UiMessage? = null,
    @JvmField val isBatteryOptimizationLoading: Boolean = true,
    @JvmField val batteryOptimizationStatus: BatteryOptimizationState? = null,
    @JvmField val batteryOptimizationError: UiMessage? = null,
    @JvmField val isStorageLoading: Boolean = true,
    @JvmField val storageFailed: Boolean = false,
    @JvmField val storage: StorageUsageSnapshot? = null,
    @JvmField val backupInfo: BackupPaths? = null,
    @JvmField val themeMode: ThemeMode = ThemeMode.FOLLOW_SYSTEM,
    @JvmField val floatingBallEnabled: Boolean = true,
    @JvmField val crashAlertsEnabled: Boolean = true,
    @JvmField val uiMessage: UiMessage? = null,
    @JvmField val reportId: Long? = null,
    @JvmField val taskState: VmTaskQueue = VmTaskQueue.EMPTY,
    @JvmField val appUpdate: AppUpdate? = null,
    @JvmField val updateStatus: UpdateStatus = UpdateStatus.Idle,
) {
    companion object {
        /**
         * The copy in the release build's form: bit i of [mask] set keeps field i of [state],
         * clear takes the i-th argument. Java callers call it by the release build's name.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyWith(
            state: MineUiState,
            isActivationLoading: Boolean,
            activationStatus: ActivationState?,
            activationError: UiMessage?,
            isBatteryOptimizationLoading: Boolean,
            batteryOptimizationStatus: BatteryOptimizationState?,
            batteryOptimizationError: UiMessage?,
            isStorageLoading: Boolean,
            storageFailed: Boolean,
            storage: StorageUsageSnapshot?,
            backupInfo: BackupPaths?,
            themeMode: ThemeMode?,
            floatingBallEnabled: Boolean,
            crashAlertsEnabled: Boolean,
            uiMessage: UiMessage?,
            reportId: Long?,
            taskState: VmTaskQueue?,
            appUpdate: AppUpdate?,
            updateStatus: UpdateStatus?,
            mask: Int,
        ): MineUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return MineUiState(
                if (keep(0)) state.isActivationLoading else isActivationLoading,
                if (keep(1)) state.activationStatus else activationStatus,
                if (keep(2)) state.activationError else activationError,
                if (keep(3)) state.isBatteryOptimizationLoading else isBatteryOptimizationLoading,
                if (keep(4)) state.batteryOptimizationStatus else batteryOptimizationStatus,
                if (keep(5)) state.batteryOptimizationError else batteryOptimizationError,
                if (keep(6)) state.isStorageLoading else isStorageLoading,
                if (keep(7)) state.storageFailed else storageFailed,
                if (keep(8)) state.storage else storage,
                if (keep(9)) state.backupInfo else backupInfo,
                if (keep(10)) state.themeMode else themeMode!!,
                if (keep(11)) state.floatingBallEnabled else floatingBallEnabled,
                if (keep(12)) state.crashAlertsEnabled else crashAlertsEnabled,
                if (keep(13)) state.uiMessage else uiMessage,
                if (keep(14)) state.reportId else reportId,
                if (keep(15)) state.taskState else taskState!!,
                if (keep(16)) state.appUpdate else appUpdate,
                if (keep(17)) state.updateStatus else updateStatus!!,
            )
        }
    }
}
