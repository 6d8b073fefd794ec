/*
 * Zero-argument callback that runs a2.Haptics.perform on selector with argument 0, then calls the
 * owner's onMore handler. The haptic always comes first, and every kind value behaves the same.
 */
package app.vmlist2;

public final class VmListSelectAction implements ya.a_2 {
    public final int kind;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback selector;
    public final VmCardCallbacks owner;

    public VmListSelectAction(androidx.compose.ui.hapticfeedback.HapticFeedback selector, VmCardCallbacks owner, int kind) {
        this.kind = kind;
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                a2.Haptics.perform(this.selector, 0);
                this.owner.onMore.a();
                break;
            default:
                a2.Haptics.perform(this.selector, 0);
                this.owner.onMore.a();
                break;
        }
        return ka.r_2.a;
    }
}
