package w6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Library-name holder (release build's w6.k_2): g is Compose's Dialog, handed on unchanged; L is Sentry's
 * DateUtils.getCurrentDateTime (the client report's timestamp); i is a DisposableEffect that hands each event of
 * the composition's lifecycle owner to onEvent while it stays in the composition.
 */
public final class k_2 {
    private k_2() {
    }

    public static java.util.Date L() {
        return io.sentry.DateUtils.getCurrentDateTime();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void g(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer, int changed) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, 0);
    }

    public static void i(ya.c_2 onEvent, Composer composer, int changed) {
        androidx.lifecycle.LifecycleOwner owner =
                (androidx.lifecycle.LifecycleOwner) composer.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        androidx.compose.runtime.EffectsKt.DisposableEffect(owner, onEvent, scope -> {
            androidx.lifecycle.LifecycleEventObserver observer = (source, event) -> onEvent.g(event);
            owner.getLifecycle().addObserver(observer);
            return (androidx.compose.runtime.DisposableEffectResult) () -> owner.getLifecycle().removeObserver(observer);
        }, composer, 0);
    }
}
