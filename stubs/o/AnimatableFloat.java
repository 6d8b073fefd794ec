// The release build's name for compose-animation's Animatable where the code calls its private endAnimation (the
// body of Animatable.stop's mutate block, app.tasks.SuspendTask kind 1). Java can't call a private member, so
// endAnimation reaches the library's own through reflection.
package o;

import androidx.compose.animation.core.Animatable;
import java.lang.reflect.Method;

public final class AnimatableFloat {
    private AnimatableFloat() {
    }

    public static void endAnimation(Animatable animatable) {
        try {
            Method method = Animatable.class.getDeclaredMethod("endAnimation");
            method.setAccessible(true);
            method.invoke(animatable);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
