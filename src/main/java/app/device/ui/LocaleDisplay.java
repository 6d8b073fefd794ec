package app.device.ui;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import galronix.ui.DefaultLocalsProvider;
import za.j_2;

public abstract class LocaleDisplay {
    public static final StaticProvidableCompositionLocal LocalLocaleName = new StaticProvidableCompositionLocal(new DefaultLocalsProvider(24));

    // Without a provided name, the system locale is named in the current configuration's locale.
    @NotNull
    public static String currentLocaleName(v0.f0_2 composer) {
        composer.Z(-1418087080);
        // Its language decides how the system locale is named below.
        Locale locale = ((Configuration) composer.j(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);
        String name = (String) composer.j(LocalLocaleName);
        if (name != null) {
            // Both return paths make this call before returning.
            composer.p(false);

            return name;
        } else {
            // For example, a German system locale under an English configuration yields "German
            // (Germany)".
            name = Resources.getSystem().getConfiguration().getLocales().get(0).getDisplayName(locale);
            j_2.f(name, "getDisplayName(...)");
            composer.p(false);

            return name;
        }
    }
}
