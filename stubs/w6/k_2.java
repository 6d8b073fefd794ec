package w6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Library-name holder (release build's w6.k_2): g is Compose's Dialog, handed on unchanged; L is Sentry's
 * DateUtils.getCurrentDateTime (the client report's timestamp); i is the lifecycle-event effect, background.AddressUtil.Content
 * (the first commit's name of this class where its restart, galronix.ui.TaskDispatcher variant 1, calls it).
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
        background.AddressUtil.Content(onEvent, v0.f0_2.w(composer), changed);
    }
}
