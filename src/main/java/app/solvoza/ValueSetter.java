/*
 * Applies one of several writes to a shared MutableIntState, chosen by mode. Mode 0 stores the low
 * 32 bits of the long from unbox, mode 1 sets a graphics layer's alpha from the state, and mode 2
 * adds one. Any other mode stores the Integer argument.
 */
package app.solvoza;

public final class ValueSetter implements ya.c_2 {
    public final int mode;
    public final androidx.compose.runtime.MutableIntState state;

    public ValueSetter(androidx.compose.runtime.MutableIntState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object g(Object value) {
        kotlin.Unit unit = ka.r_2.a;
        switch (this.mode) {
            case 0:
                // Low 32 bits of the packed size
                this.state.setIntValue((int) (i3.l_2.unbox(value) & 0xffffffffL));
                return unit;
            // Alpha is 1 only when the state is above zero; zero or a negative count hides the
            // layer.
            case 1:
                ((androidx.compose.ui.graphics.GraphicsLayerScope) value).setAlpha(this.state.getIntValue() > 0 ? 1.0F : 0.0F);
                return unit;
            case 2:
                this.state.setIntValue(this.state.getIntValue() + 1);
                return unit;
            case 3:
                this.state.setIntValue((Integer) value);
                return unit;
            case 4:
                this.state.setIntValue((Integer) value);
                return unit;
            default:
                this.state.setIntValue((Integer) value);
                return unit;
        }
    }
}
