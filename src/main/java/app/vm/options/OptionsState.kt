package app.vm.options

/** The device identity the settings editor shows (model name, IMEI). */
typealias OptionsState = app.permission2.DeviceInfoSummary
