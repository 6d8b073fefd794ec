/*
 * Builds a refresh-rate dialog and a settings row that shows the current rate. RefreshDialog puts
 * RefreshDialogContent inside an AppDialog. The content keeps the typed text in a MutableState and
 * turns it into a rate allowed only from 1 to RefreshRateHelper.maxRefreshRate(hostRefreshRate).
 * That one result drives the error flag, the hint text and color, and whether Save is enabled. The
 * preset items, the follow-host item and the Save action are all built from that same text state
 * or rate. Each composable compares its arguments with the previous ones to decide whether to
 * skip, and hands the scope a restart object holding its original arguments.
 */
package app.screen;

import app.activation2.SetFlagAction;
import app.gartemex.ProgressLambda;
import app.core.IconFactory;
import app.style.Alpha;
import app.style.Dimens;
import app.style.Dimens2;
import app.ui.FieldDefaults;
import app.style.StatusColors;
import app.style.TextStyles;
import app.textfield.CallbackWrapper;
import app.ui.CallbackAction;
import app.ui.DialogComponents;
import app.ui.DialogRestartLambda;
import app.ui.InputFields;
import app.vm.model.RefreshRateHelper;
import app.gallarel.NavigationUi;
import app.solvoza.StateSetterConsumer;

import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.GuestVmSupplier;
import com.galtator.plus.core.vmsdk.internal.TelemetryAction;

import app.dispatch.a1_2;
import app.dispatch.z0_2;

import java.util.ArrayList;


import s0.s1_2;
import s0.w3_2;

import app.runtime2.j1_2;
import app.runtime2.o1_2;
import androidx.compose.runtime.MutableState;

import w.c2_2;
import w.x1_2;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ScreenRefreshKt {

    /**
     * Bottom padding under the rate input field, the sum of the two spacing values.
     */
    public static final float padding = Dimens2.innerPadding + Dimens2.sectionGap;

    /**
     * Draws one tappable preset chip. An outer node carries the test tag and the click handling,
     * and an inner node draws the shaped surface with its border and padding around one text line.
     * Both nodes share a single interaction source, so the inner node's indication follows the
     * outer node's clicks.
     */
    public static final void RefreshDialogContent$presetItem(int changed, String text, String tag, v0.f0_2 composer,
            ya.a_2 onClick) {
        composer.b0(-1433207213);
        // Text is always checked and yields 4 when changed or 2 when not. Tag is checked only when
        // the caller left bits 0x30 clear; otherwise the caller's bits stand. onClick is always
        // checked, yielding 256 or 128.
        int dirty = changed | (composer.f(text) ? 4 : 2);
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.f(tag) ? 32 : 16) : dirty)
                | (composer.h(onClick) ? 256 : 128);
        // 146 is 2|16|128, meaning all three arguments are unchanged and bit 0 is clear. For
        // example, a changed text gives 4|16|128 = 148, which does not match, so the chip is drawn
        // again.
        if ((dirty1 & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a(Alpha.cornerRadius);
            composer.Z(-1530852677);
            // If the slot holds the empty marker v0.j_2.a, a new source comes from
            // a_2.s(composer); otherwise the stored one is reused, so clicks and indication keep
            // one source across passes.
            Object remembered = composer.N();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == v0.j_2.a
                    ? org.bouncycastle.jcajce.provider.digest.a_2.s(composer) : remembered);
            composer.p(false);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier outerModifier = q.n_2.j(c2_2.g(m2.h0_2.w(modifier, tag), FieldDefaults.DEFAULT_SPACING, 0.0F, 2),
                    interactionSource, null, false, new t2.j_2(0), onClick, 12);
            androidx.compose.ui.layout.MeasurePolicy outerPolicy = w.o_2.d(l1.b_2.e, false);
            int hashCode = Long.hashCode(composer.T);
            j1_2 locals = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(outerModifier, composer);
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            composer.d0();
            // composer.S chooses between creating the node with the constructor and reusing the
            // existing one. The measure policy, locals, key hash and modifier are then applied in
            // this fixed order.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
            v0.p_2.J(outerPolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = l2.g_2.e;
            v0.p_2.J(locals, composer, setLocals);
            Integer keyHash = hashCode;
            kotlin.jvm.functions.Function2 setKeyHash = l2.g_2.g;
            v0.p_2.J(keyHash, composer, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = l2.g_2.h;
            v0.p_2.F(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
            v0.p_2.J(materialized, composer, setModifier);
            // The shape is applied first, then the surface color, then Dimen010 with the outline
            // color. The indication uses the same interaction source as the outer click handler,
            // and the two spacing values are applied last.
            androidx.compose.ui.Modifier innerModifier = w.c_2.z(androidx.compose.foundation.IndicationKt.indication(q.n_2.g(q.n_2.f(p1.g_2.b(modifier, shape),
                    StatusColors.statusPalette(composer).surface, shape), Dimens.Dimen010,
                    StatusColors.statusPalette(composer).outline, shape), interactionSource, s1_2.a(7, 0L)),
                    Dimens2.itemSpacing, Dimens2.innerPadding);
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = w.o_2.d(l1.b_2.a, false);
            int innerHashCode = Long.hashCode(composer.T);
            j1_2 innerLocals = composer.l();
            androidx.compose.ui.Modifier innerMaterialized = l1.a_2.c(innerModifier, composer);
            // The inner node repeats the outer node's create-or-reuse steps with its own policy,
            // locals, hash and modifier.
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(innerPolicy, composer, setMeasurePolicy);
            v0.p_2.J(innerLocals, composer, setLocals);
            org.bouncycastle.jcajce.provider.digest.a_2.u(innerHashCode, composer, setKeyHash, composer, applyKeyHash);
            v0.p_2.J(innerMaterialized, composer, setModifier);
            androidx.compose.ui.text.TextStyle style = TextStyles.Hero;
            // Only text's two check bits (dirty1 & 0xe) are passed on as the text's flags.
            w3_2.b(text, null, StatusColors.statusPalette(composer).onSurface, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                    style, composer, dirty1 & 0xe, 24576, 114682);
            // Closes the inner node first and then the outer node, the reverse of the order they
            // were opened.
            composer.p(true);
            composer.p(true);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // The restart gets the caller's original changed value rather than the computed dirty
            // bits.
            scope.d = new ProgressLambda(text, tag, onClick, changed, 2);
        }
    }

    /** RefreshDialogContent$presetItem under the name its restart (ProgressLambda kind 2) calls it by. */
    public static final void presetItem(int changed, String text, String tag, v0.f0_2 composer, ya.a_2 onClick) {
        RefreshDialogContent$presetItem(changed, text, tag, composer, onClick);
    }

    /**
     * Shows the dialog frame and hands the rate, host rate and both callbacks to the content
     * lambda. The dirty bits are 4/2 for the rate, 32/16 for the host rate, 256/128 for onSave and
     * 2048/1024 for onDismiss, all OR-ed with changed.
     */
    public static final void RefreshDialog(int refreshRate, int hostRefreshRate, ya.c_2 onSave, ya.a_2 onDismiss,
            v0.f0_2 composer, int changed) {
        composer.b0(1871024470);
        int dirty = (composer.d(refreshRate) ? 4 : 2) | changed | (composer.d(hostRefreshRate) ? 32 : 16)
                | (composer.h(onSave) ? 256 : 128) | (composer.h(onDismiss) ? 2048 : 1024);
        // 1170 is 2|16|128|1024, meaning all four arguments are unchanged.
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.T();
        } else {
            DialogComponents.AppDialog(onDismiss, m2.h0_2.w(androidx.compose.ui.Modifier.Companion, "screen.refresh.dialog"), null,
                    f1.m_2.d(1914083997,
                            new RefreshDialogContentLambda(refreshRate, hostRefreshRate, onSave, onDismiss), composer),
                    composer, dirty >> 9 & 0xe | 0xc30, 4);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DialogRestartLambda(refreshRate, hostRefreshRate, onSave, onDismiss, changed);
        }
    }

    /**
     * columnScope is only passed on to the restart object. The other arguments sit one slot higher
     * than in RefreshDialog, so the rate uses 32/16, the host rate 256/128, onSave 2048/1024 and
     * onDismiss 16384/8192.
     */
    public static final void RefreshDialogContent(androidx.compose.foundation.layout.ColumnScope columnScope, int refreshRate, int hostRefreshRate,
            ya.c_2 onSave, ya.a_2 onDismiss, v0.f0_2 composer, int changed) {
        composer.b0(-63380056);
        int dirty;
        // Each argument is compared only when the caller left its two bits clear; otherwise the
        // caller's bits are kept as given.
        if ((changed & 0x30) == 0) {
            dirty = (composer.d(refreshRate) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(hostRefreshRate) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onSave) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onDismiss) ? 16384 : 8192;
        }
        // 9360 is 16|128|1024|8192, meaning all four arguments are unchanged and bit 0 is clear.
        if ((dirty & 0x2491) == 9360 && composer.B()) {
            composer.T();
        } else {
            Object[] saveInputs = new Object[0];
            composer.Z(-285758602);
            int rateBits = dirty & 0x70;
            int rateChanged = rateBits == 32 ? 1 : 0;
            Object initialText = composer.N();
            Object empty = v0.j_2.a;
            // The initial-text supplier is rebuilt only when the rate changed (rateBits == 32) or
            // the slot is empty. It is passed to i1.m_2.e with an empty input array to get the
            // text state.
            if (rateChanged != 0 || initialText == empty) {
                initialText = new GuestVmSupplier(refreshRate, 2);
                composer.k0(initialText);
            }
            ya.a_2 textInit = (ya.a_2) initialText;
            composer.p(false);
            MutableState textState = (MutableState) i1.m_2.e(saveInputs, textInit, composer, 0);
            String value = (String) textState.getValue();
            // Keep the text only if it is one to three ASCII digits
            parse: {
                invalid: {
                    if (value.length() > 0 && value.length() <= 3) {
                        for (int index = 0; index < value.length(); index++) {
                            char ch = value.charAt(index);
                            // ':' is the character right after '9', so any character outside '0'
                            // to '9' rejects the text. For example, "120" is kept, while "",
                            // "1200" and "6a" all become null.
                            if ('0' > ch || ch >= ':') {
                                break invalid;
                            }
                        }
                        break parse;
                    }
                }
                value = null;
            }
            // A parsed value is kept only when it is at least 1 and at most
            // maxRefreshRate(hostRefreshRate). For example, "000" parses to 0 and becomes null; if
            // the maximum were 120, "144" would become null and "90" would stay 90.
            Integer rate;
            if (value != null) {
                int parsed = Integer.parseInt(value);
                rate = parsed;
                if (1 <= parsed) {
                    if (parsed > RefreshRateHelper.maxRefreshRate(hostRefreshRate)) {
                        rate = null;
                    }
                } else {
                    rate = null;
                }
            } else {
                rate = null;
            }
            composer.Z(-285754973);
            // The save action is rebuilt when the parsed rate, the rate argument, onSave (2048) or
            // onDismiss (16384) changed. This keeps its captured rate in step with the field.
            boolean saveChanged = composer.f(rate) | rateBits == 32 | (dirty & 0x1c00) == 2048
                    | (0xe000 & dirty) == 16384;
            Object saveRemembered = composer.N();
            if (saveChanged || saveRemembered == empty) {
                saveRemembered = new TelemetryAction(rate, refreshRate, onSave, onDismiss);
                composer.k0(saveRemembered);
            }
            ya.a_2 save = (ya.a_2) saveRemembered;
            composer.p(false);
            String title = la.c0_2.f0(R.string.core_ui_screen_spec_refresh, composer);
            composer.Z(-1060620554);
            composer.Z(-265222189);
            DialogComponents.DialogTitle(title, null,
                    IconFactory.vectorPainter(R.drawable.core_designsystem_ic_gauge, composer, 54, false, false),
                    composer, 0, 2);
            String text = (String) textState.getValue();
            float bottomPadding = ScreenRefreshKt.padding;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier inputModifier = m2.h0_2.w(w.c_2.C(modifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7),
                    "screen.refresh.input");
            String unit = la.c0_2.f0(R.string.core_ui_screen_refresh_unit, composer);
            // The same null check sets the field's error flag, picks the hint text and color
            // below, and disables Save.
            boolean isError = rate == null;
            a1_2 keyboardOptions = new a1_2(3, 7, 115);
            composer.Z(-285733606);
            // The done action is rebuilt only when the save action changes, so pressing done on
            // the keyboard runs the current save.
            boolean doneChanged = composer.f(save);
            Object doneRemembered = composer.N();
            if (doneChanged || doneRemembered == empty) {
                doneRemembered = new CallbackAction(11, save);
                composer.k0(doneRemembered);
            }
            ya.c_2 onDone = (ya.c_2) doneRemembered;
            composer.p(false);
            z0_2 keyboardActions = new z0_2(62, onDone);
            composer.Z(-285746306);
            // The value-change callback is rebuilt only when the text state object changes; typing
            // writes through it into textState.
            boolean stateChanged = composer.f(textState);
            Object changeRemembered = composer.N();
            if (stateChanged || changeRemembered == empty) {
                changeRemembered = new StateSetterConsumer(textState, 24);
                composer.k0(changeRemembered);
            }
            ya.c_2 onValueChange = (ya.c_2) changeRemembered;
            composer.p(false);
            InputFields.InputField(text, onValueChange, inputModifier, false, false, null, unit, false, 0, 0,
                    keyboardOptions, keyboardActions, isError, composer, 384, 6, 952);
            // Both hint strings receive the same two arguments, 1 and the host-based maximum, so
            // the range shown always matches the parse check above.
            int hintRes = rate == null ? R.string.core_ui_screen_refresh_range_error
                    : R.string.core_ui_screen_refresh_range;
            Object[] hintArgs = new Object[2];
            hintArgs[0] = 1;
            hintArgs[1] = RefreshRateHelper.maxRefreshRate(hostRefreshRate);
            String hint = la.c0_2.g0(hintRes, hintArgs, composer);
            androidx.compose.ui.Modifier hintModifier = m2.h0_2.w(w.c_2.C(modifier, 0.0F, 0.0F, 0.0F, Dimens2.sectionGap, 7),
                    "screen.refresh.hint");
            long hintColor;
            // Each color branch opens its own group key, so switching between error and normal
            // keeps the two branches in separate groups.
            if (rate == null) {
                composer.Z(-285718443);
                hintColor = StatusColors.statusPalette(composer).error;
            } else {
                composer.Z(-285717804);
                hintColor = StatusColors.statusPalette(composer).onSurfaceVariant;
            }
            composer.p(false);
            DialogComponents.dialogText(hint, hintModifier, hintColor, composer, 0);
            // The preset row node is built with the same create-or-reuse sequence as the chips,
            // with items spaced by itemSpacing.
            MeasurePolicy rowPolicy = x1_2.a(w.i_2.g(Dimens2.itemSpacing), l1.b_2.y, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            j1_2 locals = composer.l();
            androidx.compose.ui.Modifier rowModifier = l1.a_2.c(modifier, composer);
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(rowPolicy, composer, l2.g_2.f);
            v0.p_2.J(locals, composer, l2.g_2.e);
            v0.p_2.J(hashCode, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(rowModifier, composer, l2.g_2.d);
            composer.Z(1835275982);
            // Presets below the host refresh rate
            Iterable presets = (Iterable) RefreshRateHelper.PRESETS;
            ArrayList list = new ArrayList<>();
            // A preset equal to hostRefreshRate is dropped as well. For example, if PRESETS held
            // 30, 60 and 120 and the host rate were 60, only 30 would be shown.
            for (Object preset : presets) {
                if (((Number) preset).intValue() < hostRefreshRate) {
                    list.add(preset);
                }
            }
            // The size is read once before the loop, and index is advanced before the item is
            // used.
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object item = list.get(index);
                index++;
                int presetRate = ((Number) item).intValue();
                String label = valueLabel(presetRate, composer);
                String presetTag = "screen.refresh.preset." + presetRate;
                composer.Z(-410659481);
                // The preset's click action is rebuilt when the text state or that preset's rate
                // changes. The group key is the same on every pass of the loop.
                boolean presetChanged = composer.f(textState) | composer.d(presetRate);
                Object presetRemembered = composer.N();
                if (presetChanged || presetRemembered == empty) {
                    presetRemembered = new SetFlagAction(presetRate, textState, 4);
                    composer.k0(presetRemembered);
                }
                ya.a_2 onPresetClick = (ya.a_2) presetRemembered;
                composer.p(false);
                // Passing 0 makes the chip check the label, the tag and the action itself.
                RefreshDialogContent$presetItem(0, label, presetTag, composer, onPresetClick);
            }
            composer.p(false);
            String hostLabel = la.c0_2.f0(R.string.core_ui_screen_follow_host, composer);
            composer.Z(1835283264);
            // (dirty & 0x380) == 256 means the host rate changed, so the follow-host action is
            // rebuilt with the new rate.
            boolean hostChanged = composer.f(textState) | (dirty & 0x380) == 256;
            Object hostRemembered = composer.N();
            if (hostChanged || hostRemembered == empty) {
                hostRemembered = new SetFlagAction(hostRefreshRate, textState, 5);
                composer.k0(hostRemembered);
            }
            ya.a_2 onHostClick = (ya.a_2) hostRemembered;
            composer.p(false);
            // 48 sets both tag bits, so the fixed tag is never compared. The chip's skip mask 0x93
            // sees only the 16 bit, the same value it sees for an unchanged tag.
            RefreshDialogContent$presetItem(48, hostLabel, "screen.refresh.preset.host", composer, onHostClick);
            // Closes the preset row node opened above.
            composer.p(true);
            String cancelLabel = la.c0_2.f0(R.string.core_ui_action_cancel, composer);
            String saveLabel = la.c0_2.f0(R.string.core_ui_action_save, composer);
            composer.Z(-285697446);
            boolean saveClickChanged = composer.f(save);
            Object saveClickRemembered = composer.N();
            if (saveClickChanged || saveClickRemembered == empty) {
                saveClickRemembered = new CallbackWrapper(7, save);
                composer.k0(saveClickRemembered);
            }
            ya.a_2 onSaveClick = (ya.a_2) saveClickRemembered;
            composer.p(false);
            // Save is enabled only when the text parsed to an allowed rate. The expression dirty
            // >> 9 & 0x70 moves onDismiss's 16384 or 8192 to 32 or 16, the slot of the second
            // argument.
            DialogComponents.DialogButtons(cancelLabel, onDismiss, saveLabel, onSaveClick, null, false, rate != null,
                    false, "screen.refresh.save", "screen.refresh.cancel", null, null, false, null, composer,
                    dirty >> 9 & 0x70 | 0x36000000, 0, 15536);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // The restart keeps the caller's original changed value and the column scope.
            scope.d = new RefreshContentRestart(columnScope, refreshRate, hostRefreshRate, onSave, onDismiss, changed);
        }
    }

    /**
     * Shows the refresh rate as a settings item with the gauge icon, a title, a label and the
     * formatted value. Style's bits come only from changed, and visible does not reach the
     * drawing.
     */
    public static final void RefreshFieldRow(int value, ya.a_2 onClick, androidx.compose.ui.Modifier modifier, String tag,
            RefreshRowStyle style, boolean visible, boolean enabled, boolean showDivider, v0.f0_2 composer,
            int changed) {
        composer.b0(-1249730605);
        // Visible gets the fixed bits 0x30000 instead of a check. Style's
        // bit 8192 comes only from changed.
        int dirty = changed | (composer.d(value) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | (composer.f(modifier) ? 256 : 128)
                | (composer.f(tag) ? 2048 : 1024) | 0x30000
                | (composer.g(enabled) ? 1048576 : 524288) | (composer.g(showDivider) ? 8388608 : 4194304);
        androidx.compose.ui.Modifier rowModifier;
        // 4793490 is 0x492492, the pattern in which every slot reads as unchanged; on that match
        // with composer.B() the row is skipped.
        if ((0x492493 & dirty) == 4793490 && composer.B()) {
            composer.T();
            rowModifier = modifier;
        } else {
            composer.Z(-1060620554);
            composer.Z(-265222189);
            androidx.compose.ui.graphics.painter.Painter icon = IconFactory.vectorPainter(R.drawable.core_designsystem_ic_gauge, composer, 54, false, false);
            String title = la.c0_2.f0(R.string.core_ui_screen_spec_refresh, composer);
            String label = la.c0_2.f0(R.string.core_ui_screen_refresh_field, composer);
            String valueText = valueLabel(value, composer);
            // A null modifier becomes the empty Modifier.Companion before it reaches the item.
            androidx.compose.ui.Modifier defaultModifier = modifier == null ? androidx.compose.ui.Modifier.Companion : modifier;
            // Each argument's check bits move up nine bits; for example, onClick's 16 becomes
            // 8192. The mask drops everything below 8192, so value's 4 or 2 (shifted to 2048 or
            // 1024) is cleared. The expression dirty >> 21 & 0xe turns showDivider's 8388608 into
            // 4 in the second flag word.
            NavigationUi.SettingsItem(icon, title, label, valueText, onClick, defaultModifier, tag, style, enabled,
                    showDivider, composer, 0x7fffe000 & dirty << 9, dirty >> 21 & 0xe);
            visible = true;
            rowModifier = defaultModifier;
        }
        // On a skipped pass the caller's modifier and visible go on unchanged; otherwise the
        // modifier the item got (the empty one for none) and true.
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RefreshFieldRowRestart(value, onClick, rowModifier, tag, style, visible, enabled, showDivider,
                    changed);
        }
    }

    /**
     * Formats the value into the refresh-value string resource, inside its own group.
     */
    public static final String valueLabel(int value, v0.f0_2 composer) {
        composer.Z(738532478);
        String label = la.c0_2.g0(R.string.core_ui_screen_refresh_value, new Object[]{value}, composer);
        composer.p(false);
        return label;
    }

    /** RefreshFieldRow with a plain click action and the style under its other name (the screen editor's restart). */
    public static final void RefreshFieldRow(int value, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, String tag,
            Fonts style, boolean visible, boolean enabled, boolean showDivider, v0.f0_2 composer, int changed) {
        // A null onClick stays null; any other is wrapped by ya.a_2.of. A Fonts value that is not
        // a RefreshRowStyle makes the cast throw ClassCastException.
        RefreshFieldRow(value, onClick == null ? null : ya.a_2.of(onClick), modifier, tag, (RefreshRowStyle) style, visible, enabled, showDivider,
                composer, changed);
    }

    /** RefreshFieldRow under the name the screen settings card calls it by. */
    public static final void RefreshRateSetting(int value, ya.a_2 onClick, androidx.compose.ui.Modifier modifier, String tag,
            RefreshRowStyle style, boolean visible, boolean enabled, boolean showDivider, v0.f0_2 composer, int changed) {
        RefreshFieldRow(value, onClick, modifier, tag, style, visible, enabled, showDivider, composer, changed);
    }

    /** RefreshDialog under the name the screen settings card calls it by. */
    public static final void RefreshRateDialog(int refreshRate, int hostRefreshRate, ya.c_2 onSave, ya.a_2 onDismiss, v0.f0_2 composer, int changed) {
        RefreshDialog(refreshRate, hostRefreshRate, onSave, onDismiss, composer, changed);
    }
}
