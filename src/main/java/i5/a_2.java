package i5;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.DisposableEffectResult;

/** Merged lambda of the release build; variant 13 is the effect that cancels a context menu provider's session when it leaves. */
public final class a_2 implements ya.c_2 {
    public final int variant;
    public final Object target;

    public a_2(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object g(Object scope) {
        BasicTextContextMenuProvider provider = (BasicTextContextMenuProvider) this.target;
        return (DisposableEffectResult) provider::cancel;
    }
}
