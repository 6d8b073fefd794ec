@file:JvmName("VmUtils")
@file:JvmMultifileClass

package app.solvoza.util

import device.codec.DeviceInfoCodec
import device.profile.DeviceInfo

/** This device info as the JSON the metadata store keeps (the form [DeviceInfoCodec] reads back). */
fun DeviceInfo.toDeviceInfoJson(): String = DeviceInfoCodec.encode(this)
