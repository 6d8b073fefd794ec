package actions;

import app.vmdetail.DraftActionBar;
import synotix.SynoTixUiState;

/** Runs the settings draft's action bar again with its arguments when its scope recomposes (kind 21). */
public final class RecomposeCallback implements ya.e_2 {
    public final SynoTixUiState draft;
    public final ya.c_2 onEvent;
    public final int changed;
    public final int kind;

    public RecomposeCallback(SynoTixUiState draft, ya.c_2 onEvent, int changed, int kind) {
        this.draft = draft;
        this.onEvent = onEvent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object n(Object composer, Object changedFlags) {
        DraftActionBar.DraftActionBarContent(draft, onEvent, v0.f0_2.w(composer), v0.p_2.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
