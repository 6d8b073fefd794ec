/*
 * Replays one of two BootPropertiesContinuation calls for a saved ScaleMode on the composer given
 * to n. variant chooses which call runs, and $changed is reused for either one.
 */
package app.vmlist2;

import app.vm.setup.ScaleMode;

public final class CardSlotLambda implements ya.e_2 {
    public final int variant;
    public final int $changed;
    public final ScaleMode data;

    public CardSlotLambda(ScaleMode data, int changed, int variant) {
        this.variant = variant;
        this.data = data;
        $changed = changed;
    }

    @Override
    public final Object n(Object obj, Object obj1) {
        int variant = this.variant;
        v0.f0_2 composer = (v0.f0_2)obj;

        // variant 0 draws scaleModeContent. Any other value falls to default and draws
        // scaleModeSummary. Both set bit 1 of $changed and pass it through v0.p_2.L first.
        switch (variant) {
            case 0:
                {
                    ScaleMode data = this.data;

                    int changedBits = $changed | 1;
                    int updatedChanged = v0.p_2.L(changedBits);
                    BootPropertiesContinuation.scaleModeContent(data, composer, updatedChanged);
                    break;
                }

            default:
                {
                    ScaleMode data = this.data;
                    int changedBits = $changed | 1;
                    int updatedChanged = v0.p_2.L(changedBits);
                    BootPropertiesContinuation.scaleModeSummary(data, composer, updatedChanged);
                    break;
                }
        }
        return ka.r_2.a;
    }
}
