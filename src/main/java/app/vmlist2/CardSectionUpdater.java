/*
 * Stores the arguments for one call of VmListComposables.pageNumbers and replays that call on the
 * composer passed to n.
 */
package app.vmlist2;

public final class CardSectionUpdater implements ya.e_2 {
    public final int $changed;
    public final int $paddingVertical;
    public final int $paddingHorizontal;
    public final ya.c_2 data;

    public CardSectionUpdater(int $paddingVertical, int $paddingHorizontal, int changed, ya.c_2 data) {
        this.$paddingVertical = $paddingVertical;
        this.$paddingHorizontal = $paddingHorizontal;
        this.data = data;
        $changed = changed;
    }

    @Override
    public final Object n(Object _this, Object value) {
        v0.f0_2 composer = (v0.f0_2)_this;
        // Bit 1 is forced on, and the result goes through v0.p_2.L, before the saved flags are
        // passed back in.
        int changedBits = $changed | 1;
        int updatedChanged = v0.p_2.L(changedBits);
        VmListComposables.pageNumbers($paddingVertical, $paddingHorizontal, data, composer, updatedChanged);
        return ka.r_2.a;
    }
}
