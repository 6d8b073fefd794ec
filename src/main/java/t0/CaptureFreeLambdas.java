package t0;

import java.util.List;

import app.permission2.HostPermissionState;
import app.permission2.PermissionKind;
import app.vm.model.VmInstance;

/**
 * Lambdas of the app that capture nothing (the release build merged them into this name of the
 * material3 internal package); kind picks the body.
 * - 7: the semantics block of a VM spec row, merged with its children: sets nothing more.
 * - 8: the key of a VM card in the grid: the VM's id.
 * - 14: the permission row's default result callback: does nothing with the result.
 * - 15: the restore half of the permission request state's saver: the state from the list that
 *   the save half (o8.SaverDispatcherLambda kind 20) wrote, in the order granted, pending kind's name, blocked,
 *   prompt shown, rationale before.
 */
public final class CaptureFreeLambdas implements ya.c_2 {
    public final int kind;

    public CaptureFreeLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object arg) {
        switch (kind) {
            case 7:
            case 14:
                return kotlin.Unit.INSTANCE;
            case 8:
                return ((VmInstance) arg).id;
            case 15: {
                List saved = (List) arg;
                return new HostPermissionState((Boolean) saved.get(0), PermissionKind.valueOf((String) saved.get(1)),
                        (Boolean) saved.get(2), (Boolean) saved.get(3), (Boolean) saved.get(4));
            }
            default:
                throw new UnsupportedOperationException("CaptureFreeLambdas kind " + kind + " is not written");
        }
    }
}
