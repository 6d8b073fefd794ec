package app.internal

/** The channel a VM restore's progress is sent into (DeviceProbe kind 1, through TransferProgressListener). */
typealias ConfigStore = kotlinx.coroutines.channels.ProducerScope<Any?>
