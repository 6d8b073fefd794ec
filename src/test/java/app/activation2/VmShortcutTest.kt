package app.activation2

import android.content.pm.ShortcutManager
import app.vm.model.VmInstance
import app.vm.model.VmState
import com.galtator.plus.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The VM card's "pin shortcut" (the list's onVmAction, VmActionHandler kind 2 as BootNavGraph hands
 * it): the launcher is asked to pin a shortcut "vm-<id>" under the VM's name whose intent opens that VM
 * in MainActivity (OpenVmIntentsTest reads its extras).
 */
@RunWith(RobolectricTestRunner::class)
class VmShortcutTest {
    @Test
    fun pinnedShortcutOpensItsVm() {
        val app = RuntimeEnvironment.getApplication()
        val vm = VmInstance(4, "u-4", "work", VmState.values().first(), "9", null, null, null, null, null, 0L, null, false)
        assertEquals(true, VmActionHandler(app, 2).invoke(vm))
        val pinned = app.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single()
        assertEquals("vm-4", pinned.id)
        assertEquals("work", pinned.shortLabel)
        val intent = pinned.intent!!
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertEquals(4, intent.getIntExtra("vmos_plus_open_vm_id", -1))
        assertEquals("u-4", intent.getStringExtra("vmos_plus_open_vm_uuid"))
    }
}
