package com.galtator.gcb.launch

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The build's manifest as Android reads it: the launcher activity and the engine processes' slots. */
@RunWith(RobolectricTestRunner::class)
class ManifestTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun launcherAndEngineSlotsAreDeclared() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        assertEquals("com.galtator.plus.MainActivity", app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name)
        val services = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_SERVICES).services!!
        val engines = services.filter { it.name.startsWith("com.galtator.core.VMOSEngineServiceFactory\$VMS") }
        assertEquals(100, engines.size)
        for (s in engines) assertEquals(app.packageName + ":vms" + s.name.takeLast(2), s.processName)
    }
}
