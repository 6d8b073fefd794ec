/*
 * Supplies the "vm_list" entry of a navigation graph: g receives a NavGraphBuilder and passes it,
 * the route string "vm_list" and a VmListLambda wrapped in f1.g_2 to t4.r_2.i. Each callback that
 * lambda gets is assembled here from the captured controller, StartupViewModel, context, boot
 * state channel and three MutableStates, so every one of them leads back to something this class
 * holds.
 */
package app.boot;

import android.content.Context;
import app.activation2.VmActionHandler;
import app.core.DispatchFunction;
import app.core.SwitchTask;
import app.di.NavigationAction;
import app.floatwindow.ScreenContent;
import app.helpers.VmHelpers;
import app.vmlist.VmListLambda;
import app.solvoza.LambdaDispatcher;
import app.solvoza.StateSetterConsumer;
import device.PluginStateHolder;

public final class BootNavGraph implements ya.c_2 {
    public final androidx.navigation.NavHostController navController;
    public final StartupViewModel bootViewModel;
    public final ya.a_2 onOpenActivation;
    /**
     * Holds the PluginStateHolder given to the constructor, passed unchanged into VmListLambda.
     */
    public final PluginStateHolder vmFactory;
    public final ya.a_2 externalBootProgress;
    public final ya.a_2 externalBootProgressUuids;
    public final ya.a_2 onRequest;
    /**
     * Shared by two ResultAdapters, kinds 0 and 1, so both report through the same channel.
     */
    public final ya.e_2 bootStateChannel;
    public final f1.g_2 contentLambda;
    public final Context context;
    public final androidx.compose.runtime.MutableState bootState;
    /**
     * navigationState and uuidState both go to one DispatchFunction of kind 12, while bootState
     * goes alone to a StateSetterConsumer of kind 9.
     */
    public final androidx.compose.runtime.MutableState navigationState;
    public final androidx.compose.runtime.MutableState uuidState;

    public BootNavGraph(androidx.navigation.NavHostController navController, StartupViewModel startupViewModel, ya.a_2 onOpenActivation, PluginStateHolder pluginStateHolder, ya.a_2 externalBootProgress, ya.a_2 externalBootProgressUuids, ya.a_2 onRequest, ya.e_2 bootStateChannel, f1.g_2 contentLambda, Context context, androidx.compose.runtime.MutableState bootState, androidx.compose.runtime.MutableState navigationState, androidx.compose.runtime.MutableState uuidState) {
        this.navController = navController;
        this.bootViewModel = startupViewModel;
        this.onOpenActivation = onOpenActivation;
        this.vmFactory = pluginStateHolder;
        this.externalBootProgress = externalBootProgress;
        this.externalBootProgressUuids = externalBootProgressUuids;
        this.onRequest = onRequest;
        this.bootStateChannel = bootStateChannel;
        this.contentLambda = contentLambda;
        this.context = context;
        this.bootState = bootState;
        this.navigationState = navigationState;
        this.uuidState = uuidState;
    }

    @Override
    public final Object g(Object obj) {
        androidx.navigation.NavGraphBuilder navGraphBuilder = (androidx.navigation.NavGraphBuilder) obj;
        // The builder and each captured callback are passed with their names to za.j_2.g before
        // any wrapper is built.
        za.j_2.g(navGraphBuilder, "$this$navigation");
        za.j_2.g(this.onOpenActivation, "onOpenActivation");
        za.j_2.g(this.externalBootProgress, "externalBootProgress");
        za.j_2.g(this.externalBootProgressUuids, "externalBootProgressUuids");
        // VmListLambda gets method references to VmHelpers.navigateToVmDetail and
        // StartupViewModel.enter, a VmCreateHandler of kind 1 so creation takes a SourceEntry and
        // opens a vm_create?source= route, VmActionHandlers over the context with kinds 2, 3, 4
        // and 1, and a nested f1.g_2 around ScreenContent over contentLambda.
        t4.r_2.i(navGraphBuilder, "vm_list", null, 
                new f1.g_2(-1788120565, new VmListLambda(
                        this.externalBootProgress, 
                        this.externalBootProgressUuids, 
                        new SwitchTask(this.onRequest, 24, this.navController), 
                        new LambdaDispatcher(1, this.navController, VmHelpers.class, "navigateToVmDetail", "navigateToVmDetail(Landroidx/navigation/NavController;I)V", 1, 0, 19), 
                        new VmEnterCallback(1, this.bootViewModel, StartupViewModel.class, "enter", "enter(ILjava/lang/String;)V", 0, 0), 
                        new VmCreateHandler(this.onRequest, this.navController, 1), 
                        this.onOpenActivation, 
                        new NavigationAction(this.navController, 1), 
                        new VmActionHandler(this.context, 2), 
                        new ResultAdapter(0, this.bootStateChannel), 
                        new ResultAdapter(1, this.bootStateChannel), 
                        this.vmFactory, 
                        new f1.g_2(-2046305277, new ScreenContent(this.contentLambda, 1), true), 
                        new StateSetterConsumer(this.bootState, 9), 
                        new DispatchFunction(this.navigationState, 12, this.uuidState), 
                        new VmActionHandler(this.context, 3), 
                        new VmActionHandler(this.context, 4), 
                        new VmActionHandler(this.context, 1)
                ), true), 254);
        return ka.r_2.a;
    }
}
