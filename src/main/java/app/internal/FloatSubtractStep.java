/*
 * Subtracts each Float it receives from a shared FloatRef and forwards the new remainder to the
 * next callback.
 */
package app.internal;

import ka.r_2;

import kotlin.jvm.internal.Ref.FloatRef;

public final class FloatSubtractStep implements ya.c_2 {
    public final int mode;
    public final FloatRef state;
    public final ya.c_2 next;

    public FloatSubtractStep(FloatRef state, ya.c_2 next, int mode) {
        this.mode = mode;
        this.state = state;
        this.next = next;
    }

    @Override
    public final Object g(Object obj) {
        float floatValue = ((Float) obj).floatValue();
        int i = this.mode;
        FloatRef remaining = this.state;
        ya.c_2 function1 = this.next;
        switch (i) {
            case 0:
                float updated = remaining.element -= floatValue;
                function1.g(Float.valueOf(updated));
                return r_2.a;
            default:
                float updatedDefault = remaining.element -= floatValue;
                function1.g(Float.valueOf(updatedDefault));
                return r_2.a;
        }
    }
}
