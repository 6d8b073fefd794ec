package app.screen

import app.vm.model.Builtin
import app.vm.model.DeviceGroup
import app.vm.model.SavedPreset
import app.vm.model.SavedScreen
import app.vm.model.SolvoZaSetting

/** Makes a VM's screen setting from what the settings editor's panel picked. */
object ScreenSettingFactory {
    fun fromPreset(preset: DeviceGroup): SolvoZaSetting = SolvoZaSetting(Builtin(preset), preset.spec)

    fun fromOption(option: SavedScreen): SolvoZaSetting = SolvoZaSetting(SavedPreset(option.id, option.name), option.spec)
}
