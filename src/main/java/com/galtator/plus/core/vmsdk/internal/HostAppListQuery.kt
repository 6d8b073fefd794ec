package com.galtator.plus.core.vmsdk.internal

import android.content.pm.ApplicationInfo
import app.vm.model.HostApp
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * The host's installed apps, as the apps screen's host tab lists them: each app's package, label,
 * APK paths, version and APK size, system apps only when [includeSystem]; sorted by label.
 */
class HostAppListQuery(
    private val engine: VmSdkHandle,
    private val includeSystem: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val packageManager = engine.context.packageManager
        return packageManager.getInstalledPackages(0).mapNotNull { info ->
            val app = info.applicationInfo ?: return@mapNotNull null
            val system = app.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
            if (system && !includeSystem) return@mapNotNull null
            val apkPath = app.sourceDir ?: ""
            HostApp(
                info.packageName,
                app.loadLabel(packageManager).toString(),
                apkPath,
                info.versionName ?: "",
                File(apkPath).length(),
                system,
                app.splitSourceDirs?.toList() ?: emptyList<String>(),
            )
        }.sortedBy { it.label.lowercase() }
    }
}
