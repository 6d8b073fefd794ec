@file:JvmName("VmHelpers")

package app.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.navigation.NavHostController
import app.dortario.SessionTab

/** Opens the detail screen of the VM [vmId] (the route vm_detail/{vmId}). */
fun openVmSelection(navController: NavHostController, vmId: Int) {
    navController.navigate("vm_detail/$vmId")
}

/**
 * Opens the feature sheet of [tab] (the VM's apps, files or tasks) for the VM [vmId] named
 * [vmName]. The sheet activities read "vmId" as text, "vmName" and "immersive" (hide the system
 * bars). A caller that is not an activity, such as the float window's service, starts it in a new
 * task.
 */
fun launchFeatureSheet(context: Context, tab: SessionTab, vmId: Int, vmName: String?, immersive: Boolean) {
    val sheet = when (tab) {
        SessionTab.APPS -> "com.galtator.plus.feature.galronix.GalroNixSheetActivity"
        SessionTab.FILES -> "com.galtator.plus.feature.gallarel.GallaRelSheetActivity"
        SessionTab.TASKS -> "com.galtator.plus.feature.telridor.TelriDorSheetActivity"
    }
    val intent = Intent().setClassName(context, sheet)
        .putExtra("vmId", vmId.toString())
        .putExtra("vmName", vmName)
        .putExtra("immersive", immersive)
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
