/*
 * Holds two composable content bodies chosen by kind. Kind 0 renders drawMockSwitchWifi and any
 * other kind renders drawMockupWireless, unless the composer allows skipping. FIRST_LAMBDA and
 * SECOND_LAMBDA are shared instances for kinds 0 and 1.
 */
package activation.ui;

import ka.r_2;

import mockup.VmHelpers;

import v0.f0_2;

import ya.e_2;

public final class ContentLambda implements e_2 {
    public static final ContentLambda FIRST_LAMBDA = new ContentLambda(0);
    public static final ContentLambda SECOND_LAMBDA = new ContentLambda(1);
    public final int kind;

    public ContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                f0_2 composer = (f0_2) composerArg;
                // changedArg arrives boxed. Only its low two bits are tested against 2, together
                // with composer.B(), before T is called.
                int flags = ((Number) changedArg).intValue();
                // Skips the content when nothing changed since the last composition.
                if ((flags & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    VmHelpers.drawMockSwitchWifi(6, composer);
                }
                return r_2.a;
            default:
                f0_2 composer2 = (f0_2) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                if ((flags2 & 3) == 2 && composer2.B()) {
                    composer2.T();
                } else {
                    // This branch passes 0 where the kind 0 branch passes 6.
                    VmHelpers.drawMockupWireless(0, composer2);
                }
                return r_2.a;
        }
    }
}
