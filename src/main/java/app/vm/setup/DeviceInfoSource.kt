package app.vm.setup

/** Where a device detail page reads the VM's device info and the host's Wi-Fi (app/core/MineTaskContinuation.kt kind 5). */
typealias DeviceInfoSource = app.vm2.VmDeviceInfoProvider
