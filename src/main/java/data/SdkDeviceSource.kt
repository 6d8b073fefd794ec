package data

import kotlinx.coroutines.CoroutineDispatcher

/** The device readings through the VM SDK: its handle (a VmSdkHandle), and the dispatcher the readings run on. */
class SdkDeviceSource(@JvmField val sdkHandle: Any?, @JvmField val ioDispatcher: CoroutineDispatcher)
