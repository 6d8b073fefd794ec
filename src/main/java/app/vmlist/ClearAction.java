package app.vmlist;

/** The home list's batch delete dialog (VmListHomeKt.BatchDeleteDialog) under the name its restart (VmListActionLambda) calls it by. */
public final class ClearAction {
    private ClearAction() {
    }

    public static void content(VmListUiState state, kotlin.jvm.functions.Function1 onEvent, kotlin.jvm.functions.Function0 onDismiss,
            v0.f0_2 composer, int changed, int defaults) {
        VmListHomeKt.BatchDeleteDialog(state, ya.c_2.of(onEvent), onDismiss == null ? null : ya.a_2.of(onDismiss), composer, changed, defaults);
    }
}
