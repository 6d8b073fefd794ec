package app.vmlist;

/** The home list's setup readiness banner (VmListHomeKt.SetupReadinessBanner) under the name its restart (ProcessJobsAction) calls it by. */
public final class VmListSection {
    private VmListSection() {
    }

    public static void section(VmListUiState state, ya.c_2 onEvent, ya.a_2 onAction, v0.f0_2 composer, int changed) {
        VmListHomeKt.SetupReadinessBanner(state, onEvent, onAction, composer, changed);
    }
}
