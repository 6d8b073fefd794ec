// Thin library-name class: androidx.navigation's NavigatorProvider under the name NavigationUi.createWebView gives it
// (add = addNavigator).
package app.navhost;

import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;

public class ProviderRegistry extends NavigatorProvider {
    public final Navigator add(Navigator navigator) {
        return addNavigator(navigator);
    }
}
