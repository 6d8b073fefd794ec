package ui

import app.screen.ScreenSettingFactory
import app.vm.model.SavedScreen
import app.vm.model.SolvoZaSetting

/** A saved custom resolution as the screen setting that picks it. */
fun toScreenEntry(saved: SavedScreen): SolvoZaSetting = ScreenSettingFactory.fromOption(saved)
