/*
 * Two-argument composable lambda holding a resource id and a label. It passes them, with fixed
 * flags, to one of two renderers chosen by kind.
 */
package app.home.screen;

import app.runtime2.ComposerImpl;

import app.belvanix.VmUiKt;

import app.vmdetail.DetailActions;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ResourceHintSlot implements Function2 {
    public final int kind;
    public final int resId;
    public final String label;

    /**
     * The second int is dropped, and kind is the last argument, not the second.
     */
    public ResourceHintSlot(int resId, int ignored /* unused */, String label, int kind) {
        this.kind = kind;
        this.resId = resId;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Kind 0 draws resId through VmUiKt.taggedImage, and any other kind through
        // DetailActions.showBlockedReason. Both ignore changed and use flags from L(49).
        switch (this.kind) {
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    ((Integer) changed).intValue();
                    // changed must be an Integer, or the cast throws ClassCastException before
                    // anything is drawn.
                    int flags = v0.p_2.L(49);
                    VmUiKt.taggedImage(this.resId, this.label, composer, flags);
                    break;
                }
            default:
                {
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    ((Integer) changed).intValue();
                    int flags = v0.p_2.L(49);
                    // Only this branch passes the composer through v0.f0_2.w before handing it on.
                    DetailActions.showBlockedReason(this.resId, this.label, v0.f0_2.w(composer), flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
