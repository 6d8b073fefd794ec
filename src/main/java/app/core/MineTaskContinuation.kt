/*
 * Runs one of three suspend bodies on captured values. Kind 1 writes a string value and timestamp
 * into preferences for an index. Kind 4 runs a save call and turns an IOException into an error
 * message on the mine screen. Kind 5, or any other kind, loads an SSID and puts it into the device
 * detail Wi-Fi row. invoke first builds a fresh instance through create and then drives
 * invokeSuspend on it. label holds the resume point for kinds 4 and 5, but holds the index for
 * kind 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core

import app.device.detail.DeviceDetailSource
import app.device.detail.DeviceDetailUiState
import app.device.detail.DeviceDetailViewModel
import app.device.detail.ExtraDetailSource
import app.device.ui.CopyIcon
import app.device.ui.DeviceInfoKey
import app.device.ui.DeviceInfoUiState
import app.device.ui.SwitchExtra
import app.home.screen.MineUiState
import app.home.screen.MineViewModel
import app.prefs.PreferencesStore
import app.ui.text.ResourceText
import app.vm.setup.DeviceInfoSource
import app.vm2.VmDeviceInfoProvider
import app.vm2.VmDeviceInfoTask
import com.galtator.gcb.R
import com.galtator.logger.VMOSLogger
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.internal.SuspendLambda

/**
 * Several suspend lambdas merged into one class; [kind] selects the body that runs.
 */
class MineTaskContinuation private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val timestamp: Long,
    @JvmField var label: Int,
    @JvmField var holder: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Kind 1 stores the index in label. Its body never suspends, so label is not needed as a
     * resume point.
     */
    constructor(
        store: PreferencesStore,
        index: Int,
        value: String,
        timestamp: Long,
        completion: Continuation<Any?>?,
    ) : this(1, store, value, timestamp, index, null, completion)

    /**
     * Kind 5 keeps the view model in first, the detail source in second and the device info source
     * in holder; label starts at 0.
     */
    constructor(
        source: DeviceInfoSource,
        viewModel: DeviceDetailViewModel,
        timestamp: Long,
        detailSource: DeviceDetailSource,
        completion: Continuation<Any?>?,
    ) : this(5, viewModel, detailSource, timestamp, 0, source, completion)

    /**
     * Kind 4 keeps the message in first, the view model in second and the save lambda in holder;
     * label starts at 0.
     */
    constructor(
        save: (Any?) -> Any?,
        message: String,
        timestamp: Long,
        viewModel: MineViewModel,
        completion: Continuation<Any?>?,
    ) : this(4, message, viewModel, timestamp, 0, save as kotlin.coroutines.jvm.internal.SuspendLambda, completion)

    /**
     * Each call gets a fresh instance built from the same captured fields, so label and holder
     * state is never shared between runs. Kind 1 also keeps the invoke argument in
     * holder, where its body reads it back.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (kind) {
            1 -> MineTaskContinuation(first as PreferencesStore, label, second as String, timestamp, next)
                .also { it.holder = value }
            // Kinds 4 and 5 ignore the value argument; only kind 1 keeps it.
            4 -> MineTaskContinuation(
                holder as (Any?) -> Any?,
                first as String,
                timestamp,
                second as MineViewModel,
                next
            )
            else -> MineTaskContinuation(
                holder as DeviceInfoSource,
                first as DeviceDetailViewModel,
                timestamp,
                second as DeviceDetailSource,
                next
            )
        }
    }

    public override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be the Continuation. p1 reaches the new instance only for kind 1.
        val lambda = create(p1, p2 as Continuation<*>) as MineTaskContinuation
        if (kind == 1) {
            // For kind 1 the body's result is dropped and Unit is returned. Kinds 4 and 5 pass
            // their result back, including the suspend marker.
            lambda.invokeSuspend(Result.success(Unit))
            return Unit
        }
        return lambda.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        when (kind) {
            1 -> {
                result.throwOnFailure()
                // holder here is the invoke argument and is read as the MutablePreferences being
                // edited.
                val preferences: androidx.datastore.preferences.core.MutablePreferences = holder as androidx.datastore.preferences.core.MutablePreferences
                val store: PreferencesStore = first as PreferencesStore
                val index: Int = label
                val key: androidx.datastore.preferences.core.Preferences.Key<Any?> = PreferencesStore.valueKey(store, index)
                // The value is written under the index's value key, then the index's clear key is
                // removed, then the timestamp is recorded, all on the same preferences object.
                preferences.set(key, second as String)
                preferences.remove(PreferencesStore.clearKey(store, index))
                PreferencesStore.writeTimestamp(store, preferences, index, timestamp)
                return Unit
            }

            4 -> {
                val ioError: IOException = when (label) {
                    0 -> {
                        result.throwOnFailure()
                        try {
                            // label is set before the call, so a resume after suspension enters
                            // branch 1.
                            label = 1
                            // If the save suspends, the marker is returned. On resume, branch 1
                            // rethrows a stored failure through throwOnFailure, so an IOException
                            // from the save is still caught there.
                            if ((holder as (Any?) -> Any?).invoke(this) === suspended) return suspended
                            return Unit
                        } catch (e: IOException) {
                            e
                        }
                    }

                    1 -> try {
                        result.throwOnFailure()
                        return Unit
                    } catch (e: IOException) {
                        e
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only an IOException gets here; other exceptions leave invokeSuspend. The error
                // is logged under the MineViewModel tag, with the captured message as its text.
                VMOSLogger.wt("MineViewModel", first as String, ioError)
                // The search for ENOSPC covers both the message and the cause's message, and a
                // null message counts as empty. For example, an IOException whose cause says
                // "write failed: ENOSPC" selects the storage-full text.
                val messageHasEnospc: Boolean =
                    (ioError.message ?: "").contains("ENOSPC", false) ||
                        (ioError.cause?.message ?: "").contains("ENOSPC", false)
                val viewModel: MineViewModel = second as MineViewModel
                // The error is shown only while this run's timestamp still equals saveRequestId,
                // so a failure from an older save does not overwrite the state set for a newer
                // one.
                if (timestamp == viewModel.saveRequestId) {
                    val state: kotlinx.coroutines.flow.MutableStateFlow<Any?> = viewModel.uiState as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                    // The loop retries from the newest value until state.compareAndSet(current, next) accepts
                    // the swap, so a concurrent update is never overwritten.
                    while (true) {
                        val current = state.value
                        val mineUiState = current as MineUiState
                        val messageRes: Int =
                            if (messageHasEnospc) R.string.mine_preferences_storage_full
                            else R.string.mine_preferences_save_failed
                        // The new state carries a ResourceText for the chosen string resource,
                        // plus this run's timestamp.
                        val next = MineUiState.copyWith(
                            mineUiState, false, null, null, false, null, null, false, false, null, null, null,
                            false, false, ResourceText(messageRes, la.m_2.w0(arrayOf<Any>())), timestamp,
                            null, null, null, 237567
                        )
                        if (state.compareAndSet(current, next)) break
                    }
                }
                return Unit
            }

            else -> {
                // holder is the DeviceInfoSource from construction, and it is read as a
                // VmDeviceInfoProvider for the load below.
                val source: DeviceInfoSource = holder as DeviceInfoSource
                val loaded: Any?
                if (label == 0) {
                    result.throwOnFailure()
                    label = 1
                    val provider = source as VmDeviceInfoProvider
                    // label becomes 1 before the call, so if it suspends, the resume takes the
                    // loaded value from result.
                    loaded = nb.c0_2.D(provider.workContext, VmDeviceInfoTask(2, null, provider), this)
                    if (loaded === suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure()
                    // On resume, throwOnFailure first rethrows a failed load; otherwise the value
                    // comes from result.
                    loaded = result.getOrNull()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The loaded value is read as a nullable String. A null SSID is still written into
                // the row, but it skips the copy icon.
                val ssid: String? = loaded as String?
                val viewModel: DeviceDetailViewModel = first as DeviceDetailViewModel
                val update: kotlinx.coroutines.flow.MutableStateFlow<Any?> = viewModel.uiState
                val detailSource: DeviceDetailSource = second as DeviceDetailSource
                while (true) {
                    val current = update.value
                    var next = current as DeviceDetailUiState
                    // For a stale request, where the timestamp differs from ssidRequestId,
                    // compareAndSet still runs but with the unchanged state, so nothing changes.
                    if (timestamp == viewModel.ssidRequestId) {
                        val row: DeviceInfoUiState = next.infoRow
                        // Only a row keyed WIFI_SSID is replaced; any other row is kept as it is.
                        if (row.key == DeviceInfoKey.WIFI_SSID) {
                            var connectionInfoRow: DeviceInfoUiState = DeviceInfoUiState.copyWith(
                                row, null, null, null, false, null, null, null, null, ssid, null, false, 57343
                            )
                            val switchExtra = (detailSource as ExtraDetailSource).extra as? SwitchExtra
                            // The copy icon is added only when the extra is a checked SwitchExtra
                            // and an SSID was loaded.
                            if (switchExtra != null && switchExtra.checked && ssid != null) {
                                val formatter = (source as VmDeviceInfoProvider).formatter
                                connectionInfoRow = io.sentry.config.a_2.F(connectionInfoRow, CopyIcon, formatter)
                            }
                            next = DeviceDetailUiState.copyWith(
                                next, null, null, false, null, false, 0, null, null, null, false, false,
                                null, null, false, 0, false, connectionInfoRow, false, null, null, false, null, 0,
                                false, false, false, false, false, null, null, null, false, null, 0L, null, null,
                                null, -131073, 63
                            )
                        }
                    }
                    // This is the same compare-and-set retry as in kind 4. The stale-request and
                    // row-key checks are redone on every pass against the latest value.
                    if (update.compareAndSet(current, next)) break
                }
                // The SSID body returns Unit whether or not the state changed.
                return Unit
            }
        }
    }
}
