/*
 * Runs VmListSection.section with the stored state, callbacks and handler, takes the composer from
 * n's first argument and gets the flags from v0.p_2.L(1). All three kind branches make the
 * identical call, so kind does not change behaviour.
 */
package app.vmlist;

public final class ProcessJobsAction implements ya.e_2 {
    public final int kind;
    public final VmListUiState state;
    public final ya.c_2 callbacks;
    public final ya.a_2 handler;

    public ProcessJobsAction(VmListUiState vmListUiState, ya.c_2 callbacks, ya.a_2 handler, int changed, int kind) {
        this.kind = kind;
        this.state = vmListUiState;
        this.callbacks = callbacks;
        this.handler = handler;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                VmListSection.section(this.state, this.callbacks, this.handler, (v0.f0_2) obj, v0.p_2.L(1));
                return ka.r_2.a;
            case 1:
                VmListSection.section(this.state, this.callbacks, this.handler, (v0.f0_2) obj, v0.p_2.L(1));
                return ka.r_2.a;
            default:
                VmListSection.section(this.state, this.callbacks, this.handler, (v0.f0_2) obj, v0.p_2.L(1));
                return ka.r_2.a;
        }
    }
}
