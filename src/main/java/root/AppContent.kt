@file:JvmName("AppContentKt")

package root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.rememberNavController
import app.boot.StartupPreflightController
import app.boot.StartupPreflightRequest
import app.boot.StartupViewModel
import galronix.ui.ActionDispatcher
import app.boot.StartupVmIdentity
import app.boot.VmNavGraph
import app.di.NavigationAction
import app.solvoza.util.VmMainScreen
import app.update.UpdatePromptHost
import app.update.UpdateStatus
import app.update.UpdateViewModel
import device.PluginStateHolder

/**
 * The app's content: the navigation graph of the two tabs (VM list and mine) and the screens they
 * open, hosted by the main screen. Each rise of [returnHomeCount] (a return home from the floating
 * window or a crash alert) brings the VM list back. [onActivityEvent] (open a VM's display) and
 * [onRecoverScreen] (open it with a recovery record) are the activity's callbacks that StartupHost
 * calls once a start is dispatched. The start runs the program's first update check; the update prompts show
 * what it finds and what the mine tab shows again.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppContent(
    returnHomeCount: Int,
    viewModel: StartupViewModel,
    onActivityEvent: (Any?) -> Unit,
    onRecoverScreen: (Any?) -> Unit,
) {
    val navController = rememberNavController()
    val context = LocalContext.current
    LaunchedEffect(returnHomeCount) {
        if (returnHomeCount > 0 && !navController.popBackStack("vm_list", false)) {
            NavigationAction(navController, 2).invoke("tab_vm")
        }
    }
    val bootState: MutableState<Any?> = remember { mutableStateOf(null) }
    // the VM list's immersive mode and whether it is still entering it, as the list reports them (the tab bar hides)
    val navigationState: MutableState<Any?> = remember { mutableStateOf(null) }
    val uuidState: MutableState<Any?> = remember { mutableStateOf(null) }
    val activationVmId: MutableState<Long?> = remember { mutableStateOf(null) }
    val holder = remember { PluginStateHolder() }
    val updates: UpdateViewModel = viewModel()
    // The program's first update check, once a start: the app's UpdateCenter is Idle until its first check; its
    // answer reaches the automatic prompt below and the mine tab's update row.
    LaunchedEffect(updates) {
        if (updates.center.statusState.value == UpdateStatus.Idle) updates.center.checkForUpdate()
    }
    val openActivation: () -> Unit = { navController.navigate("vm_activation") }
    // The start the list asks for (a VM id, and whether to restart) waits here for its preflight; a newer
    // one without an enter resets the flow of an older one that had it (ActionDispatcher kind 11).
    val preflight = remember(viewModel) {
        StartupPreflightController(ActionDispatcher(0, viewModel, StartupViewModel::class.java, "reset", "reset()V", 0, 0, 11))
    }
    // The tabs' shared top-bar actions, given the tab's index (0 VM list, 1 mine): none here.
    val overlay = f1.g_2.of(rememberComposableLambda(-1, true) { _: Int, _: androidx.compose.runtime.Composer, _: Int -> })
    // The VM list's external boot progress: the starts this view model runs (a shortcut, a
    // notification, a recovery), by VM id; a failed start's state (pendingRequests) stands until a
    // new run of the same VM reports (inFlightRequests). The uuids tell the list which instance each belongs to.
    val failedStarts by viewModel.pendingRequestsView.collectAsState()
    val runningStarts by viewModel.inFlightRequestsView.collectAsState()
    val starts = (failedStarts as Map<StartupVmIdentity, Any?>) + (runningStarts as Map<StartupVmIdentity, Any?>)
    val bootProgress = starts.entries.associate { it.key.vmId to it.value }
    val bootUuids = starts.keys.filter { it.uuid != null }.associate { it.vmId to it.uuid }
    val graph = VmNavGraph(
        navController,
        holder,
        viewModel,
        openActivation,
        { bootProgress },
        { bootUuids },
        // run before the create page opens and as the activation page is left: the pending start is dropped
        { viewModel.reset() },
        { vmId: Any?, restart: Any? -> preflight.offer(StartupPreflightRequest(vmId as Int, restart as Boolean, null, null, null, 28)) },
        overlay,
        context,
        bootState,
        navigationState,
        uuidState,
        updates,
        activationVmId,
        { navController.popBackStack() },
    )
    val openTab = NavigationAction(navController, 2)
    @Suppress("UNCHECKED_CAST")
    VmMainScreen(navController, graph as (Any?) -> Any?, viewModel, openTab, navigationState.value == true)
    StartupHost(viewModel, preflight, onActivityEvent, onRecoverScreen)
    // the update prompts: the start check's update (automatic) and the one the mine tab's update row shows again (manual)
    UpdatePromptHost(updates, manual = false)
    UpdatePromptHost(updates, manual = true)
}
