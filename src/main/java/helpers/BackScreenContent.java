package helpers;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.boot.PopBackStackAction;
import app.evnoto.SensorsScreen;
import app.plugin.PluginsScreen;
import app.vm2.FileHelpers;

import galronix.ui.GalroNixScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The content of a VM screen of the navigation graph that has a back button, chosen by kind: 0 the plugins,
 * 1 the sensors, 2 the apps, 3 the backups (the VM of the route's optional vmId, none for all backups) and
 * 5 the files. Each screen takes its view model from the back stack entry (which hands it the route's vmId)
 * and pops the back stack with {@link #back}.
 */
public final class BackScreenContent implements Function4 {
    public final int kind;
    public final PopBackStackAction back;

    public BackScreenContent(int kind, PopBackStackAction back) {
        this.kind = kind;
        this.back = back;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composerValue, Object changed) {
        Intrinsics.checkNotNullParameter((AnimatedContentScope) scope, "$this$composable");
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        Composer composer = (Composer) composerValue;
        ((Number) changed).intValue();
        // Changed 0 leaves each screen's view model at its default, the one of the current back stack entry.
        switch (kind) {
            case 0:
                PluginsScreen.pluginsContent(back, null, v0.f0_2.w(composer), 0);
                break;
            case 1:
                SensorsScreen.SensorsRoute(back, null, v0.f0_2.w(composer), 0);
                break;
            case 2:
                GalroNixScreensKt.GalroNixScreen(back, null, null, v0.f0_2.w(composer), 0);
                break;
            case 3: {
                Bundle arguments = backStackEntry.getArguments();
                String vmId = arguments != null ? arguments.getString("vmId") : null;
                // Default mask 4: the view model parameter takes its default.
                FileHelpers.VmBackupRoute((kotlin.jvm.functions.Function0) back, vmId != null ? StringsKt.toIntOrNull(vmId) : null, null, composer, 0, 4);
                break;
            }
            case 5:
                // Default mask 2: the view model parameter takes its default.
                FileHelpers.GallaRelRoute((kotlin.jvm.functions.Function0) back, null, composer, 0, 2);
                break;
            default:
                throw new IllegalStateException("BackScreenContent kind " + kind + " is not written");
        }
        return Unit.INSTANCE;
    }
}
