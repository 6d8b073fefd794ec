package app.screens;

import app.activation2.SolvoZaContent2;
import kotlin.jvm.functions.Function1;

/**
 * The sheet and dialog bodies of NavigationUi under the name it builds them by: the same merged content as
 * SolvoZaContent2 (kind 17, the file conflict dialog; kind 18, the orientation sheet), which draws them.
 */
public final class SheetContent implements ya.f_2 {
    private final SolvoZaContent2 content;

    public SheetContent(Object second, Function1 callback, Object third, int kind) {
        this.content = new SolvoZaContent2(second, ya.c_2.of(callback), third, kind);
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return content.e(scope, composer, changed);
    }
}
