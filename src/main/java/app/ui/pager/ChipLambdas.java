package app.ui.pager;

import app.vmlist.VmListHomeKt;

/** Restart of the home screen's action chip (kind 3: VmListHomeKt.ActionChip) with its arguments. */
public final class ChipLambdas implements ya.e_2 {
    public final String text;
    public final String testTag;
    public final ya.a_2 onClick;
    public final int changed;
    public final int kind;

    public ChipLambdas(String text, String testTag, ya.a_2 onClick, int changed, int kind) {
        this.text = text;
        this.testTag = testTag;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object force) {
        VmListHomeKt.ActionChip(v0.p_2.L(changed | 1), text, testTag, (v0.f0_2) composer, onClick);
        return ka.r_2.a;
    }
}
