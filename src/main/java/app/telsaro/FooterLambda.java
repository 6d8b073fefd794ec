package app.telsaro;

import app.vmdetail.ManagementScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of ManagementScreens.showFooter: draws the footer with [content] again. */
public final class FooterLambda implements Function2 {
    private final int changed;
    private final Function2 content;

    public FooterLambda(int changed, Function2 content) {
        this.changed = changed;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ManagementScreens.showFooter(content, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        return Unit.INSTANCE;
    }
}
