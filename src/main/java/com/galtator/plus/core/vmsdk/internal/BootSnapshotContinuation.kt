/*
 * Packs three unrelated suspend jobs into one callable, chosen by the integer kind given at
 * construction. Kind 0 reads a download task's property store into a flat map of VM boot settings,
 * then pairs it with a plugin capability map and a device path to form a VmBootSnapshot. Kind 1
 * runs a suspend task under a 1.5-second timeout and then releases an input blocker. Any other
 * kind pushes a value into a state holder and starts observing it. The fields are untyped and are
 * cast per kind, so each caller must pass the objects its kind expects, or a ClassCastException
 * follows.
 */
package com.galtator.plus.core.vmsdk.internal

import app.solvoza.IndexedAction
import com.galtator.model.VMOSPropertyInfo
import com.galtator.plus.core.model.VmBootSnapshot
import obvaza.DownloadTask
import input.InputBlocker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withTimeout
import observer.ObserverBlock
import ui.clickable.UserActionSource
import state.StateHolder
import state.StateObserver
import state.StateReader
import app.sync.SuspendTask
import app.ui.util.UiHelpers

/**
 * Suspend block whose behaviour is selected by [kind]: building a [VmBootSnapshot],
 * running a task under a timeout, or observing a state holder.
 */
@Suppress("UNCHECKED_CAST")
class BootSnapshotContinuation(
    private val kind: Int,
    private val receiver: Any?,
    private val label: Int,
    private val argument: Any?,
    private val dependency: Any?
) : suspend () -> Any? {
    /** The boot snapshot (kind 0) of VM [vmId] booting with [task], as the engine start builds it. */
    constructor(
        vmId: Int,
        task: DownloadTask,
        engine: VmLifecycleEngine,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        deviceInfo: Ref.ObjectRef<*>,
    ) : this(0, task, vmId, deviceInfo, engine)

    /**
     * Dispatches on kind alone: only 0 and 1 have their own branches, and every other value,
     * negatives included, falls through to runFlow.
     */
    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> buildSnapshot()
            1 -> runGuarded()
            else -> runFlow()
        }
    }

    /**
     * Kind 0 expects receiver to be a DownloadTask, argument a Ref.ObjectRef holding a String
     * path, and dependency the VmLifecycleEngine, with label holding the VM id as the secondary
     * constructor stores it.
     */
    private fun buildSnapshot(): VmBootSnapshot {
        val p = receiver as DownloadTask
        // label, the VM id, selects which settings are read from the task's property store and
        // config.
        val bootProps: VMOSPropertyInfo = UiHelpers.toVmosPropertyInfo(p.propertyStore, label, p.propertyConfig)
        // The raw map passes through VmBootSnapshot.normalizeProperties, and only its result
        // reaches the snapshot, so the keys below are what that call receives.
        return VmBootSnapshot.normalizeProperties(
            buildMap<String, Any> {
                put("hideStatusBar", bootProps.isHideStatusBar)
                put("disableLauncher", bootProps.isDisableLauncher)
                put("debugRomex", bootProps.isDebugRomex)
                put("landscape", bootProps.isLandscape)
                put("forceOrientation", bootProps.isForceOrientation)
                put("openProxy", bootProps.isOpenProxy)
                put("showSignalIcon", bootProps.isShowSignalIcon)
                put("enableNavigationBar", bootProps.isEnableNavigationBar)
                put("enableBackKeyRightToLeft", bootProps.isEnableBackKeyRightToLeft)
                put("backKeyOnRight", bootProps.isBackKeyOnRight)
                put("enableBootAnimation", bootProps.isEnableBootAnimation)
                put("enableSimEmulation", bootProps.isEnableSimEmulation)
                put("enableTrackball", bootProps.isEnableTrackball)
                put("enableLogcat", bootProps.isEnableLogcat)
                put("enableRoot", bootProps.isEnableRoot)
                put("enableNetworkProxy", bootProps.isEnableNetworkProxy)
                put("enablePermissionPenetrate", bootProps.isEnablePermissionPenetrate)
                put("enableGSMPenetrate", bootProps.isEnableGSMPenetrate)
                put("enableGPSPenetrate", bootProps.isEnableGPSPenetrate)
                put("enableWifiPenetrate", bootProps.isEnableWifiPenetrate)
                put("enableAudioPenetrate", bootProps.isEnableAudioPenetrate)
                put("enableBatteryStatusPenetrate", bootProps.isEnableBatteryStatusPenetrate)
                put("enableCameraPenetrate", bootProps.isEnableCameraPenetrate)
                put("enableDefaultCamera", bootProps.isEnableDefaultCamera)
                put("enableVibratorPenetrate", bootProps.isEnableVibratorPenetrate)
                put("enableClipboardPenetrate", bootProps.isEnableClipboardPenetrate)
                put("enableNotificationPenetrate", bootProps.isEnableNotificationPenetrate)
                put("enableSensorPenetrate", bootProps.isEnableSensorPenetrate)
                put("enableAccelerationSensorPenetrate", bootProps.isEnableAccelerationSensorPenetrate)
                put("enableMagneticFieldSensorPenetrate", bootProps.isEnableMagneticFieldSensorPenetrate)
                put("enableOrientationSensorPenetrate", bootProps.isEnableOrientationSensorPenetrate)
                put("enableTemperatureSensorPenetrate", bootProps.isEnableTemperatureSensorPenetrate)
                put("enableProximitySensorPenetrate", bootProps.isEnableProximitySensorPenetrate)
                put("enableLightSensorPenetrate", bootProps.isEnableLightSensorPenetrate)
                put("enablePressureSensorPenetrate", bootProps.isEnablePressureSensorPenetrate)
                put("enableHumiditySensorPenetrate", bootProps.isEnableHumiditySensorPenetrate)
                put("enableGravitySensorPenetrate", bootProps.isEnableGravitySensorPenetrate)
                put("enableStepCounterSensorPenetrate", bootProps.isEnableStepCounterSensorPenetrate)
                put("enableGyroScopeSensorPenetrate", bootProps.isEnableGyroScopeSensorPenetrate)
                put("enableAdb", bootProps.isEnableAdb)
                put("enableChangeNavigationBar", bootProps.isEnableChangeNavigationBar)
                put("enableCatchAppCrash", bootProps.isEnableCatchAppCrash)
                put("enableCallbackActivityOnResume", bootProps.isEnableCallbackActivityOnResume)
                put("enableCallbackAudioEvent", bootProps.isEnableCallbackAudioEvent)
                put("enableCallbackRequestLocationEvent", bootProps.isEnableCallbackRequestLocationEvent)
                put("enableCallbackMediaSession", bootProps.isEnableCallbackMediaSession)
                put("disableAbnormalStartupOptimization", bootProps.isDisableAbnormalStartupOptimization)
                put("enableTransparentBackground", bootProps.isEnableTransparentBackground)
                put("frameworkPluginEnabled", bootProps.isFrameworkPluginEnabled)
                put("preloadOpenGLEnabled", bootProps.isPreloadOpenGLEnabled)
                put("enableAutoBootAppManager", bootProps.isEnableAutoBootAppManager)
                // The last five entries are plain properties rather than is-flags, which is why
                // the map is typed String to Any so that either kind of value fits.
                put("rotationAngle", bootProps.rotationAngle)
                put("customBatteryLevel", bootProps.customBatteryLevel)
                put("adbPort", bootProps.adbPort)
                put("stepScaleNum", bootProps.stepScaleNum)
                put("stepMode", bootProps.stepMode)
            }
        ).let { snapshotProps ->
            val deviceInfo = argument as Ref.ObjectRef<String>
            // The current path and the StringValueSupplier both come from the one shared
            // ObjectRef, and the IndexedAction carries the engine and the VM id, so a write
            // through the ref during this call is visible to the snapshot built next.
            val capability = VmSupportUtils.buildPluginStateMap(
                deviceInfo.element,
                StringValueSupplier(deviceInfo, 1),
                IndexedAction(dependency as VmLifecycleEngine, label, 2)
            )
            // The path is read again: the supplier above may have replaced it.
            return VmBootSnapshot(
                snapshotProps,
                capability,
                la.v_2.a,
                null,
                deviceInfo.element
            )
        }
    }

    /**
     * Kind 1 gives the task at most 1500 ms. On expiry withTimeout throws
     * TimeoutCancellationException, which reaches the caller after the finally block has run.
     */
    private suspend fun runGuarded() {
        val inputBlocker = dependency as UserActionSource
        val callback = argument as SuspendTask

        try {
            withTimeout(1500L) { callback() }
        } finally {
            // Release happens on every exit path, whether success, timeout or other failure,
            // except when the action source is PreventUserInput, where release is skipped.
            if (inputBlocker != UserActionSource.PreventUserInput) {
                (receiver as InputBlocker).release()
            }
        }
    }

    /**
     * For other kinds, update runs before observe, so the argument is already in the holder when
     * observation starts, and this returns only when observe does.
     */
    private suspend fun runFlow() {
        val flow = receiver as StateHolder
        flow.update(argument)
        StateObserver.observe(
            StateReader(flow, 4),
            ObserverBlock(dependency as Function3<*, *, *, *>, flow, null, 18)
        )
    }
}
