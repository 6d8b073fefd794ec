@file:Suppress("UNCHECKED_CAST")

package app.edit

import app.vm.model.SolvoZaSetting
import synotix.WholeValue
import synotix.with
import vm.settings.FieldDraft
import vm.settings.SynoTixDraft
import vm.settings.SynoTixPersisted

/** A settings draft edit from a value: 2 the capabilities, 3 the device identity, 4 the screen setting. */
class ConfigEdit(private val config: SynoTixPersisted, private val kind: Int, private val value: Any?) :
    (SynoTixDraft) -> SynoTixDraft {
    override fun invoke(draft: SynoTixDraft): SynoTixDraft = when (kind) {
        2 -> draft.with(capabilities = if (value == config.capabilities) null else FieldDraft(value, setOf(WholeValue)))
        3 -> draft.with(deviceInfo = if (value == config.deviceInfo) null else FieldDraft(value, setOf(WholeValue)))
        else -> draft.with(screen = (value as SolvoZaSetting?).takeIf { it != config.screen })
    }
}
