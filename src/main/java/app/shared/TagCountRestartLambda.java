package app.shared;

import galronix.ui.AppListKt;
import kotlin.Unit;

/** Kind 1: the restart of AppListKt.PlaceholderAppGrid with its arguments. */
public final class TagCountRestartLambda implements ya.e_2 {
    private final String testTag;
    private final int itemCount;
    private final int changed;
    private final int kind;

    public TagCountRestartLambda(String testTag, int itemCount, int changed, int kind) {
        this.testTag = testTag;
        this.itemCount = itemCount;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object n(Object composer, Object changedArg) {
        AppListKt.PlaceholderAppGrid(itemCount, testTag, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        return Unit.INSTANCE;
    }
}
