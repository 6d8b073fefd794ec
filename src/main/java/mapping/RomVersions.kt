package mapping

import com.galtator.model.RomInfo
import domain.RomVersionInfo

/** The version fields of [romInfo] the update check reads. */
fun toRomVersionInfo(romInfo: RomInfo): RomVersionInfo =
    RomVersionInfo(
        romInfo.androidVersion?.release ?: "",
        romInfo.romVersion.toString(),
        romInfo.guestSystemVersion ?: "",
        romInfo.minEngineVersion,
    )
