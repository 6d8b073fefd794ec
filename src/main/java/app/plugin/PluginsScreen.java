/*
 * Builds the VM plugins page. pluginsContent resolves a PluginsViewModel, reads its uiState and
 * remembers an ActionHandler bound to the view model's onEvent, then calls pluginsPage.
 * pluginsPage picks the title and passes action and content lambdas built from the state to
 * PageBarDefaults.PageBarScreen. pluginList splits state.plugins into installed and available
 * sections drawn through PluginListSection, sends each row to pluginRow, and ends with a restart
 * note. pluginRow works out one plugin's status message, subtitle, subtitle colour and optional
 * progress border, and settingRow draws a chip that takes status-palette colours when disabled.
 * pluginRow, pluginList, settingRow, pluginsContent and pluginsPage each end by putting an object
 * that holds their arguments into the d field of the scope from composer.s(), when that scope is
 * not null.
 */
package app.plugin;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.actions.ActionHandler;
import app.backup.event.ActionDispatcher;
import app.backup.event.ProgressDrawLambda;
import app.boot.PopBackStackAction;
import app.deviceinfo.SwitchLambda;
import app.floatwindow.UpdateStatusContent;
import app.home.screen.AppUtilsKt;
import app.ipc.VmHelpersKt;
import app.lambdas.PluginsPageScope;
import app.permission2.PluginRowContent;
import app.style.Alpha;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.PaletteFactory;
import app.style.StatusColors;
import app.style.TextStyles;
import app.ui.PageBarDefaults;
import app.ui.PageTarget;
import app.ui3.VmLabelsKt;
import app.vm.model.BackupState;
import app.vm.model.ErrorInfo;
import app.vm.model.Failed;
import app.vm.model.PluginKind;
import app.vm.model.PluginState2;
import app.vm.model.RunningProgress;
import app.vm2.FileHelpers;
import app.vmos.ui.UiHelpers;
import app.solvoza.ComposeContentLambda;
import background.AddressUtil;
import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;
import id.HashMixer;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;
import java.util.List;

import app.runtime2.j1_2;
import app.runtime2.o1_2;

import w.c2_2;

import w2.o0_2;

public abstract class PluginsScreen {
    /**
     * Both values are set once below. chipHorizontalPadding goes with Dimens2.RowInset into
     * settingRow's chip modifier, and noteTopPadding sits between the two noteInset values of the
     * restart note's modifier in pluginList.
     */
    public static final float chipHorizontalPadding;
    public static final float noteTopPadding;

    static {
        chipHorizontalPadding = 13;
        noteTopPadding = 14;
    }

    public static final void pluginRow(PluginState2 plugin, VmPluginsUiState state, boolean notFirst, ya.c_2 onEvent,
            v0.f0_2 composer, int changed) {
        composer.b0(-1624612342);
        // Each argument adds one of two bits to changed: plugin 4 or 2, state 32 or 16, notFirst
        // 256 or 128, and onEvent 2048 or 1024. The higher bit is used when that argument's
        // composer check returns true.
        int flags = changed | (composer.h(plugin) ? 4 : 2) | (composer.h(state) ? 32 : 16) | (composer.g(notFirst) ? 256 : 128)
                | (composer.h(onEvent) ? 2048 : 1024);
        // 0x493 keeps the values 1, 2, 16, 128 and 1024, and 1170 means all four checks were false
        // and the value 1 was clear. Example: changed 0 with four false checks gives 2|16|128|1024
        // = 1170. A true check on plugin adds 4 instead of 2, so the row is drawn.
        if ((flags & 0x493) == 1170 && composer.B()) {
            composer.T();
        } else {
            PluginKind busyKind = state.busyKind;
            PluginKind kind = plugin.kind;
            // kind is compared by reference. busyOther needs some other kind to be busy, and
            // progress is only read for the busy plugin itself, so a row never shows another
            // plugin's progress.
            boolean busySelf = busyKind == kind;
            boolean busyOther = busyKind != null && !busySelf;
            BackupState progress = busySelf ? state.progress : null;
            // Status message shown when the row cannot be toggled right now
            String message;
            // The checks run in this order, so a running machine wins: an unsupported plugin on a
            // running machine still shows the requires-shutdown text.
            if (state.running) {
                message = HashMixer.stringResource(composer, 1661075160, R.string.feature_vmplugins_requires_shutdown, composer, false);
            } else if (!plugin.supported) {
                composer.Z(-46186915);
                ErrorInfo reason = plugin.unsupportedReason;
                composer.Z(1661078821);
                // A missing reason, or one that resolves to null, falls back to the generic
                // unsupported string below.
                if (reason == null) {
                    message = null;
                } else {
                    message = VmHelpersKt.resolveText(reason, composer);
                }
                composer.p(false);
                if (message == null) {
                    message = UiHelpers.getStringRes(R.string.feature_vmplugins_unsupported, composer);
                }
                composer.p(false);
            } else if (busySelf) {
                message = HashMixer.stringResource(composer, 1661081936, R.string.feature_vmplugins_busy_self, composer, false);
            } else if (busyOther) {
                message = HashMixer.stringResource(composer, 1661084299, R.string.feature_vmplugins_busy, composer, false);
            } else {
                composer.Z(-45932127);
                composer.p(false);
                message = null;
            }
            // Any other kind of BackupState, or the null progress of rows that are not busy,
            // leaves both of these null.
            RunningProgress runningProgress = progress instanceof RunningProgress ? (RunningProgress) progress : null;
            Failed failed = progress instanceof Failed ? (Failed) progress : null;
            String subtitle;
            // The subtitle follows its own order: the running stage first, then the failure
            // message, then the status message, then the plugin description.
            if (runningProgress != null) {
                composer.Z(-45770833);
                subtitle = VmHelpersKt.resolveText(runningProgress.stage, composer);
                Number fractionValue = runningProgress.fraction;
                String withPercent;
                if (fractionValue == null) {
                    withPercent = null;
                } else {
                    // fraction is clamped to 0..1, scaled by 100 and truncated: 0.456 gives 45,
                    // 1.7 gives 100, and -0.2 gives 0. The result goes with "%" into the second
                    // format argument, after the stage text.
                    int percent = (int) (FileHelpers.coerceInFloat(fractionValue.floatValue(), 0.0f, 1.0f) * 100);
                    withPercent = UiHelpers.getStringResWithArgs(R.string.feature_vmplugins_progress,
                            new Object[]{subtitle, org.bouncycastle.jcajce.provider.digest.a_2.g(percent, "%")}, composer);
                }
                // Without a fraction, the subtitle stays the bare stage text.
                if (withPercent != null) {
                    subtitle = withPercent;
                }
                composer.p(false);
            } else if (failed != null) {
                composer.Z(1661099525);
                subtitle = VmHelpersKt.resolveText(failed.message, composer);
                composer.p(false);
            } else if (message != null) {
                composer.Z(1661100905);
                composer.p(false);
                subtitle = message;
            } else {
                composer.Z(1661102253);
                subtitle = VmLabelsKt.pluginDescription(kind, composer);
                composer.p(false);
            }
            long subtitleColor;
            // The colour uses the same order as the subtitle. Status messages such as
            // requires-shutdown take failedColor, and a Failed progress takes the palette's
            // onContainerColor.
            if (runningProgress != null) {
                composer.Z(1661105092);
                subtitleColor = StatusColors.statusPalette(composer).runningColor;
                composer.p(false);
            } else if (failed != null) {
                composer.Z(1661106887);
                subtitleColor = PaletteFactory.current(composer).palette.onContainerColor;
                composer.p(false);
            } else if (message != null) {
                composer.Z(1661108608);
                subtitleColor = StatusColors.statusPalette(composer).failedColor;
                composer.p(false);
            } else {
                composer.Z(1661109568);
                subtitleColor = StatusColors.statusPalette(composer).idleColor;
                composer.p(false);
            }
            Float fraction = runningProgress != null ? runningProgress.fraction : null;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.Modifier.Companion;
            // Draw the progress border only once some progress has been made
            if (fraction != null && !(fraction <= 0.0f)) {
                long gradientStart = PaletteFactory.current(composer).gradient.start;
                long gradientAccent = PaletteFactory.current(composer).gradient.accentColor;
                float strokeWidth = Dimens.Dimen010 * 2;
                composer.Z(-742972570);
                // ProgressDrawLambda is rebuilt only when fraction, either gradient colour or
                // strokeWidth (twice Dimens.Dimen010) reports a change, or when composer.N()
                // returns v0.j_2.a. Otherwise the stored one is reused.
                boolean inputsChanged = composer.f(fraction) | composer.e(gradientStart) | composer.e(gradientAccent) | composer.c(strokeWidth);
                Object remembered = composer.N();
                if (inputsChanged || remembered == v0.j_2.a) {
                    remembered = new ProgressDrawLambda(fraction, gradientStart, gradientAccent, strokeWidth, 2);
                    composer.k0(remembered);
                }
                ya.c_2 drawBlock = (ya.c_2) remembered;
                composer.p(false);
                rowModifier = p1.g_2.d(rowModifier, drawBlock);
            }
            // The row is tagged "plugins.row." plus kind.name(). flags >> 3 & 0x70 moves only
            // notFirst's bits into the callee's 16/32 slot: 256 becomes 32 and 128 becomes 16,
            // while the other arguments' bits fall outside the mask.
            io.sentry.config.a_2.r(m2.h0_2.w(rowModifier, "plugins.row." + kind.name()), notFirst, null, false, 0L, 0.0f, 0.0f, 0.0f,
                    f1.m_2.d(-1749905324, new PluginRowContent(plugin, state, onEvent, message, subtitle, subtitleColor), composer),
                    composer, flags >> 3 & 0x70 | 0x6000000, 252);
        }
        o1_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            // The stored ActionDispatcher gets the caller's changed, not the computed flags.
            recomposeScope.d = new ActionDispatcher(plugin, state, notFirst, onEvent, changed, 6);
        }
    }

    public static final void pluginList(VmPluginsUiState state, ya.c_2 onEvent, v0.f0_2 composer, int changed) {
        composer.b0(1624018698);
        // 0x13 keeps the values 1, 2 and 16. A result of 18 means both the state and onEvent
        // checks were false and the value 1 of changed was clear.
        if (((changed | (composer.h(state) ? 4 : 2) | (composer.h(onEvent) ? 32 : 16)) & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            List plugins = state.plugins;
            boolean needsRestart = state.installedNeedsRestart;
            ArrayList installed = new ArrayList<>();
            // Two passes over the same list keep the original order in each section. Every plugin
            // lands in exactly one of them, according to its installed flag.
            for (Object item : plugins) {
                if (((PluginState2) item).installed) {
                    installed.add(item);
                }
            }
            ArrayList available = new ArrayList<>();
            for (Object item : state.plugins) {
                if (!((PluginState2) item).installed) {
                    available.add(item);
                }
            }
            androidx.compose.ui.Modifier listModifier = m2.h0_2.w(q.n_2.u(c2_2.c, q.n_2.t(composer), true), "plugins.list");
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(listModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            // The column node is made with composer.k(nodeFactory) when composer.S is true and
            // with composer.n0() otherwise. The measure policy, local map, key hash and modifier
            // are then set in this order.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            v0.p_2.J(measurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(keyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            composer.Z(-264830691);
            // A section header and its rows appear only when that group is not empty, so an empty
            // plugin list leaves just the restart note. Installed rows use mode 0 and available
            // rows use mode 1.
            if (!installed.isEmpty()) {
                AddressUtil.sectionHeader(
                        UiHelpers.getStringRes(R.string.feature_vmplugins_section_installed, composer),
                        null, null, composer, 0, 6);
                io.sentry.config.a_2.q(null, f1.m_2.d(1867818278, new PluginListSection(installed, state, onEvent, 0), composer), composer, 48, 1);
            }
            composer.p(false);
            composer.Z(-264820611);
            if (!available.isEmpty()) {
                AddressUtil.sectionHeader(
                        UiHelpers.getStringRes(R.string.feature_vmplugins_section_available, composer),
                        null, null, composer, 0, 6);
                io.sentry.config.a_2.q(null, f1.m_2.d(-266535473, new PluginListSection(available, state, onEvent, 1), composer), composer, 48, 1);
            }
            composer.p(false);
            // installedNeedsRestart picks both the note text and its colour: the warning container
            // colour when true, and the idle status colour otherwise.
            String note = UiHelpers.getStringRes(needsRestart
                    ? R.string.feature_vmplugins_needs_restart
                    : R.string.feature_vmplugins_restart_note, composer);
            androidx.compose.ui.Modifier fullWidth = c2_2.e(androidx.compose.ui.Modifier.Companion, 1.0f);
            float noteInset = Dimens2.NoteInset;
            androidx.compose.ui.Modifier noteModifier = m2.h0_2.w(w.c_2.B(fullWidth, noteInset, noteTopPadding, noteInset, Dimens2.NoteBottom), "plugins.restart-note");
            androidx.compose.ui.text.TextStyle noteStyle = TextStyles.Button;
            long noteColor;
            if (needsRestart) {
                composer.Z(-264785802);
                noteColor = PaletteFactory.current(composer).warning.onContainerColor;
            } else {
                composer.Z(-264784977);
                noteColor = StatusColors.statusPalette(composer).idleColor;
            }
            composer.p(false);
            s0.w3_2.b(note, noteModifier, noteColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131064);
            composer.p(true);
        }
        o1_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new SwitchLambda(state, onEvent, changed, 15);
        }
    }

    public static final void settingRow(String text, String tag, boolean enabled, long activeColor, long textColor,
            long borderColor, ya.a_2 onClick, v0.f0_2 composer, int changed) {
        composer.b0(1765278289);
        // Seven arguments each add one of two bits, from 4 or 2 for text up to 1048576 or 524288
        // for onClick. The higher bit is used when that argument's composer check returns true.
        int flags = changed | (composer.f(text) ? 4 : 2) | (composer.f(tag) ? 32 : 16) | (composer.g(enabled) ? 256 : 128)
                | (composer.e(activeColor) ? 2048 : 1024) | (composer.e(textColor) ? 16384 : 8192)
                | (composer.e(borderColor) ? 131072 : 65536) | (composer.h(onClick) ? 1048576 : 524288);
        // 599186 is the sum 2+16+128+1024+8192+65536+524288, meaning every check was false and the
        // value 1 was clear. This is the only case in which composer.B() is consulted.
        if ((0x92493 & flags) == 599186 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a(Alpha.settingRowCorner);
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier clickableModifier = q.n_2.k(m2.h0_2.w(baseModifier, tag), enabled, null, null, onClick, 14);
            MeasurePolicy boxPolicy = w.o_2.d(l1.b_2.e, false);
            int keyHash = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(clickableModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            v0.p_2.J(boxPolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(keyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            composer.Z(-1077327629);
            // When disabled, the fill, stroke and label colours all come from statusPalette, so
            // activeColor, borderColor and textColor only matter while enabled.
            long fillColor = enabled ? activeColor : StatusColors.statusPalette(composer).onContainerColor;
            composer.p(false);
            androidx.compose.ui.Modifier filledModifier = q.n_2.f(baseModifier, fillColor, shape);
            float borderWidth = Dimens.Dimen010;
            composer.Z(-1077324338);
            long strokeColor = enabled ? borderColor : StatusColors.statusPalette(composer).palette;
            composer.p(false);
            androidx.compose.ui.Modifier chipModifier = w.c_2.z(q.n_2.g(filledModifier, borderWidth, strokeColor, shape), chipHorizontalPadding, Dimens2.RowInset);
            androidx.compose.ui.text.TextStyle style = TextStyles.Hero;
            composer.Z(-1077309519);
            long labelColor = enabled ? textColor : StatusColors.statusPalette(composer).textColor;
            composer.p(false);
            // flags & 0xe passes on the bits for text (2 or 4), plus the value 8 if changed
            // carries it.
            s0.w3_2.b(text, chipModifier, labelColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, style, composer, flags & 0xe, 24576, 114680);
            composer.p(true);
        }
        o1_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            // This is app.plugin.PluginRowContent, named in full because the PluginRowContent
            // imported above is the app.permission2 class that pluginRow builds.
            recomposeScope.d = new app.plugin.PluginRowContent(text, tag, enabled, activeColor, textColor, borderColor, onClick, changed);
        }
    }

    /** settingRow (the chip button) under the name the plugin rows call it by (PluginRowContent kind 1). */
    public static final void actionButton(String text, String tag, boolean enabled, long activeColor, long textColor,
            long borderColor, ya.a_2 onClick, v0.f0_2 composer, int changed) {
        settingRow(text, tag, enabled, activeColor, textColor, borderColor, onClick, composer, changed);
    }

    public static final void pluginsContent(PopBackStackAction onBack, PluginsViewModel viewModel, v0.f0_2 composer, int changed) {
        composer.b0(2033163355);
        // 0x10 is always set for viewModel. So with changed 0 and a false onBack check, flags is
        // 2|16 = 18 and the test below can pass.
        int flags = (composer.h(onBack) ? 4 : 2) | changed | 0x10;
        if ((flags & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            composer.V();
            // When the value 1 of changed is set and composer.z() is false, the viewModel argument
            // is kept. Otherwise it is replaced by one obtained from the store owner.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.T();
            } else {
                // Default view model comes from the current ViewModelStoreOwner
                composer.a0(1890788296);
                ViewModelStoreOwner owner = q4.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = VmComposeUtils.createHiltViewModelFactory(owner, composer);
                composer.a0(1729797275);
                // Creation extras come from the owner when it implements
                // HasDefaultViewModelProviderFactory; otherwise p4.a_2.b is used.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : p4.a_2.b;
                ViewModel created = AppUtilsKt.viewModelOf(PluginsViewModel.class, owner, factory, extras, composer, 0);
                composer.p(false);
                composer.p(false);
                viewModel = (PluginsViewModel) created;
            }
            // Clearing 0x70 drops the viewModel slot. pageFlags << 6 & 0x380 then moves onBack's
            // bits into pluginsPage's third slot, so 4 becomes 256 and 2 becomes 128.
            int pageFlags = flags & ~0x70;
            PluginsViewModel currentViewModel = viewModel;
            composer.q();
            VmPluginsUiState uiState = (VmPluginsUiState) VmSupportUtils.rememberLifecycleStateOf(currentViewModel.uiState, composer).getValue();
            composer.Z(-1444396419);
            boolean viewModelChanged = composer.h(currentViewModel);
            Object remembered = composer.N();
            // The ActionHandler that forwards to PluginsViewModel.onEvent is rebuilt only when the
            // view model reports a change or composer.N() returns v0.j_2.a.
            if (viewModelChanged || remembered == v0.j_2.a) {
                remembered = new ActionHandler(1, currentViewModel, PluginsViewModel.class, "onEvent",
                        "onEvent(Lcom/galtator/plus/feature/vmplugins/VmPluginsEvent;)V", 0, 0, 21);
                composer.k0(remembered);
            }
            composer.p(false);
            pluginsPage(uiState, (ya.c_2) remembered, onBack, composer, pageFlags << 6 & 0x380);
            // Writing the resolved view model back means the stored SwitchLambda carries it,
            // rather than the original argument.
            viewModel = currentViewModel;
        }
        o1_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new SwitchLambda(onBack, viewModel, changed, 14);
        }
    }

    public static final void pluginsPage(VmPluginsUiState state, ya.c_2 onEvent, ya.a_2 onBack, v0.f0_2 composer, int changed) {
        za.j_2.g(state, "state");
        za.j_2.g(onEvent, "onEvent");
        za.j_2.g(onBack, "onBack");
        composer.b0(-433930218);
        int flags;
        // A slot is filled from a composer check only when the caller left it zero. pluginsContent
        // sends 128 or 256 in 0x180, so onBack is not checked again.
        if ((changed & 6) == 0) {
            flags = (composer.h(state) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.h(onEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.h(onBack) ? 256 : 128;
        }
        // 0x93 keeps the values 1, 2, 16 and 128. A result of 146 needs the lower bit set in each
        // of the three slots and the value 1 clear.
        if ((flags & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            String machineName = state.machineName;
            composer.Z(2048403242);
            String titleFor;
            // With no machineName the generic title is used; otherwise the machine name fills the
            // title-for string.
            if (machineName == null) {
                titleFor = null;
            } else {
                titleFor = UiHelpers.getStringResWithArgs(R.string.feature_vmplugins_title_for, new Object[]{machineName}, composer);
            }
            composer.p(false);
            composer.Z(2048402717);
            String title = titleFor == null ? UiHelpers.getStringRes(R.string.feature_vmplugins_title, composer) : titleFor;
            composer.p(false);
            f1.g_2 actions = f1.m_2.d(54364924, new UpdateStatusContent(state, 21, onEvent), composer);
            f1.g_2 content = f1.m_2.d(-875228646, new ComposeContentLambda(state, 20, onEvent), composer);
            // flags & 0x380 forwards the onBack slot, combined with 0x6c00.
            PageBarDefaults.PageBarScreen(title, null, onBack, "plugins.back", "plugins.title", null, null, null, null, null,
                    PageTarget.Page, null, null, false, false, false, ya.e_2.of(actions), content, composer,
                    flags & 0x380 | 0x6c00, 14155782, 64482);
        }
        o1_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new PluginsPageScope(changed, 15, state, onEvent, onBack);
        }
    }
}
