package synotix

import app.vm.model.BackupSpec
import app.vm.model.PluginKind
import app.vm.model.SolvoZaSetting
import app.vm.model.VmCapabilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import vm.settings.SynoTixDraft
import vm.settings.SynoTixPersisted
import vm.settings.VmSetting

/** The settings editor's draft: an edit is kept per VM, reported as a change of the stored settings (the page's bar shows) and applied on save; an edit back to the stored value drops the draft. */
class SettingsDraftTest {
    private val stored = SynoTixPersisted(
        false, SolvoZaSetting.followHost, BackupSpec.FOLLOW_HOST, 60, VmCapabilities.DEFAULT, false,
        linkedMapOf<Any?, Any?>(PluginKind.ROOT to false), null, false, false,
    )

    private fun fullscreen(value: Boolean?) =
        SynoTixDraft(value, null, null, null, null, null, emptyMap<Any?, Any?>(), null, null, null)

    /** Whether the settings page over [draft], with saved settings waiting for a restart, shows its draft bar. */
    private fun barShown(draft: SynoTixDraft) = SynoTixUiState(false, null, null, null, null, null, false, null, false, 0, null,
        false, false, SolvoZaSetting.followHost, false, false, emptyList(), null, null, BackupSpec.FOLLOW_HOST, false, 60, 60,
        false, false, false, true, null, draft.toChanges(stored), emptySet(), false, null, null, false, false).hasPendingUpdate()

    @Test
    fun editIsReportedAppliedAndDroppedWhenUndone() {
        val drafts = ItemStateStore()
        drafts.update(7) { fullscreen(true) }

        val draft = drafts.get(7)
        assertEquals(setOf(VmSetting.FULLSCREEN), draft.toChanges(stored).settings)
        assertTrue(draft.applyTo(stored).fullscreen && barShown(draft))
        assertFalse(draft.applyTo(stored).rotationLocked)
        // another VM's draft is untouched
        assertTrue(drafts.get(8).toChanges(stored).settings.isEmpty())

        drafts.update(7) { fullscreen(null) }
        assertEquals(ItemStateStore.EMPTY, drafts.get(7))
        assertFalse(barShown(drafts.get(7)))
        assertTrue((drafts.state.value as Map<*, *>).isEmpty())
    }
}
