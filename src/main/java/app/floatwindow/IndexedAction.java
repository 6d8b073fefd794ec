/*
 * Draws the thumbnail for the held VmFloatMachine through FloatWindowUi.showThumbnail. Both kind
 * branches make the same call with the same arguments.
 */
package app.floatwindow;

public final class IndexedAction implements ya.e_2 {
    public final int kind;
    public final VmFloatMachine content;

    public IndexedAction(VmFloatMachine vmFloatMachine, int flags, int kind) {
        this.kind = kind;
        this.content = vmFloatMachine;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // Only obj is read, as v0.f0_2; obj2 is ignored, and the method returns ka.r_2.a in every
        // case.
        v0.f0_2 composer = (v0.f0_2) obj;
        switch (this.kind) {
            case 0: {
                int changed = v0.p_2.L(1);
                FloatWindowUi.showThumbnail(this.content, composer, changed);
                break;
            }
            default: {
                int changed = v0.p_2.L(1);
                FloatWindowUi.showThumbnail(this.content, composer, changed);
                break;
            }
        }
        return ka.r_2.a;
    }
}
