/*
 * Fills a NavHost graph when g is called with its builder. It registers two tab graphs, vm_list
 * and mine, then each further destination with its route, its arguments and a content object built
 * from the stored fields. Every back, finish or navigate action is bound to the one shared
 * navController. The vmId state is read once, while the graph is built, to decide what the
 * activation screen gets.
 */
package app.boot;

import android.content.Context;
import app.permission.CommonKt;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import app.vm.ui.ComposeContentAdapter;
import app.core.SwitchTask;
import app.helpers.VmHelpers;
import device.PluginStateHolder;
import app.dispatch.ScreenLambda;
import helpers.BackScreenContent;
import app.home.screen.AppUtils;
import java.util.List;
import app.vmos.ui.UiHelpers;
import plugins.PluginArgumentSetup;
import sensors.SensorArgumentSetup;
import suppliers.Supplier2;
import tasks.ArgumentSetup;
import app.textfield.ComposeLambda;
import app.update.UpdateViewModel;
import galronix.ui.ActionDispatcher;
import galronix.ui.GalroNixLambdaWrapper;
import app.solvoza.LambdaDispatcher;

public final class VmNavGraph implements ya.c_2 {
    public final androidx.navigation.NavHostController navController;
    public final PluginStateHolder pluginState;
    public final StartupViewModel vmActions;
    public final ya.a_2 onNewVm;
    public final ya.a_2 onRecovery;
    public final ya.a_2 onReport;
    public final ya.a_2 onPreflight;
    public final ya.e_2 onVmSelected;
    public final f1.g_2 overlay;
    public final Context context;
    public final androidx.compose.runtime.MutableState pendingVm;
    public final androidx.compose.runtime.MutableState selectedVm;
    public final androidx.compose.runtime.MutableState lastRoute;
    public final UpdateViewModel vmRepository;
    /**
     * The value is cast to Long when the graph is built, so it must hold a Long or null.
     */
    public final androidx.compose.runtime.MutableState vmId;
    public final ya.a_2 onRestart;

    public VmNavGraph(androidx.navigation.NavHostController navController, PluginStateHolder pluginState, StartupViewModel vmActions, ya.a_2 onNewVm, ya.a_2 onRecovery, ya.a_2 onReport, ya.a_2 onPreflight, ya.e_2 onVmSelected, f1.g_2 overlay, Context context, androidx.compose.runtime.MutableState pendingVm, androidx.compose.runtime.MutableState selectedVm, androidx.compose.runtime.MutableState lastRoute, UpdateViewModel vmRepository, androidx.compose.runtime.MutableState vmId, ya.a_2 onRestart) {
        this.navController = navController;
        this.pluginState = pluginState;
        this.vmActions = vmActions;
        this.onNewVm = onNewVm;
        this.onRecovery = onRecovery;
        this.onReport = onReport;
        this.onPreflight = onPreflight;
        this.onVmSelected = onVmSelected;
        this.overlay = overlay;
        this.context = context;
        this.pendingVm = pendingVm;
        this.selectedVm = selectedVm;
        this.lastRoute = lastRoute;
        this.vmRepository = vmRepository;
        this.vmId = vmId;
        this.onRestart = onRestart;
    }

    @Override
    public final Object g(Object obj) {
        androidx.navigation.NavGraphBuilder graphBuilder = (androidx.navigation.NavGraphBuilder) obj;
        za.j_2.g(graphBuilder, "$this$NavHost");
        // Only the vm_list tab receives the pendingVm, selectedVm and lastRoute states.
        t4.r_2.t(graphBuilder, "vm_list", "tab_vm", new BootNavGraph(this.navController, this.vmActions, this.onNewVm, this.pluginState, this.onRecovery, this.onReport, this.onPreflight, this.onVmSelected, this.overlay, this.context, this.pendingVm, this.selectedVm, this.lastRoute));
        // vmRepository is passed to this tab only.
        t4.r_2.t(graphBuilder, "mine", "tab_mine", new ScreenLambda(this.onNewVm, this.navController, this.vmRepository, this.overlay, 1));
        DeferredAction deferredAction = new DeferredAction(this.navController, 0);
        // finishReport on AppUtils is bound to the same controller, so leaving the report screen
        // acts on the shared back stack.
        ActionDispatcher finishReportAction = new ActionDispatcher(0, this.navController, AppUtils.class, "finishReport", "finishReport(Landroidx/navigation/NavController;)V", 1, 0, 9);
        ComposeContentAdapter reportAdapter = new ComposeContentAdapter(deferredAction, 1, finishReportAction);
        // Destinations with no argument list pass null and mask 254, and those with one pass 252;
        // the two masks differ only in the bit of value 2.
        t4.r_2.i(graphBuilder, "report_issue", null, new f1.g_2(-285809663, reportAdapter, true), 254);
        // The back actions here carry variants 6, 7, 8, 1, 2, 3 and 4, and each of those variants
        // pops the back stack, so the number does not change what back does.
        PopBackStackAction appsBack = new PopBackStackAction(0, this.navController, androidx.navigation.NavHostController.class, "popBackStack", "popBackStack()Z", 8, 6);
        List appsArguments = ErrorHelper.listOf(UiHelpers.createNavArgument("vmId", new Supplier2(15)));
        BackScreenContent appsContent = new BackScreenContent(2, appsBack);
        t4.r_2.i(graphBuilder, "vm_apps/{vmId}", appsArguments, new f1.g_2(555567329, appsContent, true), 252);
        PopBackStackAction filesBack = new PopBackStackAction(0, this.navController, androidx.navigation.NavHostController.class, "popBackStack", "popBackStack()Z", 8, 7);
        List filesArguments = ErrorHelper.listOf(UiHelpers.createNavArgument("vmId", new ArgumentSetup(2)));
        BackScreenContent filesContent = new BackScreenContent(5, filesBack);
        t4.r_2.i(graphBuilder, "vm_files/{vmId}", filesArguments, new f1.g_2(-1458111464, filesContent, true), 252);
        ActivationAction activationAction = new ActivationAction(this.onPreflight, this.navController, this.vmId, 1);
        // The switch task exists only if vmId held a non-null Long at build time, otherwise the
        // adapter gets null. A later change to vmId has no effect until g runs again, while
        // ActivationAction holds the state itself.
        SwitchTask switchTask = (Long) this.vmId.getValue() == null ? null : new SwitchTask(this.vmActions, 23, this.vmId);
        ComposeContentAdapter activationAdapter = new ComposeContentAdapter(activationAction, 0, switchTask);
        t4.r_2.i(graphBuilder, "vm_activation", null, new f1.g_2(-646305199, activationAdapter, true), 254);
        PopBackStackAction createBack = new PopBackStackAction(0, this.navController, androidx.navigation.NavHostController.class, "popBackStack", "popBackStack()Z", 8, 8);
        // ComposeLambda is the only content here that also receives the graph builder.
        ComposeLambda composeLambda = new ComposeLambda(graphBuilder, this.navController, this.vmActions);
        List createArguments = ErrorHelper.listOf(UiHelpers.createNavArgument("source", new Supplier2(29)));
        GalroNixLambdaWrapper createContent = new GalroNixLambdaWrapper(createBack, composeLambda, this.pluginState, 2);
        // source is a query argument, so vm_create can be reached with or without it.
        t4.r_2.i(graphBuilder, "vm_create?source={source}", createArguments, new f1.g_2(-1880059272, createContent, true), 252);
        List detailArguments = ErrorHelper.listOf(UiHelpers.createNavArgument("vmId", new Supplier2(17)));
        // onVmSelected becomes the detail screen's onSelect and onRestart its onBack, and the
        // other callbacks are built inside DigestResult.
        DigestResult digestResult = new DigestResult(this.navController, this.vmActions, this.onVmSelected, this.onRestart, this.pluginState);
        t4.r_2.i(graphBuilder, "vm_detail/{vmId}", detailArguments, new f1.g_2(697526040, digestResult, true), 252);
        PopBackStackAction backupBack = new PopBackStackAction(0, this.navController, androidx.navigation.NavHostController.class, "popBackStack", "popBackStack()Z", 8, 1);
        List backupArguments = ErrorHelper.listOf(UiHelpers.createNavArgument("vmId", new Supplier2(23)));
        BackScreenContent backupContent = new BackScreenContent(3, backupBack);
        // vmId is a query argument here, unlike the path arguments of the apps, files, detail,
        // plugins and sensors routes.
        t4.r_2.i(graphBuilder, "vm_backup?vmId={vmId}", backupArguments, new f1.g_2(1428975921, backupContent, true), 252);
        PopBackStackAction pluginsBack = new PopBackStackAction(0, this.navController, androidx.navigation.NavHostController.class, "popBackStack", "popBackStack()Z", 8, 2);
        List pluginsArguments = ErrorHelper.listOf(UiHelpers.createNavArgument("vmId", new PluginArgumentSetup(2)));
        BackScreenContent pluginsContent = new BackScreenContent(0, pluginsBack);
        t4.r_2.i(graphBuilder, "vm_plugins/{vmId}", pluginsArguments, new f1.g_2(384953135, pluginsContent, true), 252);
        PopBackStackAction sensorsBack = new PopBackStackAction(0, this.navController, androidx.navigation.NavHostController.class, "popBackStack", "popBackStack()Z", 8, 3);
        List sensorsArguments = ErrorHelper.listOf(UiHelpers.createNavArgument("vmId", new SensorArgumentSetup(28)));
        BackScreenContent sensorsContent = new BackScreenContent(1, sensorsBack);
        t4.r_2.i(graphBuilder, "vm_sensors/{vmId}", sensorsArguments, new f1.g_2(1585523030, sensorsContent, true), 252);
        PopBackStackAction storageBack = new PopBackStackAction(0, this.navController, androidx.navigation.NavHostController.class, "popBackStack", "popBackStack()Z", 8, 4);
        // Storage usage can lead to a VM's detail screen through VmHelpers.navigateToVmDetail with
        // an int id, or to its backup through the variant 5 action, which calls navigateToBackup.
        LambdaDispatcher detailNavigation = new LambdaDispatcher(1, this.navController, VmHelpers.class, "navigateToVmDetail", "navigateToVmDetail(Landroidx/navigation/NavController;I)V", 1, 0, 22);
        PopBackStackAction backupNavigation = new PopBackStackAction(0, this.navController, CommonKt.class, "navigateToVmBackup", "navigateToVmBackup(Landroidx/navigation/NavController;Ljava/lang/Integer;)V", 1, 5);
        GalroNixLambdaWrapper storageContent = new GalroNixLambdaWrapper(storageBack, detailNavigation, backupNavigation, 1);
        t4.r_2.i(graphBuilder, "storage_usage", null, new f1.g_2(2133304555, storageContent, true), 254);
        return ka.r_2.a;
    }
}
