/*
 * Two-argument composable lambda that passes its text to a shared la.c0_2 composable: kind 0 uses
 * la.c0_2.f, while kind 1 and every other kind use la.c0_2.a, each with v0.p_2.L(1) as the third
 * argument.
 */
package app.vmcreate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that shows the stored text through one of two shared
 * composables, chosen by kind.
 */
public final class RomTextProvider implements ya.e_2 {

    public final int kind;
    public final String text;

    public RomTextProvider(String str, int i, int i2) {
        this.kind = i2;
        this.text = str;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        int kind = this.kind;
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                String previewText = this.text;
                int iL = v0.p_2.L(1);
                la.c0_2.f(previewText, composer, iL);
                return Unit.INSTANCE;
            case 1:
                String previewText2 = this.text;
                int iL2 = v0.p_2.L(1);
                la.c0_2.a(previewText2, composer, iL2);
                return Unit.INSTANCE;
            default:
                String previewText3 = this.text;
                int iL3 = v0.p_2.L(1);
                la.c0_2.a(previewText3, composer, iL3);
                return Unit.INSTANCE;
        }
    }
}
