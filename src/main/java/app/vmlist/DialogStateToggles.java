package app.vmlist;

import androidx.compose.runtime.MutableState;

import kotlin.collections.SetsKt;

/**
 * The home screen's switches between its menus and modes, picked by kind: 0 leaves batch mode
 * (first: batch mode off, second: no selection); 1 opens the sort dialog from the more menu, 2
 * starts batch mode from it (first: the menu closed, second: on); 3 opens the sort dialog from a
 * VM's sheet (first: no focused VM, second: on).
 */
public final class DialogStateToggles implements ya.a_2 {
    public final MutableState first;
    public final MutableState second;
    public final int kind;

    public DialogStateToggles(MutableState first, MutableState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                first.setValue(Boolean.FALSE);
                second.setValue(SetsKt.emptySet());
                break;
            case 3:
                first.setValue(null);
                second.setValue(Boolean.TRUE);
                break;
            default:
                first.setValue(Boolean.FALSE);
                second.setValue(Boolean.TRUE);
                break;
        }
        return ka.r_2.a;
    }
}
