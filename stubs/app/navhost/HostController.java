// Thin library-name class: androidx.navigation's NavHostController under the name NavigationUi.createWebView gives it;
// its navigator provider is the ProviderRegistry it exposes as providers.
package app.navhost;

import android.content.Context;
import androidx.navigation.NavHostController;

public class HostController extends NavHostController {
    public final ProviderRegistry providers = new ProviderRegistry();

    public HostController(Context context) {
        super(context);
        setNavigatorProvider(providers);
    }
}
