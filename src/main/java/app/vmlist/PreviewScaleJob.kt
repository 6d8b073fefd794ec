/*
 * Carries out one of the list screen's background tasks on the view model, chosen by stateIndex.
 * Indexes 0 to 2 collect the ROM, settings-update and state-holder flows into handlers built
 * around the view model, and index 3 edits the settings data store. Any other index saves the
 * current view mode and then bumps previewScale. Both branches that write to the store turn any
 * failure other than cancellation into the same preview-scale-failed message, shown through
 * setProgress.
 */
package app.vmlist

import app.coroutines.FlowSwitch
import app.cursor.StateCheckSuspendLambda
import app.cursor.StringPrefSuspend
import app.home.screen.SuspendFlowAdapter
import app.vmlist.PreferenceEdits as CommonKt
import app.ui3.ResourceRef
import app.vm.setup.ViewMode
import app.evnoto.StatusReportCoroutine
import com.galtator.gcb.R
import com.galtator.plus.core.vmsdk.internal.VmAudioMuteCoroutine
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class PreviewScaleJob(
    val stateIndex: Int,
    val argument: VmListViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The release build's form, as VmListViewModel and ActionHandler launch it; the completion is not kept. */
    constructor(stateIndex: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, argument: VmListViewModel) : this(stateIndex, argument)

    override suspend fun invoke(value: CoroutineScope) {
        when (stateIndex) {
            0 -> {
                qb.q_2(qb.l_2.l(FlowSwitch(argument.romRepository.romsFlow(), 21)), StatusReportCoroutine<Any?>(3, null, 5))
                    .collect(
                        RestoreStateReducer(
                            argument,
                            0
                        )
                    )
            }

            1 -> {
                qb.q_2(qb.l_2.l(argument.preferences.settings.updates), StatusReportCoroutine<Any?>(3, null, 6))
                    .collect(
                        RestoreStateReducer(
                            argument,
                            1
                        )
                    )
            }

            2 -> {
                // Unlike the first two branches, this one passes the adapted state-holder flow and
                // its handler to collectLatest instead of calling collect.
                qb.SuspendCalls.collectLatest(
                    qb.l_2.l(SuspendFlowAdapter(argument.stateHolder.observe(), 1)),
                    VmAudioMuteCoroutine(
                        argument,
                        null,
                        6
                    )
                )
            }

            3 -> {
                try {
                    val config = argument.preferences

                    CommonKt.edit(
                        config.settings.dataStore,
                        StateCheckSuspendLambda(2, null, 3)
                    )
                } catch (failure: Exception) {
                    // Cancellation is rethrown so that cancelling the job still stops it; every
                    // other exception becomes a user message instead of failing the coroutine.
                    if (failure is CancellationException) throw failure

                    // The message takes no format arguments, so an empty array is passed.
                    val safeFormatArgs = arrayOfNulls<Any>(0)

                    argument.setProgress(
                        ResourceRef(
                            R.string.feature_vmlist_preview_scale_failed,
                            la.m_2.w0(safeFormatArgs)
                        )
                    )
                }
            }

            else -> {
                // 界面状态的显示方式按序号映射为要保存的 ViewMode
                val viewMode = when (argument.gridUiState.value.viewMode.ordinal) {
                    // For example, ordinal 0 is saved as GRID and 1 as LIST; any other ordinal
                    // throws before anything is written.
                    0 -> ViewMode.GRID
                    1 -> ViewMode.LIST
                    else -> throw NoWhenBranchMatchedException()
                }

                try {
                    CommonKt.edit(
                        argument.preferences.settings.dataStore,
                        StringPrefSuspend(
                            4,
                            viewMode.name, null
                        )
                    )

                    // previewScale is incremented only after the view mode edit returns, so a
                    // failed save leaves the counter unchanged.
                    val m = argument.previewScale
                    var c: Int

                    // 原子自增
                    do {
                        // Reading and then calling compareAndSet retries under contention: if
                        // value is 3 but another writer makes it 4 first, the set from 3 fails,
                        // and the loop rereads 4 and writes 5, so no increment is lost.
                        c = m.value
                    } while (!m.compareAndSet(c, c + 1))
                } catch (failure: Exception) {
                    // Same handling as the index 3 branch: cancellation passes through and other
                    // failures become the shared message.
                    if (failure is CancellationException) throw failure

                    val safeFormatArgs = arrayOfNulls<Any>(0)

                    argument.setProgress(
                        ResourceRef(
                            R.string.feature_vmlist_preview_scale_failed,
                            la.m_2.w0(safeFormatArgs)
                        )
                    )
                }
            }
        }
    }
}
