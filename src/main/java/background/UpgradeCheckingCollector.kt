/*
 * Wraps a downstream FlowCollector. Each value is mapped through source to a BackupState, and a
 * Failed state with no startup gate triggers a diagnostics report unless its message key is one of
 * the two upgrade-required codes. The shared reportedFlag keeps that report to one. The original
 * value is then always forwarded to the delegate. The flags are Refs shared with the code that
 * created this collector.
 */
package background

import app.common.SettingsContent
import app.vm.model.BackupState
import app.vm.model.Failed
import app.vm.model.KeyedResource
import app.vm.model.VmStatusCode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class UpgradeCheckingCollector(
    private val source: (Any?) -> BackupState,
    private val reportedFlag: Ref.BooleanRef,
    private val reporter: Diagnostics,
    private val context: VmStateHolder,
    private val delegate: FlowCollector<Any?>,
    private val failureFlag: Ref.BooleanRef,
) : FlowCollector<Any?> {
    /** [emit] under the name its frame re-enters it by. */
    suspend fun m(value: Any?) = emit(value)

    override suspend fun emit(value: Any?) {
        val state = source(value) as BackupState
        if (!reportedFlag.element && state is Failed) {
            if (state.startupGate == null) {
                val ids = setOf(
                    VmStatusCode.STARTUP_ROM_UPGRADE_REQUIRED,
                    VmStatusCode.STARTUP_APP_UPGRADE_REQUIRED,
                )
                // A message that is not a KeyedResource yields a null key, and that case is still
                // reported.
                val key = (state.message as? KeyedResource)?.key
                if (key == null || key !in ids) {
                    // The flag is set before reporting, so it stays set even if reporting throws.
                    reportedFlag.element = true
                    SettingsContent.reportDiagnostics(
                        reporter,
                        context.exitCode,
                        context.currentTask,
                        state,
                        context.error,
                        context.diagnostics,
                    )
                }
            }
        }
        try {
            // The raw value, not the mapped state, is forwarded, whether or not a report was made.
            delegate.emit(value)
        } catch (e: Throwable) {
            // Records on the shared Ref that the delegate threw; the exception is rethrown
            // unchanged.
            failureFlag.element = true
            throw e
        }
    }
}
