/*
 * Re-runs ScreenInfoKt.SpecInfo from a stored spec, label mode, weight element and flag value. n
 * casts its first argument to the composer and returns ka.r_2.a.
 */
package app.screen;

import app.vm.model.ScreenSpec;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class SaveDialogLambda implements ya.e_2 {
    public final int $classId;
    public final ScreenSpec $this_SpecInfo;
    public final int $labelMode;
    public final LayoutWeightElement $weight;
    public final int $value;

    /**
     * classId is taken last here but stored first; callers must pass it in the final position.
     */
    public SaveDialogLambda(ScreenSpec screenSpec, int labelMode, LayoutWeightElement weight, int value, int classId) {
        this.$classId = classId;
        this.$this_SpecInfo = screenSpec;
        this.$labelMode = labelMode;
        this.$weight = weight;
        this.$value = value;
    }

    @Override
    public final Object n(Object composerObject, Object changedObject) {
        int classId = this.$classId;
        v0.f0_2 composer = (v0.f0_2) composerObject;
        // Both branches make the same call with the same flags, so every classId, including
        // unknown ones, gives the same result.
        switch (classId) {
            case 0:
                {
                    // The lowest bit of the stored value is forced on before v0.p_2.L.
                    int flags = v0.p_2.L(this.$value | 1);
                    ScreenInfoKt.SpecInfo(this.$this_SpecInfo, this.$labelMode, this.$weight, composer, flags);
                    break;
                }
            default:
                {
                    int flags = v0.p_2.L(this.$value | 1);
                    ScreenInfoKt.SpecInfo(this.$this_SpecInfo, this.$labelMode, this.$weight, composer, flags);
                    break;
                }
        }
        return ka.r_2.a;
    }
}
