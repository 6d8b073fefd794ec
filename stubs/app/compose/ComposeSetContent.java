package app.compose;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function2;

/** Thin holder for androidx.activity.compose.ComponentActivityKt under the release build's name. */
public final class ComposeSetContent {
    private ComposeSetContent() {}

    public static void setContent(ComponentActivity activity, Function2 content) {
        androidx.activity.compose.ComponentActivityKt.setContent(activity, null, content);
    }
}
