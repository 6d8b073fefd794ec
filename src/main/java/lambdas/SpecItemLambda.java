package lambdas;

import app.screen.ScreenSpecKt;

import kotlin.Unit;

/** The restart of ScreenSpecKt.SpecItem: it runs again with its arguments. */
public final class SpecItemLambda implements ya.e_2 {
    public final int label;
    public final String value;
    public final String testTag;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public SpecItemLambda(int label, String value, String testTag, androidx.compose.ui.Modifier modifier, int changed) {
        this.label = label;
        this.value = value;
        this.testTag = testTag;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        ScreenSpecKt.SpecItem(this.label, this.value, this.testTag, this.modifier, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
