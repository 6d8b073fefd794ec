/*
 * Draws one section of the plugin list. e() takes a column scope, a composer and a changed int,
 * then walks $plugins in order and calls PluginsScreen.pluginRow once for each PluginState2, with
 * every row sharing $state and $onEvent. PluginsScreen.pluginList builds one instance with mode 0
 * for installed plugins and one with mode 1 for available ones. Both modes run the same loop.
 */
package app.plugin;

import app.vm.model.PluginState2;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import java.util.ArrayList;

public final class PluginListSection implements ya.f_2 {
    public final int mode;
    public final ArrayList $plugins;
    public final VmPluginsUiState $state;
    public final ya.c_2 $onEvent;

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        switch (mode) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                za.j_2.g(scope, "$this$VmList");
                // The value 1 of changed must be clear and the value 16 set. Changed 16 gives 16,
                // and if composer.B() is also true, composer.T() is called instead of drawing
                // rows. Changed 17 gives 17 and always draws.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.T();
                } else {
                    ArrayList plugins = this.$plugins;
                    int size = plugins.size();
                    int index = 0;
                    int position = 0;
                    while (position < size) {
                        Object item = plugins.get(position);
                        position++;
                        int nextIndex = index + 1;
                        // index starts at 0 and grows by one per item, so it can only be negative
                        // after wrapping past Integer.MAX_VALUE. In that case the code throws
                        // instead of drawing.
                        if (index < 0) {
                            ErrorHelper.throwIndexOverflow();
                            throw null;
                        }
                        PluginState2 plugin = (PluginState2) item;
                        // Only the first row gets false: three plugins produce false, true, true.
                        boolean notFirst = index > 0;
                        // changed is passed as 0, so every bit of pluginRow's flags comes from its
                        // own composer checks.
                        PluginsScreen.pluginRow(
                                plugin, $state, notFirst, $onEvent,
                                composer, 0);
                        index = nextIndex;
                    }
                }
                return ka.r_2.a;
            default:
                androidx.compose.foundation.layout.ColumnScope scope2 = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                v0.f0_2 composer2 = (v0.f0_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                za.j_2.g(scope2, "$this$VmList");
                if ((changed2 & 17) == 16 && composer2.B()) {
                    composer2.T();
                } else {
                    ArrayList plugins2 = this.$plugins;
                    int size2 = plugins2.size();
                    int index2 = 0;
                    int position2 = 0;
                    while (position2 < size2) {
                        Object item2 = plugins2.get(position2);
                        position2++;
                        int nextIndex2 = index2 + 1;
                        if (index2 < 0) {
                            ErrorHelper.throwIndexOverflow();
                            throw null;
                        }
                        PluginState2 plugin2 = (PluginState2) item2;
                        boolean notFirst2 = index2 > 0;
                        PluginsScreen.pluginRow(
                                plugin2, $state, notFirst2, $onEvent,
                                composer2, 0);
                        index2 = nextIndex2;
                    }
                }
                return ka.r_2.a;
        }
    }

    public PluginListSection(ArrayList plugins, VmPluginsUiState state, ya.c_2 onEvent, int mode) {
        this.mode = mode;
        $plugins = plugins;
        $state = state;
        $onEvent = onEvent;
    }
}
