@file:JvmName("VmHelpers")

package app.helpers

import androidx.navigation.NavHostController

/** Opens the detail screen of the VM [vmId] (the route vm_detail/{vmId}). */
fun openVmSelection(navController: NavHostController, vmId: Int) {
    navController.navigate("vm_detail/$vmId")
}
