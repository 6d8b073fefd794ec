/*
 * Lazy-list item body for VM apps: for each index it reads the VmApp from items and draws an
 * AppTile with its label, icon, running state and delayMillis. Two remembered ActionCallbacks make
 * the tile clickable: one passes the whole VmApp to onStart and the other passes its package name
 * to onStop. Each callback is rebuilt only when its function or the app instance changes, or on
 * first composition.
 */
package galronix.ui;

import ui.clickable.BackgroundModifiers;
import id.HashMixer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.vm.model.VmApp;
import app.vm.model.VmAppIcon;
import modifier.ModifierCompanion;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty;

public final class VmListItems implements Function4 {
    public final List items;
    public final Function1 onStart;
    public final Function1 onStop;
    /**
     * Passed unchanged to every tile; this class does not read it otherwise.
     */
    public final long delayMillis;

    public VmListItems(List list, Function1 function1, Function1 function12, long j) {
        this.items = list;
        this.onStart = function1;
        this.onStop = function12;
        this.delayMillis = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope listItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int flags;
        // When the caller gave no bits, change bits are derived here: 4 or 2 for the scope, then
        // 32 or 16 for the index.
        if ((intValue2 & 6) == 0) {
            flags = (composer.changed(listItemScope) ? 4 : 2) | intValue2;
        } else {
            flags = intValue2;
        }
        if ((intValue2 & 0x30) == 0) {
            flags |= composer.changedInt(intValue) ? 32 : 16;
        }
        // The row is skipped only when the masked bits equal 146; for example incoming 128 with
        // scope and index unchanged gives 146 and skips, while incoming 0 always runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            VmApp vmApp = (VmApp) this.items.get(intValue);
            composer.startReplaceGroup(-1722945824);
            String str2 = vmApp.label;
            // Tile tag built from "apps.vm." and the package name.
            String withPrefix = HashMixer.withPrefix("apps.vm.", vmApp.packageName);
            boolean isRunning = vmApp.isRunning;
            VmAppIcon icon = vmApp.icon;
            composer.startReplaceGroup(637169664);
            Function1 function1 = this.onStart;
            boolean changed = composer.changed(function1) | composer.changedInstance(vmApp);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || rememberedValue == empty) {
                // Kind 0 callback: invoking it calls onStart with this VmApp.
                rememberedValue = new ActionCallback(function1, vmApp, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endGroup(false);
            composer.startReplaceGroup(637167595);
            Function1 function12 = this.onStop;
            boolean changed2 = composer.changed(function12) | composer.changedInstance(vmApp);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // Kind 1 callback: invoking it calls onStop with the app's packageName, not the
                // VmApp.
                rememberedValue2 = new ActionCallback(function12, vmApp, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            composer.endGroup(false);
            // Both callbacks go to BackgroundModifiers.clickable in this order, so their positions
            // decide which of its two callback slots calls onStart and which calls onStop.
            AppListKt.AppTile(str2, withPrefix, BackgroundModifiers.clickable(ModifierCompanion.INSTANCE, false, null, null, function0, function02, 239), null, icon, false, false, isRunning, false, null, this.delayMillis, 0L, v0.f0_2.w(composer), 0, 2920);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
