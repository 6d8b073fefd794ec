package vm.settings

/** The value a device-info row shows (ConfigAction hands it to DeviceInfoScreen.infoRow). */
interface InfoValue
