package k0;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Library name (foundation's text context menu) under the release build's name: a is foundation's own
 * default dropdown context menu, the one its ProvideDefaultTextContextMenuDropdown(modifier, content) hands in.
 */
public final class h_2 {
    public static final f1.g_2 a = f1.g_2.of((ComposableLambda) (Object) androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.INSTANCE.getLambda$636288403$foundation());

    private h_2() {
    }
}
