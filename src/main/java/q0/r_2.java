package q0;

/**
 * The app's no-op callbacks that R8 merged into one class, chosen by kind: 19 the default actions of a VM card in the
 * list, 28 those of the batch action bar, 27 what a gated download does when the gate declines. Each does nothing.
 */
public final class r_2 implements ya.a_2 {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
