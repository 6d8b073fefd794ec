package ac;

import androidx.compose.runtime.MutableState;
import app.feedback.ReportUiState;

/**
 * The release build's merged no-argument actions of the app's screens (under a name of okhttp's
 * connection package), chosen by kind:
 * - 10: the report page's back: with a description or attachments not yet sent, it asks first
 *   (the leave dialog's flag); otherwise it leaves.
 * - 27: a host permission row's grant check: whether the permissions of the request spec (third) are
 *   granted to the app (first, a Context), all of them or any one as its match mode says.
 */
public final class ScreenActions implements ya.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ScreenActions(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a() {
        switch (kind) {
            case 10: {
                ReportUiState state = (ReportUiState) first;
                boolean unsent = !state.submitted && (!state.description.trim().isEmpty() || !state.attachments.isEmpty());
                if (unsent) {
                    ((MutableState) third).setValue(Boolean.TRUE);
                } else {
                    ((kotlin.jvm.functions.Function0) second).invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                android.content.Context context = (android.content.Context) first;
                java.util.List permissions = (java.util.List) second;
                app.permission2.ScreenshotStore spec = (app.permission2.ScreenshotStore) third;
                boolean all = spec.second != app.permission2.MatchMode.ANY;
                boolean any = false;
                for (Object permission : permissions) {
                    boolean granted = androidx.core.content.ContextCompat.checkSelfPermission(context, (String) permission)
                            == android.content.pm.PackageManager.PERMISSION_GRANTED;
                    if (!granted && all) {
                        return Boolean.FALSE;
                    }
                    any |= granted;
                }
                return all || any;
            }
            default:
                throw new UnsupportedOperationException("ScreenActions kind " + kind + " is not written");
        }
    }
}
