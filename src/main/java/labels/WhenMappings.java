package labels;

/**
 * The when-mapping table the Kotlin compiler made for the task row's blocked action (ui.task.TaskUiKt.TaskActions):
 * a blocked task has one reason, that it can't be interrupted, and it maps to the first branch.
 */
public final class WhenMappings {
    public static final int[] $SwitchMap$tasks$BlockReason = {1};

    private WhenMappings() {
    }
}
