/*
 * Two-argument callback that replays a call to RomUtils.HomeMoreSheet with the values captured at
 * construction. n casts its first argument to the composer type v0.f0_2. It then passes every
 * stored field in the constructor's order, followed by that composer and the flags from
 * v0.p_2.L(24625). Whichever kind it holds, the same call is made.
 */
package app.vmlist2;

import app.common.RomUtils;
import app.vm.model.VmInstance;

public final class VmListContentLambda implements ya.e_2 {
    public final VmInstance vm;
    public final ya.a_2 onDelete;
    public final ya.a_2 onPrimaryAction;
    public final ya.a_2 onSecondaryAction;
    public final ya.a_2 onDismiss;
    public final ya.c_2 onSelect;
    public final ya.c_2 onChange;
    public final ya.a_2 onOpen;
    public final androidx.compose.ui.Modifier modifier;
    public final PowerActions rowState;
    public final boolean isBusy;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final ya.a_2 onEdit;
    public final ya.a_2 onStop;
    public final ya.a_2 onAction;
    public final int kind;

    /**
     * The parameters line up with HomeMoreSheet's leading parameters, apart from changedFlags and
     * kind. A change to that signature must reorder this constructor, the fields and the call in n
     * together.
     */
    public VmListContentLambda(VmInstance vm, ya.a_2 onDelete, ya.a_2 onPrimaryAction, ya.a_2 onSecondaryAction,
            ya.a_2 onDismiss, ya.c_2 onSelect, ya.c_2 onChange, ya.a_2 onOpen,
            androidx.compose.ui.Modifier modifier, PowerActions rowState, boolean isBusy,
            boolean isSelected, boolean isEnabled, ya.a_2 onEdit,
            ya.a_2 onStop, ya.a_2 onAction, int changedFlags, int kind) {
        this.kind = kind;
        this.vm = vm;
        this.onDelete = onDelete;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onOpen = onOpen;
        this.modifier = modifier;
        this.rowState = rowState;
        this.isBusy = isBusy;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onEdit = onEdit;
        this.onStop = onStop;
        this.onAction = onAction;
    }

    @Override
    public final Object n(Object c, Object changed) {
        int newFlags;
        // c must be a v0.f0_2 and changed an Integer. Otherwise the casts throw ClassCastException
        // before HomeMoreSheet is reached.
        v0.f0_2 composer = (v0.f0_2) c;
        switch (this.kind) {
            case 0:
                ((Integer) changed).intValue();
                newFlags = v0.p_2.L(24625);
                RomUtils.HomeMoreSheet(this.vm, this.onDelete, this.onPrimaryAction, this.onSecondaryAction, this.onDismiss, this.onSelect, this.onChange, this.onOpen, this.modifier, this.rowState, this.isBusy, this.isSelected, this.isEnabled, this.onEdit, this.onStop, this.onAction, composer, newFlags);
                break;
            default:
                ((Integer) changed).intValue();
                newFlags = v0.p_2.L(24625);
                RomUtils.HomeMoreSheet(this.vm, this.onDelete, this.onPrimaryAction, this.onSecondaryAction, this.onDismiss, this.onSelect, this.onChange, this.onOpen, this.modifier, this.rowState, this.isBusy, this.isSelected, this.isEnabled, this.onEdit, this.onStop, this.onAction, composer, newFlags);
                break;
        }
        return ka.r_2.a;
    }
}
