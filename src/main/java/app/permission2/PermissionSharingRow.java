/*
 * Builds a settings row with a permission toggle, together with the Compose state behind it.
 * rememberRequestState keeps one HostPermissionState per tag, built over a PermissionStateMachine.
 * It wires two activity-result launchers, one for the permission request and one for app settings,
 * into the result and toggle actions, and returns the state and toggle handler as a PathData.
 * ShowRow draws the row from that pair, while rememberPermissionRequest turns it into granted and
 * pending flags plus a start action for callers without a row. launchAppSettings and applyResult
 * write each transition into the state and report some actions through onChangeState.
 */
package app.permission2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.activation2.PermissionChecker;
import app.common.RomUtils;
import app.home.screen.SoloImmersiveLambda;
import app.permission.PermissionRequest;
import app.screen.ScreenPanelRenderer;
import app.style.PaletteFactory;
import app.style.StatusColors;
import app.ui.SettingsRows;
import app.evnoto.PickerEventHandler;
import com.galtator.gcb.R;
import com.galtator.logger.VMOSLogger;

import app.dispatch.PermissionResultAction;

import java.util.List;

import app.runtime2.o1_2;

public abstract class PermissionSharingRow {
    /**
     * Saver given to the per-tag state in rememberRequestState so that the HostPermissionState is
     * saved and restored with it. Its two halves are built from o8.SaverDispatcherLambda(20) and
     * t0.CaptureFreeLambdas(15).
     */
    public static final androidx.compose.runtime.saveable.Saver PermissionSaver = i1.m_2.b(new o8.SaverDispatcherLambda(20), new t0.CaptureFreeLambdas(15));

    /**
     * dirty and dirty1 collect a 3-bit slot per argument. A slot gets its higher value (for
     * example 4 for titleRes) when the composer check on that argument returns true, and its lower
     * value (2) otherwise. A bit in defaults means the argument was not passed: 128 for enabled,
     * 4096 for matchMode, 8192 for permissionStore.
     */
    public static final void ShowRow(int titleRes, Integer descriptionRes, boolean allowed, List permissions, String tag,
            ya.c_2 onChange, androidx.compose.ui.graphics.painter.Painter icon, boolean enabled, boolean showDivider, boolean toggleEnabled, MatchMode matchMode,
            PermissionStore permissionStore, v0.f0_2 composer, int changed, int changed1, int defaults) {
        MatchMode matchMode2;
        PermissionStore permissionStore2;
        za.j_2.g(onChange, "onChange");
        composer.b0(-1480055523);
        int dirty = (composer.d(titleRes) ? 4 : 2) | changed;
        // Slots the caller already filled in changed (48 for descriptionRes, 3072 for permissions)
        // are kept as given instead of being checked again.
        if ((changed & 48) == 0) {
            if (composer.f(descriptionRes)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if (composer.g(allowed)) {
            dirty |= 256;
        } else {
            dirty |= 128;
        }
        if ((changed & 3072) == 0) {
            if (composer.h(permissions)) {
                dirty |= 2048;
            } else {
                dirty |= 1024;
            }
        }
        if (composer.h(onChange)) {
            dirty |= 131072;
        } else {
            dirty |= 65536;
        }
        if (composer.f(icon)) {
            dirty |= 1048576;
        } else {
            dirty |= 524288;
        }
        // A defaulted enabled gets both slot bits (12582912) set and is not checked.
        int enabledDefault = defaults & 128;
        if (enabledDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            if (composer.g(enabled)) {
                dirty |= 8388608;
            } else {
                dirty |= 4194304;
            }
        }
        // 905969664 puts the two top slots of dirty in their passing state. The 1024 added to
        // dirty1 below does the same for its fourth slot, so none of these slots can force the
        // body to run.
        dirty |= 905969664;
        int dirty1 = changed1;
        if (composer.g(showDivider)) {
            dirty1 |= 4;
        } else {
            dirty1 |= 2;
        }
        if (composer.g(toggleEnabled)) {
            dirty1 |= 32;
        } else {
            dirty1 |= 16;
        }
        int matchModeDefault = defaults & 4096;
        if (matchModeDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            if (composer.f(matchMode)) {
                dirty1 |= 256;
            } else {
                dirty1 |= 128;
            }
        }
        dirty1 |= 1024;
        // The body is skipped only when every masked slot holds its lower value and composer.B()
        // is true. That means dirty masked with 0x12492493 must equal 0x12492492, and dirty1
        // masked with 1171 must equal 1170. For example, a true check on titleRes puts 4 in its
        // slot, which leaves bit 1 clear and forces the body.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 1171) == 1170 && composer.B()) {
            composer.T();
            matchMode2 = matchMode;
            permissionStore2 = permissionStore;
        } else {
            composer.V();
            int dirty2;
            // Defaults are filled in only when bit 0 of changed is clear or composer.z() is true.
            // Otherwise the passed values are kept, even for arguments flagged in defaults.
            if ((changed & 1) == 0 || composer.z()) {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (matchModeDefault != 0) {
                    matchMode2 = MatchMode.ALL;
                } else {
                    matchMode2 = matchMode;
                }
                // Bit 8192 of defaults means permissionStore was not passed, and it is replaced by
                // the remembered holder.
                if ((defaults & 8192) != 0) {
                    permissionStore2 = PermissionStore.remember(composer);
                } else {
                    permissionStore2 = permissionStore;
                }
                // -7169 is ~7168, so this clears bits 10–12. Only bits 1–3 of the result
                // (showDivider's slot) are used below.
                dirty2 = dirty1 & -7169;
            } else {
                composer.T();
                dirty2 = dirty1 & -7169;
                matchMode2 = matchMode;
                permissionStore2 = permissionStore;
            }
            composer.q();
            // Passes onChange's slot (dirty bits 16–18) down as bits 13–15, plus 432, with
            // defaults 32. As a result rememberRequestState drops its settingsIntent, and with
            // stateProvider null it builds its own provider from the context and permissions.
            PathData pathRequest = rememberRequestState(new ScreenshotStore(permissions, matchMode2, tag), null, permissionStore2, onChange, null, composer, ((dirty >> 3) & 57344) | 432, 32);
            HostPermissionState state = (HostPermissionState) pathRequest.first;
            // idle is true only while the state's kind is NONE. The modifier's third flag needs
            // both idle and toggleEnabled.
            boolean idle = state.kind == PermissionKind.NONE;
            boolean checked = allowed && state.granted;
            // Worked cases: allowed and granted give a checked toggle with the description.
            // Allowed but not granted gives NOT_ALLOWED, the permission-required text and the
            // error colour. With allowed false the toggle stays unchecked and the description
            // shows, whatever the grant.
            PermissionRationale rationale = (allowed && !state.granted) ? PermissionRationale.NOT_ALLOWED : PermissionRationale.DESCRIPTION;
            boolean notAllowed = rationale == PermissionRationale.NOT_ALLOWED;
            String title = la.c0_2.f0(titleRes, composer);
            androidx.compose.ui.Modifier modifier = d0.b_2.c(m2.h0_2.w(androidx.compose.ui.Modifier.Companion, tag), checked, idle && toggleEnabled, new t2.j_2(2), (kotlin.jvm.functions.Function1) pathRequest.second, 8);
            String description;
            if (notAllowed) {
                description = id.n_2.m(composer, -1351413284, R.string.core_ui_settings_permission_required, composer, false);
            } else {
                composer.Z(1055936457);
                // A null descriptionRes leaves description null, and that null is what OptionCard
                // receives.
                description = descriptionRes == null ? null : la.c0_2.f0(descriptionRes.intValue(), composer);
                composer.p(false);
            }
            long color;
            if (notAllowed) {
                composer.Z(-1351407964);
                color = PaletteFactory.current(composer).status.error;
            } else {
                composer.Z(-1351407325);
                color = StatusColors.statusPalette(composer).secondaryText;
            }
            composer.p(false);
            f1.g_2 trailing = f1.m_2.d(919557641, new SoloImmersiveLambda(1, checked, idle), composer);
            // shifted = dirty >> 9 moves icon's slot (bits 19–21) to bits 10–12 and enabled's slot
            // (bits 22–24) to 13–15, matching OptionCard's fourth and fifth arguments. dirty2 <<
            // 27 moves showDivider's slot (bits 1–3) to bits 28–30 for its tenth argument. 1572864
            // is a fixed part of these flags.
            int shifted = dirty >> 9;
            SettingsRows.OptionCard(title, modifier, description, icon, enabled, null, trailing, 0L, color, showDivider, false, null, composer,
                    shifted & 57344 | (shifted & 7168 | 1572864) | dirty2 << 27 & 1879048192, 0, 3232);
        }
        // Whether the body ran or was skipped, a non-null scope gets a ScreenPanelRenderer in its
        // d field. It holds every argument, with the resolved matchMode2 and permissionStore2 in
        // place of the passed ones.
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenPanelRenderer(titleRes, descriptionRes, allowed, permissions, tag, onChange, icon, enabled, showDivider, toggleEnabled, matchMode2, permissionStore2, changed, changed1, defaults);
        }
    }

    /**
     * Bit 4 of defaults drops stateProvider and bit 0x20 drops settingsIntent. The spec here
     * always uses MatchMode.ALL, and the store comes from PermissionStore.remember.
     */
    public static final PermissionRequest rememberPermissionRequest(List permissions, String tag, ya.a_2 stateProvider,
            ya.a_2 settingsIntent, v0.f0_2 composer, int defaults) {
        za.j_2.g(permissions, "permissions");
        composer.Z(-113443377);
        ya.a_2 provider = (defaults & 4) != 0 ? null : stateProvider;
        PermissionStore store = PermissionStore.remember(composer);
        ya.a_2 intentFactory = (defaults & 0x20) != 0 ? null : settingsIntent;
        ScreenshotStore spec = new ScreenshotStore(permissions, MatchMode.ALL, tag);
        composer.Z(-482455205);
        // Created once: a new lambda is built and passed to k0 only while composer.N() returns
        // v0.j_2.a.
        Object N = composer.N();
        Object empty = v0.j_2.a;
        if (N == empty) {
            N = new t0.CaptureFreeLambdas(14);
            composer.k0(N);
        }
        ya.c_2 onChange = (ya.c_2) N;
        composer.p(false);
        // changed 24576 leaves bits 10–12 and 16–18 clear, so rememberRequestState's own checks on
        // permissionStore and intentFactory decide whether to rebuild. defaults 0 keeps
        // intentFactory, which is already null if bit 0x20 was set above.
        PathData pathRequest = rememberRequestState(spec, provider, store, onChange, intentFactory, composer, 24576, 0);
        HostPermissionState state = (HostPermissionState) pathRequest.first;
        boolean granted = state.granted;
        // pending is the inverse of ShowRow's idle: it is true whenever the state's kind is not
        // NONE.
        boolean pending = state.kind != PermissionKind.NONE;
        composer.Z(-482450916);
        boolean f = composer.f(pathRequest);
        Object N2 = composer.N();
        // The start action captures this PathData and is rebuilt whenever the check on pathRequest
        // returns true.
        if (f || N2 == empty) {
            N2 = new l7.PermissionRequestStartAction(23, pathRequest);
            composer.k0(N2);
        }
        ya.a_2 request = (ya.a_2) N2;
        composer.p(false);
        PermissionRequest permissionRequest = new PermissionRequest(granted, pending, request);
        composer.p(false);
        return permissionRequest;
    }

    /**
     * Each helper below is read back through composer.N() and rebuilt only when that returns
     * v0.j_2.a or one of the OR-ed checks on its inputs returns true. For example, the checker
     * depends only on context and list, and the state machine depends on list and permissionStore.
     */
    public static final PathData rememberRequestState(ScreenshotStore screenshotStore, ya.a_2 stateProvider, PermissionStore permissionStore,
            ya.c_2 onChange, ya.a_2 settingsIntent, v0.f0_2 composer, int changed, int defaults) {
        composer.Z(323129428);
        ya.a_2 intentFactory;
        // Bit 0x20 of defaults drops settingsIntent, which is why ShowRow's defaults of 32 leave
        // no intent factory.
        if ((defaults & 0x20) != 0) {
            intentFactory = null;
        } else {
            intentFactory = settingsIntent;
        }
        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
        List list = (List) screenshotStore.permissions;
        String tag = (String) screenshotStore.tag;
        androidx.compose.runtime.MutableState onChangeState = v0.p_2.H(onChange, composer);
        composer.Z(2118200263);
        Object empty = v0.j_2.a;
        ya.a_2 provider;
        // With no stateProvider, a ScreenActions built over the context, the permission list and
        // the whole screenshotStore serves as the provider.
        if (stateProvider == null) {
            composer.Z(2118200728);
            boolean h = composer.h(context) | composer.h(list) | composer.h(screenshotStore);
            Object N = composer.N();
            if (h || N == empty) {
                N = new ac.ScreenActions(context, list, screenshotStore, 27);
                composer.k0(N);
            }
            provider = (ya.a_2) N;
            composer.p(false);
        } else {
            provider = stateProvider;
        }
        composer.p(false);
        androidx.compose.runtime.MutableState providerState = v0.p_2.H(provider, composer);
        composer.Z(2118204090);
        composer.Z(2118204617);
        boolean z = composer.h(context) | composer.h(list);
        Object N2 = composer.N();
        if (z || N2 == empty) {
            N2 = new PermissionChecker(context, list, 2);
            composer.k0(N2);
        }
        ya.a_2 checker = (ya.a_2) N2;
        composer.p(false);
        composer.p(false);
        androidx.compose.runtime.MutableState checkerState = v0.p_2.H(checker, composer);
        composer.Z(2118206542);
        boolean always = true;
        // & binds tighter than ^, so this reads (changed & 0x1c00) ^ 0xc00. With bits 10–12 clear
        // it is 3072 > 2048, and the check on permissionStore decides. With them equal to 2048,
        // the second test forces a rebuild. With 1024, only the list check counts.
        boolean f = ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.f(permissionStore) || (changed & 0xc00) == 2048) | composer.f(list);
        Object N3 = composer.N();
        if (f || N3 == empty) {
            N3 = new PermissionStateMachine(permissionStore, list);
            composer.k0(N3);
        }
        PermissionStateMachine stateMachine = (PermissionStateMachine) N3;
        composer.p(false);
        // Only the tag goes into the key array given together with PermissionSaver and
        // initialState.
        Object[] keys = {tag};
        composer.Z(2118211524);
        boolean f2 = composer.f(providerState);
        Object N4 = composer.N();
        if (f2 || N4 == empty) {
            N4 = new u8.HostPermissionInitialState(providerState, 9);
            composer.k0(N4);
        }
        ya.a_2 initialState = (ya.a_2) N4;
        composer.p(false);
        androidx.compose.runtime.MutableState state = i1.m_2.f(keys, PermissionSharingRow.PermissionSaver, initialState, composer, 0);
        g.a_2 permissionContract = new g.a_2(4);
        composer.Z(2118231447);
        boolean f3 = composer.f(state) | composer.f(onChangeState) | composer.h(stateMachine) | composer.f(providerState) | composer.f(checkerState);
        Object N5 = composer.N();
        if (f3 || N5 == empty) {
            // The permission-result action holds the state machine and the four MutableStates
            // themselves, not their current values.
            N5 = new PermissionResultAction(stateMachine, state, providerState, checkerState, onChangeState, 4);
            composer.k0(N5);
        }
        ya.c_2 onPermissionResult = (ya.c_2) N5;
        composer.p(false);
        // permissionLauncher has to exist before the settings-return and toggle actions, since
        // both capture it. settingsLauncher likewise has to come before the toggle action.
        androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher = hc.h_2.F(permissionContract, (kotlin.jvm.functions.Function1) onPermissionResult, composer, 0);
        g.a_2 settingsContract = new g.a_2(3);
        composer.Z(2118253912);
        boolean f4 = composer.f(state) | composer.f(onChangeState) | composer.h(permissionLauncher);
        // Same pattern as the permissionStore test, applied to bits 16–18. With them clear, 196608
        // > 131072, and the check on intentFactory decides. The changed values from ShowRow and
        // rememberPermissionRequest both leave these bits clear.
        int intentFlags = changed & 0x70000 ^ 0x30000;
        boolean f5 = (intentFlags > 131072 && composer.f(intentFactory) || (changed & 0x30000) == 131072) | f4 | composer.h(context) | composer.f(tag)
                | composer.h(stateMachine) | composer.f(providerState) | composer.f(checkerState);
        Object N6 = composer.N();
        if (f5 || N6 == empty) {
            N6 = new u8.PermissionSettingsReturnAction(stateMachine, state, providerState, checkerState, permissionLauncher, intentFactory, context, tag, onChangeState);
            composer.k0(N6);
        }
        ya.c_2 onSettingsResult = (ya.c_2) N6;
        composer.p(false);
        androidx.activity.compose.ManagedActivityResultLauncher settingsLauncher = hc.h_2.F(settingsContract, (kotlin.jvm.functions.Function1) onSettingsResult, composer, 0);
        composer.Z(2118277357);
        boolean f6 = composer.f(state) | composer.f(providerState);
        Object N7 = composer.N();
        if (f6 || N7 == empty) {
            N7 = new PickerEventHandler(state, providerState, 2);
            composer.k0(N7);
        }
        ya.c_2 refreshHandler = (ya.c_2) N7;
        composer.p(false);
        w6.k_2.i(refreshHandler, composer, 0);
        // The PathData gets the state's value as read at this point, not the MutableState itself.
        HostPermissionState hostPermissionState = (HostPermissionState) state.getValue();
        composer.Z(2118285962);
        // The middle term reuses intentFlags. It is true when the intentFactory check applies and
        // returns true, or when bits 16–17 of changed equal 131072.
        boolean f7 = composer.h(stateMachine) | composer.f(state) | composer.f(providerState) | composer.f(checkerState) | composer.f(onChangeState)
                | composer.h(permissionLauncher)
                | ((intentFlags <= 131072 || !composer.f(intentFactory)) && (changed & 0x30000) != 131072 ? false : always) | composer.h(context)
                | composer.f(tag) | composer.h(settingsLauncher) | composer.h(list);
        Object N8 = composer.N();
        if (f7 || N8 == empty) {
            N8 = new PermissionToggleAction(stateMachine, settingsLauncher, list, tag, state, providerState, checkerState, permissionLauncher, intentFactory, context, onChangeState);
            composer.k0(N8);
        }
        za.h_2 toggleAction = (za.h_2) N8;
        composer.p(false);
        ya.c_2 onToggle = (ya.c_2) toggleAction;
        // first is the HostPermissionState and second the toggle handler. ShowRow and
        // rememberPermissionRequest both read them under these names.
        PathData pathData = new PathData(hostPermissionState, onToggle);
        composer.p(false);
        return pathData;
    }

    /**
     * The transition is applied first, so the state write and any onChange report happen even when
     * no settings screen opens. Only a SETTINGS action goes on to launch.
     */
    public static final void launchAppSettings(androidx.activity.compose.ManagedActivityResultLauncher launcher, ya.a_2 intentFactory, Context context, String tag, PermissionStateMachine stateMachine,
            androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState onChangeState, HostPermissionTransition transition) {
        applyResult(state, onChangeState, transition);
        if (transition.action != PermissionAction.SETTINGS) {
            return;
        }
        try {
            Intent intent;
            // Falls back to the system app-details screen for this app when there is no factory or
            // the factory yields null. For example, a package named x.y gives the URI package:x.y.
            if (intentFactory == null || (intent = (Intent) intentFactory.a()) == null) {
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + context.getPackageName()));
            }
            launcher.launch(intent);
        } catch (RuntimeException e) {
            VMOSLogger.wt("PermissionSharingRow", "app settings launch failed tag=%s", tag, e);
            applyResult(state, onChangeState, stateMachine.evaluate((HostPermissionState) state.getValue()));
        }
    }

    /**
     * The state is written before any callback runs, so it is already stored when onChange is
     * called.
     */
    public static final void applyResult(androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState onChangeState, HostPermissionTransition transition) {
        state.setValue(transition.state);
        // Worked: ordinal 3 calls onChange with TRUE and 4 with FALSE. Ordinals 0–2 call nothing
        // after the state write, and any other ordinal throws bh.r_2(0).
        int ordinal = transition.action.ordinal();
        // Only the last two actions report a result to the caller.
        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    throw new bh.r_2(0);
                }
                ((ya.c_2) onChangeState.getValue()).g(Boolean.FALSE);
                return;
            }
            ((ya.c_2) onChangeState.getValue()).g(Boolean.TRUE);
        }
    }
}
