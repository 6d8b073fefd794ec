/*
 * WebChromeClient that answers page permission requests without prompting. Each PermissionRequest
 * gets deny(), and geolocation gets a false grant with retain false, so the refusal is not stored
 * and the page is asked again on its next request.
 */
package app.evnoto;

import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Denies every HTML5 permission and geolocation request made by the map pages.
 */
public final class PermissionChromeClient extends WebChromeClient {
    @Override
    public void onPermissionRequest(@NotNull PermissionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        request.deny();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(
            String origin,
            GeolocationPermissions.Callback callback
    ) {
        // The origin is answered only when a callback is supplied; a null callback is skipped.
        if (callback != null) callback.invoke(origin, false, false);
    }
}
