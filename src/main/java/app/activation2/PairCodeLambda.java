/*
 * Captures the arguments for one PairingScreens.renderStepItem call and replays them each time n
 * runs, ORing 1 into the stored changed value before passing it through v0.p_2.L; changedObject is
 * only type-checked.
 */
package app.activation2;

public final class PairCodeLambda implements ya.e_2 {
    public final int mode;
    public final String label;
    public final String detail;
    public final boolean enabled;
    public final int changed;
    public final int capacity;

    /**
     * The parameter order differs from the field order; capacity is passed last to renderStepItem,
     * after the flags.
     */
    public PairCodeLambda(int mode, int changed, int capacity, String label, String detail, boolean enabled) {
        this.mode = mode;
        this.label = label;
        this.detail = detail;
        this.enabled = enabled;
        this.changed = changed;
        this.capacity = capacity;
    }

    @Override
    public final Object n(Object composerObject, Object changedObject) {
        v0.f0_2 composer = (v0.f0_2) composerObject;
        ((Integer) changedObject).getClass();
        // For a stored changed of 6 this is L(7); for 0 it is L(1).
        int changedFlags = v0.p_2.L(this.changed | 1);
        PairingScreens.renderStepItem(this.mode, this.label, this.detail, this.enabled, composer, changedFlags, this.capacity);
        return ka.r_2.a;
    }
}
