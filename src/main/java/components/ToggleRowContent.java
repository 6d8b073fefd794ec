package components;

/** The language section's body (kind 2): the "follow the host's language" switch. */
public final class ToggleRowContent implements ya.f_2 {
    public final boolean followHost;
    public final ya.c_2 onEvent;
    public final int kind;

    public ToggleRowContent(boolean followHost, ya.c_2 onEvent, int kind) {
        this.followHost = followHost;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        extrasections.ExtraSectionsKt.LanguageFollowHostRow(followHost, (kotlin.jvm.functions.Function1) onEvent, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
