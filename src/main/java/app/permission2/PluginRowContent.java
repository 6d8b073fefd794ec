/*
 * Supplies the body of a list row as a three-argument composable lambda that receives a RowScope,
 * the composer and change flags. Kind 0 lays out a leading slot lambda, a weighted column with a
 * title and an optional subtitle, then a trailing slot lambda. Kind 1, like any kind other than 0,
 * draws a plugin row: an icon, a column with the plugin's localized name and a detail line, then
 * an install or uninstall button whose click handler is remembered per onEvent and plugin. Both
 * branches skip their whole body when the flag bits and composer.B() allow it.
 */
package app.permission2;

import app.plugin.PluginEventDispatcher;
import app.plugin.PluginIcons;
import app.plugin.PluginsScreen;
import app.plugin.VmPluginsUiState;
import app.style.Dimens2;
import app.style.ExtendedColors;
import app.style.StatusColors;
import app.style.TextStyles;
import app.vm.model.PluginKind;
import app.vm.model.PluginState2;
import app.vmos.ui.UiHelpers;
import com.galtator.gcb.R;

public final class PluginRowContent implements ya.f_2 {
    /**
     * 0 from the first constructor and 1 from the second; payload, extra and action hold different
     * types per kind, and e casts them back to match.
     */
    public final int kind;
    public final Object payload;
    public final Object extra;
    public final Object action;
    public final String title;
    public final String subtitle;
    /**
     * Colour of the subtitle or detail text in both kinds.
     */
    public final long color;

    /**
     * Kind 0: payload is the leading slot, action the trailing slot, extra an optional string
     * applied to the subtitle's modifier through m2.h0_2.w, and subtitle may be null.
     */
    public PluginRowContent(f1.g_2 composableLambda, ya.f_2 function3, String string, String string2,
                            String string3, long l) {
        this.kind = 0;
        this.payload = composableLambda;
        this.action = function3;
        this.title = string;
        this.subtitle = string2;
        this.extra = string3;
        this.color = l;
    }

    /**
     * Kind 1: payload is the plugin, action the VmPluginsUiState and extra the onEvent callback.
     * title is only tested for null, to gate the install button, and subtitle is the detail line.
     */
    public PluginRowContent(PluginState2 plugin, VmPluginsUiState uiState, ya.c_2 onEvent, String string,
                            String string2, long l) {
        this.kind = 1;
        this.payload = plugin;
        this.action = uiState;
        this.extra = onEvent;
        this.title = string;
        this.subtitle = string2;
        this.color = l;
    }

    @Override
    public final Object e(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) object;
                v0.f0_2 composer = (v0.f0_2) object2;
                int n = ((Number) object3).intValue();
                za.j_2.g(rowScope, "$this$VmListRow");
                // When the caller left the receiver's change bits (mask 6) unset, they are filled
                // from composer.f(rowScope): 4 if it returns true, 2 otherwise.
                if ((n & 6) == 0) {
                    n |= composer.f(rowScope) ? 4 : 2;
                }
                // The body is skipped only when n & 19 equals 18 and composer.B() is true. For
                // example, n = 18 may skip, while n = 0 becomes 4 or 2 above and always draws.
                if ((n & 19) != 18 || !composer.B()) {
                    ((f1.g_2) this.payload).e(rowScope, composer, n & 14);
                    String string4 = (String) this.extra;
                    // A weight of 1 with fill true gives the text column all width left by the two
                    // slots, and w.c_2.A is then applied with Dimens2.cardPadding.
                    androidx.compose.ui.Modifier modifier22 = w.c_2.A(rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 0.0f, Dimens2.cardPadding, 1);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
                    int n2 = Long.hashCode(composer.T);
                    v0.j1_2 compositionLocalMap = composer.l();
                    androidx.compose.ui.Modifier modifier23 = l1.a_2.c(modifier22, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 factory = l2.g_2.b;
                    // Everything from composer.d0() to the composer.p(true) after the texts is the
                    // inline column. Its node comes from factory or composer.n0(), depending on
                    // composer.S, and then receives the measure policy, locals, hash and modifier
                    // through v0.p_2.J, so any new child must go between those two calls.
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(columnMeasurePolicy, composer, l2.g_2.f);
                    v0.p_2.J(compositionLocalMap, composer, l2.g_2.e);
                    v0.p_2.J(n2, composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(modifier23, composer, l2.g_2.d);
                    s0.w3_2.b(this.title, null, StatusColors.statusPalette(composer).textColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, TextStyles.Label, composer, 0, 24960, 110586);
                    // The fixed-key composer.Z here and the composer.p(false) after the subtitle
                    // enclose the optional subtitle, and they must stay paired even when subtitle
                    // is null.
                    composer.Z(822771707);
                    String string22 = this.subtitle;
                    if (string22 != null) {
                        androidx.compose.ui.Modifier modifier24 = androidx.compose.ui.Modifier.Companion;
                        // extra only matters when a subtitle is shown; when extra is null, the
                        // plain Modifier is used.
                        androidx.compose.ui.Modifier modifier25 = string4 != null ? m2.h0_2.w(modifier24, string4) : modifier24;
                        s0.w3_2.b(string22, modifier25, this.color, null, 0L, 0L, null, 0L, 2, false, 1, 0, TextStyles.Info, composer, 0, 24960, 110584);
                    }
                    composer.p(false);
                    composer.p(true);
                    ((ya.f_2) this.action).e(rowScope, composer, n & 14);
                } else {
                    // On the skip path only composer.T() runs, and neither slot is called.
                    composer.T();
                }
                return ka.r_2.a;
            }
            default: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) object;
                v0.f0_2 composer = (v0.f0_2) object2;
                int n = ((Number) object3).intValue();
                VmPluginsUiState uiState = (VmPluginsUiState) this.action;
                ya.c_2 onEvent = (ya.c_2) this.extra;
                PluginState2 plugin = (PluginState2) this.payload;
                za.j_2.g(rowScope, "$this$VmListRow");
                // Same change-bit fill and skip test as kind 0, written as one expression.
                if ((((n & 6) == 0 ? n | (composer.f(rowScope) ? 4 : 2) : n) & 19) == 18 && composer.B()) {
                    composer.T();
                } else {
                    PluginKind pluginKind = plugin.kind;
                    // supported only chooses colours: icon and title use disabledColor when it is
                    // false, but the action button below never reads it.
                    boolean enabled = plugin.supported;
                    long iconColor;
                    if (enabled) {
                        // Each branch calls composer.Z with its own key, and the single
                        // composer.p(false) after the if pairs with whichever branch ran.
                        composer.Z(11394783);
                        iconColor = StatusColors.statusPalette(composer).iconColor;
                    } else {
                        composer.Z(11395394);
                        iconColor = StatusColors.statusPalette(composer).disabledColor;
                    }
                    composer.p(false);
                    PluginIcons.pluginIcon(pluginKind, null, iconColor, composer, 0, 2);
                    // Unlike kind 0, the column takes the remaining width with no padding added.
                    androidx.compose.ui.Modifier modifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
                    int n2 = Long.hashCode(composer.T);
                    v0.j1_2 compositionLocalMap = composer.l();
                    androidx.compose.ui.Modifier materialized = l1.a_2.c(modifier, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 factory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(columnMeasurePolicy, composer, l2.g_2.f);
                    v0.p_2.J(compositionLocalMap, composer, l2.g_2.e);
                    v0.p_2.J(n2, composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(materialized, composer, l2.g_2.d);
                    // The name comes from the plugin kind, not from title, and its colour follows
                    // supported the same way the icon's does.
                    String pluginTitle = app.ui3.VmLabelsKt.pluginName(pluginKind, composer);
                    long titleColor;
                    if (enabled) {
                        composer.Z(818032221);
                        titleColor = StatusColors.statusPalette(composer).textColor;
                    } else {
                        composer.Z(818032801);
                        titleColor = StatusColors.statusPalette(composer).disabledColor;
                    }
                    composer.p(false);
                    s0.w3_2.b(pluginTitle, null, titleColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, TextStyles.Label, composer, 0, 24960, 110586);
                    // Detail, install and uninstall tags all follow one scheme, a fixed prefix
                    // plus pluginKind.name(), so renaming an enum constant changes every tag in
                    // its row.
                    String detailTag = "plugins.detail." + pluginKind.name();
                    androidx.compose.ui.Modifier detailModifier = m2.h0_2.w(androidx.compose.ui.Modifier.Companion, detailTag);
                    s0.w3_2.b(this.subtitle, detailModifier, this.color, null, 0L, 0L, null, 0L, 2, false, 2, 0, TextStyles.Detail, composer, 0, 24960, 110584);
                    composer.p(true);
                    boolean installed = plugin.installed;
                    Object empty = v0.j_2.a;
                    // installed picks the button: uninstall uses the danger palette and dispatcher
                    // mode 0, while install uses the install colours and mode 1.
                    if (installed) {
                        composer.Z(353953042);
                        String label = la.c0_2.f0(R.string.feature_vmplugins_action_uninstall, composer);
                        String tag = id.n_2.i("plugins.uninstall.", pluginKind.name());
                        // Enabled only while uiState.busyKind is null.
                        boolean actionEnabled = uiState.busyKind == null;
                        long buttonTextColor = StatusColors.statusPalette(composer).buttonTextColor;
                        long primaryColor = ExtendedColors.extendedPalette(composer).danger.primary;
                        long secondaryColor = ExtendedColors.extendedPalette(composer).danger.secondary;
                        composer.Z(11432493);
                        // The | operator, not ||, makes both composer.f and composer.h run every
                        // time. The dispatcher is rebuilt and passed to composer.k0 only when
                        // either returns true or composer.N() returned v0.j_2.a; otherwise the
                        // earlier one is reused, so onClick keeps its identity across
                        // recompositions.
                        boolean changed = composer.f(onEvent) | composer.h(plugin);
                        Object rememberedValue = composer.N();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new PluginEventDispatcher(onEvent, plugin, 0);
                            composer.k0(rememberedValue);
                        }
                        ya.a_2 onClick = (ya.a_2) rememberedValue;
                        composer.p(false);
                        PluginsScreen.actionButton(label, tag, actionEnabled, buttonTextColor, primaryColor, secondaryColor, onClick, composer, 0);
                        composer.p(false);
                    } else {
                        composer.Z(354493899);
                        String label = la.c0_2.f0(R.string.feature_vmplugins_action_install, composer);
                        String tag = id.n_2.i("plugins.install.", pluginKind.name());
                        // Install also requires title to be null: with a non-null title the button
                        // is shown but stays disabled.
                        boolean actionEnabled = this.title == null && uiState.busyKind == null;
                        long buttonTextColor = StatusColors.statusPalette(composer).buttonTextColor;
                        long installColor = StatusColors.statusPalette(composer).installColor;
                        long installSecondaryColor = StatusColors.statusPalette(composer).installSecondaryColor;
                        composer.Z(11456171);
                        boolean changed = composer.f(onEvent) | composer.h(plugin);
                        Object rememberedValue = composer.N();
                        // Same remember rule as the uninstall branch, under its own composer.Z
                        // key.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new PluginEventDispatcher(onEvent, plugin, 1);
                            composer.k0(rememberedValue);
                        }
                        ya.a_2 onClick = (ya.a_2) rememberedValue;
                        composer.p(false);
                        PluginsScreen.actionButton(label, tag, actionEnabled, buttonTextColor, installColor, installSecondaryColor, onClick, composer, 0);
                        composer.p(false);
                    }
                }
                return ka.r_2.a;
            }
        }
    }
}
