package galronix.ui;

import java.util.List;
import java.util.Set;

import androidx.compose.runtime.Composer;

import app.boot.PopBackStackAction;
import app.home.screen.StorageUsageScreen;
import app.solvoza.LambdaDispatcher;
import device.PluginStateHolder;
import app.textfield.ComposeLambda;
import app.vm.model.VmInstance;
import app.vmcreate.VmCreateRoute;
import app.vmlist.BatchSelectRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Composable content chosen by kind. Kind 1 is the "storage_usage" destination of the navigation graph
 * (first: back, second: a VM's detail, third: the backups); kind 2 the "vm_create" destination (first: back,
 * second: what runs once a VM is created, third: the plugin state); kind 3 an item of the batch-selection list
 * (first: the VMs, second: the selected ids, third: the toggle, handed an id).
 */
public final class GalroNixLambdaWrapper implements Function4 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public GalroNixLambdaWrapper(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object scope, Object entryOrIndex, Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        switch (kind) {
            case 1:
                StorageUsageScreen.StorageUsageDestination((PopBackStackAction) first, (LambdaDispatcher) second, (PopBackStackAction) third,
                        composer, 0);
                break;
            case 2:
                VmCreateRoute.VmCreateDestination((PopBackStackAction) first, (ComposeLambda) second, (PluginStateHolder) third, composer, 0);
                break;
            case 3: {
                VmInstance instance = (VmInstance) ((List) first).get(((Number) entryOrIndex).intValue());
                BatchSelectRow.BatchSelectRow(instance, ((Set) second).contains(instance.id), (Function1) third, composer, 0);
                break;
            }
            default:
                throw new IllegalStateException("GalroNixLambdaWrapper kind " + kind + " is not written");
        }
        return Unit.INSTANCE;
    }
}
