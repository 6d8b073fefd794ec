package com.galtator.plus.core.vmsdk.internal

import com.galtator.logger.VMOSLogger
import io.sentry.hints.i_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.vm.model.BackupIdle
import app.vm.model.KeyedResource
import app.vm.model.RunningProgress
import app.vm.model.ScreenSpec
import app.vm.model.VmStatusCode
import app.screen.ScreenEditorState
import ui.toScreenEntry
import synotix.SettingsViewModel
import synotix.copy
import synotix.id
import synotix.screenSetting
import java.io.File
import java.util.concurrent.CancellationException

internal class BackupRestoreTask(internal val state: ProducerScope<Any>) {
    /**
     * Sends an indeterminate progress event first, then exactly one final event: file not found,
     * idle, corrupt or failed. Cancellation is rethrown instead of being sent.
     */
    internal suspend fun restore(file: File, store: ConfigStore, vmId: Int, isCloudDevice: Boolean) {
        state.send(RunningProgress(KeyedResource(VmStatusCode.STAGE_RESTORE, emptyList<Any>()), progress = 0f, indeterminate = true))

        // A missing file ends the restore before restoreBackup runs. The event carries the
        // absolute path.
        if (!file.exists()) {
            state.send(i_2.o(VmStatusCode.BACKUP_FILE_NOT_FOUND, arrayOf(), file.absolutePath, false))
            return
        }

        val result = runCatching {
            // restoreBackup gets the same channel, so it can send its own progress events while
            // running on the store's dispatcher.
            withContext(store.dispatcher) { restoreBackup(vmId, file, isCloudDevice, state) }
        }
        // Cancellation is propagated instead of being reported as a failure
        val cancelled = result.exceptionOrNull()
        if (cancelled != null && cancelled is CancellationException) throw cancelled

        val error = result.exceptionOrNull()
        state.send(
            if (error == null) {
                // A false result means restoreBackup finished without an error but did not
                // restore, so it is reported as corrupt with no message.
                if (result.getOrThrow()) {
                    BackupIdle
                } else {
                    i_2.o(VmStatusCode.RESTORE_FAILED_CORRUPT, arrayOf(), null, false)
                }
            } else {
                i_2.o(VmStatusCode.RESTORE_FAILED, arrayOf(), error.message)
            },
        )
    }

    /** Writes the edited screen config; refreshes the state when it is the active screen. */
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    internal suspend fun saveScreen(
        vm: SettingsViewModel,
        screen: ScreenEditorState,
        spec: ScreenSpec,
        screenId: Int,
        saveAsNew: Boolean,
    ) {
        try {
            // The title is trimmed before it is stored.
            val saved = vm.screenRepository.saveScreen(screen.id, screen.title.text.trim(), spec)
            // Refresh in-memory state only when the saved screen is the active one
            if (screenId == vm.activeScreenId) {
                vm.uiState.update { it.copy(screenSetting = it.screenSetting.copy()) }
            }
            if (saveAsNew) {
                // Only a saved copy is passed on to onScreenSaved.
                vm.onScreenSaved(toScreenEntry(saved))
            }
        } catch (e: CancellationException) {
            // This is rethrown before the general catch, so cancelling never shows an error. The
            // finally block still runs.
            throw e
        } catch (e: Exception) {
            VMOSLogger.et("SynoTix", "saved screen write failed vmId=%s", vm.vmId, e)
            vm.showError(screenId, VmStatusCode.SCREEN_SAVE_FAILED)
        } finally {
            // "Save as new copy" always leaves edit state, whatever the outcome
            if (saveAsNew) vm.uiState.update { it.copy(isEditing = false) }
        }
    }

    companion object {
        /**
         * The resolution editor's save as SettingsViewModel launches it: [saveScreen] (the saved screen written, the
         * editor's generation checked, a new copy selected), in a producer scope of its own.
         */
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        operator fun invoke(
            viewModel: SettingsViewModel, editor: ScreenEditorState, spec: ScreenSpec, generation: Int, isNew: Boolean,
            @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        ): suspend (kotlinx.coroutines.CoroutineScope) -> Unit = { scope ->
            scope.produce<Any> { BackupRestoreTask(this).saveScreen(viewModel, editor, spec, generation, isNew) }.toList()
        }
    }
}
