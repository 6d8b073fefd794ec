/*
 * Singleton row-scope callback that emits nothing: after passing rowScope to za.j_2.g, it only
 * calls composer.T(), and only when the changed bits at mask 17 equal 16 and composer.B() is true.
 */
package app.ui;

public final class SheetContent implements ya.f_2 {
    public static final SheetContent INSTANCE;

    static {
        INSTANCE = new SheetContent();
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scope;
        v0.f0_2 composer = (v0.f0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        za.j_2.g(rowScope, "<this>");
        if ((changed & 17) == 16 && composer.B()) {
            composer.T();
        }
        return ka.r_2.a;
    }
}
