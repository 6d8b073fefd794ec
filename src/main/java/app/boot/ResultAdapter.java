/*
 * Adapts a one-argument callback to a two-argument consumer, and the mode picks which second value
 * goes with the input. Modes 0 to 3 expect an Integer and pair it with a fixed Boolean. Any other
 * mode expects an AnimationScope and passes its current value together with its velocity vector,
 * converted back through a shared converter.
 */
package app.boot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.core.TwoWayConverter;

public final class ResultAdapter implements ya.c_2 {
    public final Function2 consumer;
    public final int mode;

    public ResultAdapter(int mode, Function2 consumer) {
        this.mode = mode;
        this.consumer = consumer;
    }

    @Override
    public final Object g(Object obj) {
        // g forwards to invoke, so both entry points behave the same.
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        // Modes 0 and 3 send TRUE, and modes 1 and 2 send FALSE. The unboxing call makes a null
        // input throw before the consumer runs.
        switch (this.mode) {
            case 0:
                Integer intValue = (Integer) obj;
                intValue.intValue();
                Boolean bool = Boolean.TRUE;
                this.consumer.invoke(intValue, bool);
                break;
            case 1:
                Integer intValue2 = (Integer) obj;
                intValue2.intValue();
                Boolean bool2 = Boolean.FALSE;
                this.consumer.invoke(intValue2, bool2);
                break;
            case 2:
                Integer intValue3 = (Integer) obj;
                intValue3.intValue();
                Boolean bool3 = Boolean.FALSE;
                this.consumer.invoke(intValue3, bool3);
                break;
            case 3:
                Integer intValue4 = (Integer) obj;
                intValue4.intValue();
                Boolean bool4 = Boolean.TRUE;
                this.consumer.invoke(intValue4, bool4);
                break;
            default:
                TwoWayConverter converter = o.c_2.k;
                androidx.compose.animation.core.AnimationScope animationScope = (androidx.compose.animation.core.AnimationScope) obj;
                Object value = animationScope.getValue();
                Object converted = converter.getConvertFromVector().invoke(animationScope.getVelocityVector());
                this.consumer.invoke(value, converted);
                break;
        }
        return Unit.INSTANCE;
    }
}
