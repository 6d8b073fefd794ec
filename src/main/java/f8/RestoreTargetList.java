package f8;

/**
 * The restore-target dialog's list body, as SolvoZaContent (app.boot) kind 2 makes it
 * (the restore-new row's action, the target VMs, the pick callback and a kind): app.activation2.SolvoZaContent2 of that
 * kind (7: the restore-new row, then one row a VM, a restorable one handing itself to onPick).
 */
public final class RestoreTargetList implements ya.f_2 {
    private final app.activation2.SolvoZaContent2 content;

    public RestoreTargetList(ya.a_2 onNew, java.util.List targets, ya.c_2 onPick, int kind) {
        this.content = new app.activation2.SolvoZaContent2(onNew, targets, onPick, kind);
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return content.e(scope, composer, changed);
    }
}
