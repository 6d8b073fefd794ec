package app.ui.pager;

import app.vmlist.VmListUiState;

/** The home pager's page count (kind 20): one page a VM of the list's state. */
public final class PagerLambdas implements ya.a_2 {
    public final int kind;
    public final Object state;

    public PagerLambdas(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        return ((VmListUiState) this.state).instances.size();
    }
}
