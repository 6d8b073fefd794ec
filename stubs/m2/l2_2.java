// The release build's name for androidx.compose.ui.platform.UriHandler, with a for openUri; the app's
// handlers implement it and are provided as the real UriHandler, whose openUri calls a.
package m2;

import androidx.compose.ui.platform.UriHandler;

public interface l2_2 extends UriHandler {
    void a(String uri);

    @Override
    default void openUri(String uri) {
        a(uri);
    }
}
