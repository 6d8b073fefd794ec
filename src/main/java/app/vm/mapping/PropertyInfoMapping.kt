@file:JvmName("PropertyInfoMapping")

package app.vm.mapping

import app.vm.model.DeviceSharing
import app.vm.model.NetworkProxy
import app.vm.model.ScreenOrientation
import app.vm.model.SensorSharing
import app.vm.model.SystemAppearance
import app.vm.model.VmCapabilities
import com.galtator.model.VMOSPropertyInfo

/**
 * The capabilities an engine's property info holds: the reverse of UiHelpers.toPropertyInfo, field
 * for field. A VM the engine does not know (no info) has the default capabilities. A rotation
 * angle no orientation has reads as PORTRAIT.
 */
fun mapPropertyInfo(info: VMOSPropertyInfo?): VmCapabilities {
    if (info == null) return VmCapabilities.DEFAULT
    val sensors = SensorSharing(
        info.isEnableSensorPenetrate,
        info.isEnableAccelerationSensorPenetrate,
        info.isEnableMagneticFieldSensorPenetrate,
        info.isEnableOrientationSensorPenetrate,
        info.isEnableTemperatureSensorPenetrate,
        info.isEnableProximitySensorPenetrate,
    )
    val sharing = DeviceSharing(
        info.isEnableCameraPenetrate,
        info.isEnableGPSPenetrate,
        info.isEnableWifiPenetrate,
        info.isEnableGSMPenetrate,
        info.isEnableAudioPenetrate,
        info.isEnableClipboardPenetrate,
        info.isEnableVibratorPenetrate,
        info.isEnableNotificationPenetrate,
        info.isEnableBatteryStatusPenetrate,
        info.customBatteryLevel,
        sensors,
    )
    val orientation = ScreenOrientation.entries.firstOrNull { it.angle == info.rotationAngle } ?: ScreenOrientation.PORTRAIT
    val appearance = SystemAppearance(
        info.isHideStatusBar,
        info.isEnableNavigationBar,
        info.isBackKeyOnRight,
        info.isShowSignalIcon,
        info.isEnableBootAnimation,
        orientation,
        info.isForceOrientation,
        info.isEnableSimEmulation,
    )
    // The proxy fields are written only while the proxy is open; unset ones read as empty.
    val proxy = NetworkProxy(
        info.isOpenProxy,
        info.proxyIp.orEmpty(),
        info.proxyPort.orEmpty(),
        info.proxyUser.orEmpty(),
        info.proxyPwd.orEmpty(),
    )
    return VmCapabilities(sharing, appearance, proxy, info.isEnableRoot, info.isEnableLogcat, info.isEnableAdb)
}
