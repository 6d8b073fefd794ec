/*
 * Calls FileHelpers.VmFileSelection with the stored selection, item list, select callback and the
 * given composer when invoked with a composer and an integer whose value is read and discarded.
 * The stored flags are ORed with 1 and passed through v0.p_2.L first, and both kind branches do
 * exactly the same.
 */
package app.backup.event;

import app.vm2.FileHelpers;

import java.util.List;

public final class VmBackupSectionContent implements ya.e_2 {
    public final int kind;
    public final Integer selection;
    public final List items;
    public final ya.c_2 onSelect;
    public final int changed;

    public VmBackupSectionContent(Integer num, List list, ya.c_2 function1, int i, int kind) {
        this.kind = kind;
        this.selection = num;
        this.items = list;
        this.onSelect = function1;
        this.changed = i;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                int i = v0.p_2.L(changed | 1);
                FileHelpers.VmFileSelection(selection, items, onSelect, composer, i);
                break;
            default:
                int i2 = v0.p_2.L(changed | 1);
                FileHelpers.VmFileSelection(selection, items, onSelect, composer, i2);
                break;
        }
        return ka.r_2.a;
    }
}
