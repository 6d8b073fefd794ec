/*
 * Builds the parts of a dialog: a window wrapper, a themed surface that carries a severity, a
 * header row with a severity icon, body text, single text buttons and a row of dismiss, confirm
 * and optional neutral buttons. withDialogType puts a Severity into the dialogShape local, and
 * alertDialog and dialogHeader read it back to choose colours, icons and test tags. Each method
 * that calls composer.b0 works the same way: it packs a three-bit change slot per parameter into
 * dirty, takes a short branch that only calls composer.T() when every slot reads unchanged,
 * otherwise emits its layout, and then stores a restart object holding its arguments. Many public
 * methods are other names that forward to these core ones, and some first wrap Function0 callbacks
 * through action.
 */
package app.ui;

import com.galtator.gcb.R;

import designsystem.AppColors;
import designsystem.AppTypography;
import designsystem.Corners;
import app.style.Dimens;
import designsystem.ExtendedColors;
import designsystem.Spacing;
import app.style.StatusDefaults;

import java.util.Locale;

import s0.w3_2;

public abstract class DialogComponents {
    // Composition local that carries the Severity of the enclosing dialog.
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal dialogShape;
    public static final float dialogSpacing;
    public static final w.s1_2 dialogContentPadding;
    public static final float dialogButtonPadding;

    static {
        // The local's default value comes from DialogDefaultLambdas(7), so code that reads
        // dialogShape outside a withDialogType call gets that default and not a caller's severity.
        b9.DialogDefaultLambdas defaultValue = new b9.DialogDefaultLambdas(7);
        dialogShape = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaultValue);
        // dialogSpacing is also one term of the bottom padding sum below, so changing
        // Spacing.regular moves both the content padding and dialogButtonPadding.
        dialogSpacing = Spacing.regular;
        float sidePadding = Dimens.Dimen096;
        // The fourth padding value is the sum of the two spacings; for example, regular 16 and
        // small 8 give 24, while the first three values stay at Dimens.Dimen096.
        float bottomPadding = dialogSpacing + Spacing.small;
        dialogContentPadding = new w.s1_2(sidePadding, sidePadding, sidePadding, bottomPadding);
        // dialogButtonPadding reuses the same sum, so the gap under the header in dialogHeader
        // matches the fourth value of dialogContentPadding.
        dialogButtonPadding = bottomPadding;
    }

    /**
     * Lays content out at full width through a measure policy that depends only on hasNeutral.
     * Parameter slots: modifier in bits 1-3 (mask 0xe), hasNeutral in bits 4-6 (0x70) and content
     * in bits 7-9 (0x380).
     */
    public static final void dialogContainer(androidx.compose.ui.Modifier modifier, boolean hasNeutral, f1.g_2 content, v0.f0_2 composer, int changed) {
        composer.b0(1160005317);
        int dirty;
        // A slot is checked against the composer only when the caller left it zero in changed; it
        // becomes 4 (or 32, 256 for later slots) when composer.f, g or h returns true, and 2 (16,
        // 128) otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(hasNeutral) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the low bit of each slot; 146 means bit 0 is clear and every
        // slot holds its low value (2, 16, 128), which is the only case that skips the body.
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.ui.Modifier fillModifier = w.c2_2.e(modifier, 1.0F);
            composer.Z(-976227654);
            // The remembered policy is rebuilt when the hasNeutral slot reads 32 or when the
            // stored slot still equals v0.j_2.a, so a new DialogContainerMeasurePolicy appears
            // only after hasNeutral's slot changes.
            int invalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.N();
            if (invalid != 0 || remembered == v0.j_2.a) {
                remembered = new DialogContainerMeasurePolicy(hasNeutral);
                composer.k0(remembered);
            }
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) remembered;
            composer.p(false);
            // The steps below emit one layout node: d0 opens it, composer.S picks between building
            // it with l2.g_2.b and n0, and the J and F calls write the policy, local map, key hash
            // and modified Modifier into it before p(true) closes it.
            int keyHash = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(fillModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            // Moves the content slot down to slot 0 for the content call: with dirty's content
            // slot at 256, (256 >> 6 & 0xe) is 4, shifted back gives 256, OR 6 gives 262, and 262
            // >> 6 & 0xe passes 4.
            int contentChanged = (dirty >> 6 & 0xe) << 6 & 0x380 | 6;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(measurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(keyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            content.n(composer, contentChanged >> 6 & 0xe);
            composer.p(true);
        }
        // The restart object gets the original changed, not dirty, so a re-run computes the slots
        // again from the composer.
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new WrappedContent(modifier, hasNeutral, content, changed, 0);
        }
    }

    /**
     * Draws text as a clickable button; slots are text 0xe, onClick 0x70, color 0x380, style
     * 0x1c00, enabled 0xe000 and testTag 0x70000.
     */
    public static final void dialogButton(String text, ya.a_2 onClick, long color, androidx.compose.ui.text.TextStyle style, boolean enabled, String testTag, v0.f0_2 composer, int changed) {
        composer.b0(-782483035);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(style) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(enabled) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.f(testTag) ? 131072 : 65536) : dirty;
        // 0x12493 takes bit 0 and the low bit of all six slots; 74898 (0x12492) requires each of
        // them to read its unchanged value before the body is skipped.
        if ((0x12493 & dirtyAll) == 74898 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
            // Without a testTag the chain starts from Modifier.Companion with no tag step, so a
            // null tag adds nothing.
            androidx.compose.ui.Modifier taggedModifier = testTag != null ? m2.h0_2.w(companion, testTag) : companion;
            float size = StatusDefaults.defaultSpacing;
            // Each call wraps the previous result, so the order is: tag,
            // StatusDefaults.defaultSpacing given twice to w.c2_2.a, a shape from Corners.button
            // through p1.g_2.b, q.n_2.k with enabled and onClick, then Spacing.buttonHorizontal
            // through w.c_2.A.
            androidx.compose.ui.Modifier buttonModifier = w.c_2.A(q.n_2.k(p1.g_2.b(w.c2_2.a(taggedModifier, size, size), e0.e_2.a(Corners.button)), enabled, null, new t2.j_2(0), onClick,
                    10), Spacing.buttonHorizontal, 0.0F, 2);
            // The box policy from w.o_2.d with l1.b_2.e holds the single text child below.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.e, false);
            int keyHash = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(buttonModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(measurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(keyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            composer.Z(-389219075);
            // A disabled button ignores color and takes disabledText from the current AppColors,
            // so callers cannot style the disabled state.
            long textColor = enabled ? color : AppColors.current(composer).disabledText;
            composer.p(false);
            w3_2.b(text, null, textColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, style, composer, dirtyAll & 0xe,
                    dirtyAll << 12 & 0x1c00000 | 0x6000, 114682);
            composer.p(true);
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DialogButtonRestart(text, onClick, color, style, enabled, testTag, changed);
        }
    }

    /**
     * Bit i of defaults marks parameter i as left out: 0x10 modifier, 0x20 destructive, 0x40
     * confirmEnabled, 0x80 dismissEnabled, 0x100 confirmTag, 0x200 dismissTag, 0x400 neutralText,
     * 0x800 onNeutral, 0x1000 neutralEnabled and 0x2000 neutralTag. Slots for the first ten
     * parameters live in changed/dirty, the last four in changed1/dirty1.
     */
    public static final void alertDialog(String dismissText, ya.a_2 onDismiss, String confirmText, ya.a_2 onConfirm, androidx.compose.ui.Modifier modifier, boolean destructive, boolean confirmEnabled, boolean dismissEnabled,
            String confirmTag, String dismissTag, String neutralText, ya.a_2 onNeutral, boolean neutralEnabled, String neutralTag, v0.f0_2 composer, int changed, int changed1, int defaults) {
        // The four required arguments go through za.j_2.g with their names before any composer
        // work, so a missing one fails before composition starts.
        za.j_2.g(dismissText, "dismissText");
        za.j_2.g(onDismiss, "onDismiss");
        za.j_2.g(confirmText, "confirmText");
        za.j_2.g(onConfirm, "onConfirm");
        composer.b0(-790355337);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(dismissText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(confirmText) ? 256 : 128;
        }
        int unchangedBit = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onConfirm) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        androidx.compose.ui.Modifier modifierValue;
        if (modifierDefault != 0) {
            // A defaulted parameter's slot is filled with the fixed pattern 6 shifted into place
            // (0x6000 here), so its argument value never enters the change check.
            dirty |= 0x6000;
            modifierValue = modifier;
        } else if ((changed & 0x6000) == 0) {
            modifierValue = modifier;
            dirty |= composer.f(modifier) ? 16384 : 8192;
        } else {
            modifierValue = modifier;
        }
        int destructiveDefault = defaults & 0x20;
        if (destructiveDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.g(destructive) ? 131072 : 65536;
        }
        int confirmEnabledDefault = defaults & 0x40;
        if (confirmEnabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(confirmEnabled) ? 1048576 : 524288;
        }
        int dismissEnabledDefault = defaults & 0x80;
        if (dismissEnabledDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(dismissEnabled) ? 8388608 : 4194304;
        }
        int confirmTagDefault = defaults & 0x100;
        if (confirmTagDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.f(confirmTag) ? 67108864 : 33554432;
        }
        int dismissTagDefault = defaults & 0x200;
        if (dismissTagDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.f(dismissTag) ? 536870912 : 268435456;
        }
        int neutralTextDefault = defaults & 0x400;
        int dirtyNeutralText;
        // The neutralText, onNeutral and neutralEnabled slots do not look at whether changed1
        // already holds them; they OR a fresh composer result into changed1 unless the parameter
        // is defaulted.
        if (neutralTextDefault != 0) {
            dirtyNeutralText = changed1 | 6;
        } else {
            dirtyNeutralText = changed1 | (composer.f(neutralText) ? 4 : 2);
        }
        int onNeutralDefault = defaults & 0x800;
        int dirtyOnNeutral;
        if (onNeutralDefault != 0) {
            dirtyOnNeutral = dirtyNeutralText | 0x30;
        } else {
            dirtyOnNeutral = dirtyNeutralText | (composer.h(onNeutral) ? 32 : 16);
        }
        int neutralEnabledDefault = defaults & 0x1000;
        int dirtyNeutralEnabled;
        if (neutralEnabledDefault != 0) {
            dirtyNeutralEnabled = dirtyOnNeutral | 0x180;
        } else {
            dirtyNeutralEnabled = dirtyOnNeutral | (composer.g(neutralEnabled) ? 256 : 128);
        }
        int neutralTagDefault = defaults & 0x2000;
        int dirty1;
        if (neutralTagDefault != 0) {
            dirty1 = dirtyNeutralEnabled | 0xc00;
        } else {
            // unchangedBit (1024) is the low value of the neutralTag slot, the same value the
            // other slots OR in when composer.f returns false.
            dirty1 = (changed1 & 0xc00) == 0 ? dirtyNeutralEnabled | (composer.f(neutralTag) ? 2048 : unchangedBit) : dirtyNeutralEnabled;
        }
        String dismissTagValue;
        ya.a_2 onNeutralValue;
        String neutralTagValue;
        String confirmTagValue;
        String neutralTextValue;
        // 0x12492493 against 306783378 (0x12492492) checks all ten slots of dirty, and 0x493
        // against 1170 (0x492) checks the four slots of dirty1; both must read unchanged for the
        // skip.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composer.B()) {
            composer.T();
            dismissTagValue = dismissTag;
            onNeutralValue = onNeutral;
            neutralTagValue = neutralTag;
            confirmTagValue = confirmTag;
            neutralTextValue = neutralText;
        } else {
            // Defaults resolve here: Companion modifier, destructive false, both enabled flags
            // true, null tags and neutral text, and neutralEnabled true.
            modifierValue = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : modifierValue;
            if (destructiveDefault != 0) {
                destructive = false;
            }
            if (confirmEnabledDefault != 0) {
                confirmEnabled = true;
            }
            if (dismissEnabledDefault != 0) {
                dismissEnabled = true;
            }
            confirmTagValue = confirmTagDefault != 0 ? null : confirmTag;
            dismissTagValue = dismissTagDefault != 0 ? null : dismissTag;
            neutralTextValue = neutralTextDefault != 0 ? null : neutralText;
            // A defaulted onNeutral is a DialogDefaultLambdas(6) remembered in the composer, so
            // the same instance is kept across recompositions and does not trigger the button
            // block again.
            if (onNeutralDefault != 0) {
                composer.Z(2009561071);
                Object remembered = composer.N();
                if (remembered == v0.j_2.a) {
                    remembered = new b9.DialogDefaultLambdas(6);
                    composer.k0(remembered);
                }
                onNeutralValue = (ya.a_2) remembered;
                composer.p(false);
            } else {
                onNeutralValue = onNeutral;
            }
            neutralEnabled = neutralEnabledDefault != 0 ? true : neutralEnabled;
            neutralTagValue = neutralTagDefault != 0 ? null : neutralTag;
            composer.Z(2009564315);
            long confirmColor;
            // The confirm colour is chosen in order: destructive wins with the status error
            // colour; otherwise a Warning severity from dialogShape gives the warning colour;
            // every other severity, including the local's default, gives accent.
            if (destructive) {
                composer.Z(2009570552);
                confirmColor = ExtendedColors.current(composer).status.error;
                composer.p(false);
            } else {
                composer.Z(2009571232);
                boolean warning = composer.j(dialogShape) == Severity.Warning;
                composer.p(false);
                if (warning) {
                    composer.Z(2009573237);
                    confirmColor = AppColors.current(composer).warning;
                    composer.p(false);
                } else {
                    composer.Z(2009574322);
                    confirmColor = AppColors.current(composer).accent;
                    composer.p(false);
                }
            }
            composer.p(false);
            // Only neutralText decides whether the neutral button exists; an onNeutral without
            // text leaves hasNeutral false.
            boolean hasNeutral = neutralTextValue != null;
            dialogContainer(modifierValue, hasNeutral,
                    f1.m_2.d(-2018272443,
                    new LabelledTextBlock(neutralTextValue, onNeutralValue, neutralEnabled, neutralTagValue, dismissText, onDismiss, dismissEnabled, dismissTagValue, confirmText, onConfirm, confirmColor, confirmEnabled,
                    confirmTagValue), composer), composer, dirty >> 12 & 0xe | 0x180);
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // The restart object receives the resolved values together with the original defaults,
            // so a re-run resolves the same defaults again.
            scope.d = new AlertDialogRestart(dismissText, onDismiss, confirmText, onConfirm, modifierValue, destructive, confirmEnabled, dismissEnabled, confirmTagValue, dismissTagValue, neutralTextValue, onNeutralValue, neutralEnabled, neutralTagValue, changed, changed1, defaults);
        }
    }

    /**
     * Wraps content in a dialogShape provider so everything inside reads severity, and passes a
     * rounded shape from Corners.dialog together with modifier and content to
     * GalroNixScreenLambda.
     */
    public static final void withDialogType(androidx.compose.ui.Modifier modifier, Severity severity, f1.g_2 content, v0.f0_2 composer, int changed) {
        composer.b0(173650903);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(severity) ? 32 : 16;
        }
        // The content slot is ORed in inside the condition, so dirty itself never holds it; 0x93
        // against 146 then checks modifier, severity and content together.
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(content) ? 256 : 128) : dirty) & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a(Corners.dialog);
            // provides(severity) sets the value only for the lambda built with key -1599072105, so
            // dialogHeader and alertDialog calls outside it see the local's default.
            v0.p_2.a(dialogShape.provides(severity), f1.m_2.d(-1599072105, new GalroNixScreenLambda(modifier, shape, content, 0), composer), composer, 56);
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // Kind 4 of ComposableRestarts is the one given this method's arguments, in the order
            // changed, modifier, severity, content.
            scope.d = new a0.ComposableRestarts(changed, 4, modifier, severity, content);
        }
    }

    /**
     * Body text in AppTypography.body with a caller-chosen colour; slots are text 0xe, modifier
     * 0x70 and color 0x380.
     */
    public static final void dialogText(String text, androidx.compose.ui.Modifier modifier, long color, v0.f0_2 composer, int changed) {
        za.j_2.g(text, "text");
        composer.b0(1988807409);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(color) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            // V, the z check on bit 0 of changed and q run in that order before the text call;
            // when bit 0 is set and z returns false, T runs between V and q.
            composer.V();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.T();
            }
            composer.q();
            // dirty & 0x3fe passes the three slots to w3_2.b in the same positions, and bit 0 is
            // dropped.
            w3_2.b(text, modifier, color, null, 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.body, composer, dirty & 0x3fe, 12582912, 131064);
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new MapContinuationState(text, modifier, color, changed);
        }
    }

    /**
     * Dismissable wrapper. onDismiss goes both to the window call and to content. Severity
     * defaults to Neutral and modifier to androidx.compose.ui.Modifier.Companion.
     */
    public static final void dismissableDialog(ya.a_2 onDismiss, androidx.compose.ui.Modifier modifier, Severity severity, f1.g_2 content, v0.f0_2 composer, int changed, int defaults) {
        // Slots: onDismiss 0xe, modifier 0x70, severity 0x380, content 0xc00; defaults bit 2 marks
        // modifier and bit 4 severity.
        za.j_2.g(onDismiss, "onDismiss");
        composer.b0(1255253875);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        int severityDefault = defaults & 4;
        if (severityDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(severity) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.h(content) ? 2048 : 1024) : dirty;
        androidx.compose.ui.Modifier modifierValue;
        Severity severityValue;
        // 0x493 against 1170 requires all four slots to read unchanged before the body is skipped.
        if ((dirtyAll & 0x493) == 1170 && composer.B()) {
            composer.T();
            modifierValue = modifier;
            severityValue = severity;
        } else {
            if (modifierDefault != 0) {
                modifierValue = androidx.compose.ui.Modifier.Companion;
            } else {
                modifierValue = modifier;
            }
            if (severityDefault != 0) {
                severityValue = Severity.Neutral;
            } else {
                severityValue = severity;
            }
            // onDismiss goes straight to w6.k_2.g as its first argument and again into
            // ComposeContentLambda; dirtyAll & 0xe forwards its slot, and 0x1b0 fills the next two
            // slots with fixed values.
            w6.k_2.g(onDismiss, new androidx.compose.ui.window.DialogProperties(true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, false, false, ""), f1.m_2.d(1021121418, new ComposeContentLambda(onDismiss, modifierValue, severityValue, content, 0), composer), composer,
                    dirtyAll & 0xe | 0x1b0);
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // MultiContentLambda kind 1 gets the resolved modifier and severity plus the original
            // changed and defaults.
            scope.d = new MultiContentLambda(onDismiss, modifierValue, severityValue, content, changed, defaults, 1);
        }
    }

    /**
     * Title line in AppTypography.title with titleText from the current AppColors and a bottom gap
     * of Spacing.titleBottom.
     */
    public static final void dialogTitle(String text, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        za.j_2.g(text, "text");
        composer.b0(144621408);
        // The modifier slot is set to 0x30 outright, so only the text slot can make the 0x13 test
        // below fail.
        int dirty = changed | (composer.f(text) ? 4 : 2) | 0x30;
        androidx.compose.ui.Modifier modifierValue;
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.T();
            modifierValue = modifier;
        } else {
            float bottomPadding = Spacing.titleBottom;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Mask 7 on w.c_2.C tells it the first three paddings are left out, so only the fourth
            // argument, Spacing.titleBottom, is set.
            androidx.compose.ui.Modifier paddingModifier = w.c_2.C(companion, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            androidx.compose.ui.text.TextStyle style = AppTypography.title;
            w3_2.b(text, paddingModifier, AppColors.current(composer).titleText, null, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty & 0xe, 12582912,
                    131064);
            modifierValue = companion;
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RenderLambda(text, modifierValue, changed, 1);
        }
    }

    /**
     * Row holding one dialogButton; slots are text 0xe, onClick 0x70, modifier 0x380, a fixed
     * 0xc00 and testTag 0xe000. Defaults bit 4 marks modifier and bit 0x10 testTag.
     */
    public static final void dialogActionButton(int changed, int defaults, String text, String testTag, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, ya.a_2 onClick, boolean enabled) {
        za.j_2.g(text, "text");
        za.j_2.g(onClick, "onClick");
        composer.b0(295182580);
        // The text and onClick slots come from the composer whatever changed holds for them.
        int dirty = (composer.f(text) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        int modifierDefault = defaults & 4;
        int dirtyModifier;
        androidx.compose.ui.Modifier modifierValue;
        if (modifierDefault != 0) {
            dirtyModifier = dirty | 0x180;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            dirtyModifier = dirty | (composer.f(modifier) ? 256 : 128);
        }
        int dirtyAll = dirtyModifier | 0xc00;
        int testTagDefault = defaults & 0x10;
        String testTagValue;
        if (testTagDefault != 0) {
            dirtyAll = dirtyModifier | 0x6c00;
            testTagValue = testTag;
        } else if ((changed & 0x6000) == 0) {
            testTagValue = testTag;
            dirtyAll |= composer.f(testTag) ? 16384 : 8192;
        } else {
            testTagValue = testTag;
        }
        // 0x2493 against 9362 (0x2492) needs all five slots unchanged before the body is skipped.
        if ((dirtyAll & 0x2493) == 9362 && composer.B()) {
            composer.T();
        } else {
            if (modifierDefault != 0) {
                modifierValue = androidx.compose.ui.Modifier.Companion;
            }
            if (testTagDefault != 0) {
                testTagValue = null;
            }
            androidx.compose.ui.Modifier fillModifier = w.c2_2.e(modifierValue, 1.0F);
            // Row policy from w.x1_2.a with arrangement w.i_2.b and alignment l1.b_2.y, inside a
            // full-width Modifier.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = w.x1_2.a(w.i_2.b, l1.b_2.y, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(fillModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(rowPolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(keyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            dialogButton(text, onClick, AppColors.current(composer).accent, AppTypography.button, true, testTagValue, composer,
                    dirtyAll & 0xe | 0xc00 | dirtyAll & 0x70 | 0x6000 | dirtyAll << 3 & 0x70000);
            composer.p(true);
            enabled = true;
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ActionButtonRestart(changed, defaults, text, testTagValue, modifierValue, onClick, enabled);
        }
    }

    /** dialogHeader under the name ScreenRefreshKt calls. */
    public static final void DialogTitle(String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.painter.Painter icon, v0.f0_2 composer, int changed, int defaults) {
        dialogHeader(text, modifier, icon, composer, changed, defaults);
    }

    /**
     * Header row of a severity icon and weighted text. The modifier slot is fixed at 0x30, and
     * defaults bit 4 marks icon as left out; a defaulted icon becomes null before use.
     */
    public static final void dialogHeader(String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.painter.Painter icon, v0.f0_2 composer, int changed, int defaults) {
        za.j_2.g(text, "text");
        composer.b0(1876783651);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        int dirtyModifier = dirty | 0x30;
        int iconDefault = defaults & 4;
        int dirtyAll;
        androidx.compose.ui.graphics.painter.Painter iconValue;
        if (iconDefault != 0) {
            dirtyAll = dirty | 0x1b0;
            iconValue = icon;
        } else {
            iconValue = icon;
            dirtyAll = dirtyModifier | (composer.f(icon) ? 256 : 128);
        }
        androidx.compose.ui.Modifier modifierValue;
        if ((dirtyAll & 0x93) == 146 && composer.B()) {
            composer.T();
            modifierValue = modifier;
        } else {
            iconValue = iconDefault != 0 ? null : iconValue;
            // Severity comes from dialogShape, so the header follows the nearest withDialogType
            // and not an argument.
            Severity severity = (Severity) composer.j(DialogComponents.dialogShape);
            float bottomPadding = dialogButtonPadding;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddingModifier = w.c_2.C(companion, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = w.i_2.a;
            // The row spaces its children by Spacing.iconGap and aligns them with l1.b_2.X; the
            // row's own modifier carries only the bottom padding dialogButtonPadding.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = w.x1_2.a(w.i_2.g(Spacing.iconGap), l1.b_2.X, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(paddingModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(rowPolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(keyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            composer.Z(241637225);
            // Painter by ordinal: 0 uses the icon argument, falling back to ic_info when it is
            // null; 1 loads ic_alert; 2 loads ic_alert_oct; any other ordinal ends in a throw.
            int iconOrdinal = severity.ordinal();
            androidx.compose.ui.graphics.painter.Painter painter;
            if (iconOrdinal != 0) {
                if (iconOrdinal != 1) {
                    if (iconOrdinal != 2) {
                        throw org.bouncycastle.jcajce.provider.digest.a_2.e(1166491767, composer, false);
                    }
                    a0.f2_2.u(1166498151, -1191730446, -265222189, composer);
                    painter = a0.f2_2.s(R.drawable.core_designsystem_ic_alert_oct, composer, 54, false, false);
                    composer.p(false);
                } else {
                    a0.f2_2.u(1166496583, 378885266, -265222189, composer);
                    painter = a0.f2_2.s(R.drawable.core_designsystem_ic_alert, composer, 54, false, false);
                    composer.p(false);
                }
            } else {
                composer.Z(1801542929);
                if (iconValue == null) {
                    composer.Z(156584466);
                    composer.Z(-265222189);
                    painter = a0.f2_2.s(R.drawable.core_designsystem_ic_info, composer, 54, false, false);
                } else {
                    painter = iconValue;
                }
                composer.p(false);
            }
            composer.p(false);
            androidx.compose.ui.Modifier iconModifier = w.c2_2.l(companion, Dimens.Dimen097);
            // Locale.ROOT keeps the tag independent of the device language, so Severity.Warning
            // always gives the tag dialog.icon.warning.
            String severityName = severity.name().toLowerCase(Locale.ROOT);
            za.j_2.f(severityName, "toLowerCase(...)");
            androidx.compose.ui.Modifier taggedIcon = m2.h0_2.w(iconModifier, "dialog.icon.".concat(severityName));
            composer.Z(-1694789016);
            // Tint by ordinal: 0 accent, 1 warningIcon, 2 errorIcon; any other ordinal throws like
            // the painter switch.
            int tintOrdinal = severity.ordinal();
            long tint;
            if (tintOrdinal != 0) {
                if (tintOrdinal != 1) {
                    if (tintOrdinal != 2) {
                        throw org.bouncycastle.jcajce.provider.digest.a_2.e(-110697076, composer, false);
                    }
                    composer.Z(-110692800);
                    tint = AppColors.current(composer).errorIcon;
                    composer.p(false);
                } else {
                    composer.Z(-110694145);
                    tint = AppColors.current(composer).warningIcon;
                    composer.p(false);
                }
            } else {
                composer.Z(-110695552);
                tint = AppColors.current(composer).accent;
                composer.p(false);
            }
            composer.p(false);
            s0.c0_2.b(painter, null, taggedIcon, tint, composer, 48, 0);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill false lets the text take at most the width the icon leaves in the
            // row.
            androidx.compose.foundation.layout.LayoutWeightElement weightModifier = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, false);
            androidx.compose.ui.text.TextStyle style = AppTypography.header;
            composer.Z(-991663799);
            // Text colour by ordinal: 0 primaryText, 1 warning, 2 the status error colour from
            // ExtendedColors.
            int textOrdinal = severity.ordinal();
            long textColor;
            if (textOrdinal != 0) {
                if (textOrdinal != 1) {
                    if (textOrdinal != 2) {
                        throw org.bouncycastle.jcajce.provider.digest.a_2.e(-1164879391, composer, false);
                    }
                    composer.Z(-1164874681);
                    textColor = ExtendedColors.current(composer).status.error;
                    composer.p(false);
                } else {
                    composer.Z(-1164876540);
                    textColor = AppColors.current(composer).warning;
                    composer.p(false);
                }
            } else {
                composer.Z(-1164877889);
                textColor = AppColors.current(composer).primaryText;
                composer.p(false);
            }
            composer.p(false);
            w3_2.b(text, weightModifier, textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, dirtyAll & 0xe, 12582912, 131064);
            composer.p(true);
            modifierValue = companion;
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // Kind 5 of ComposableRestarts gets the text, the modifier value, the resolved icon,
            // changed and defaults.
            scope.d = new a0.ComposableRestarts(text, modifierValue, iconValue, changed, defaults, 5);
        }
    }

    // The dialog parts under the other names the screens call them by: title = dialogHeader; dialogMessage and
    // message = dialogText in the scheme's secondary text color (j); dialogButtons, buttons and DialogButtons = alertDialog.

    public static final void title(String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.painter.Painter icon, v0.f0_2 composer, int changed, int defaults) {
        dialogHeader(text, modifier, icon, composer, changed, defaults);
    }

    public static final void dialogMessage(String text, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        // changed & 0x7e keeps only the text and modifier slots, so dialogText compares the
        // palette colour against the composer itself; a null modifier becomes Modifier.Companion.
        dialogText(text, modifier != null ? modifier : androidx.compose.ui.Modifier.Companion, app.style.StatusColors.statusPalette(composer).j, composer, changed & 0x7e);
    }

    public static final void message(String text, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        dialogMessage(text, modifier, composer, changed);
    }

    public static final void dialogButtons(String dismissText, ya.a_2 onDismiss, String confirmText, ya.a_2 onConfirm, androidx.compose.ui.Modifier modifier, boolean destructive, boolean confirmEnabled, boolean dismissEnabled,
            String confirmTag, String dismissTag, String neutralText, ya.a_2 onNeutral, boolean neutralEnabled, String neutralTag, v0.f0_2 composer, int changed, int changed1, int defaults) {
        alertDialog(dismissText, onDismiss, confirmText, onConfirm, modifier, destructive, confirmEnabled, dismissEnabled, confirmTag, dismissTag, neutralText, onNeutral, neutralEnabled, neutralTag, composer, changed, changed1, defaults);
    }

    public static final void buttons(String dismissText, ya.a_2 onDismiss, String confirmText, ya.a_2 onConfirm, androidx.compose.ui.Modifier modifier, boolean destructive, boolean confirmEnabled, boolean dismissEnabled,
            String confirmTag, String dismissTag, String neutralText, ya.a_2 onNeutral, boolean neutralEnabled, String neutralTag, v0.f0_2 composer, int changed, int changed1, int defaults) {
        alertDialog(dismissText, onDismiss, confirmText, onConfirm, modifier, destructive, confirmEnabled, dismissEnabled, confirmTag, dismissTag, neutralText, onNeutral, neutralEnabled, neutralTag, composer, changed, changed1, defaults);
    }

    public static final void DialogButtons(String dismissText, ya.a_2 onDismiss, String confirmText, ya.a_2 onConfirm, androidx.compose.ui.Modifier modifier, boolean destructive, boolean confirmEnabled, boolean dismissEnabled,
            String confirmTag, String dismissTag, String neutralText, ya.a_2 onNeutral, boolean neutralEnabled, String neutralTag, v0.f0_2 composer, int changed, int changed1, int defaults) {
        alertDialog(dismissText, onDismiss, confirmText, onConfirm, modifier, destructive, confirmEnabled, dismissEnabled, confirmTag, dismissTag, neutralText, onNeutral, neutralEnabled, neutralTag, composer, changed, changed1, defaults);
    }

    /** A dialog's single cancel button: {@link #dialogActionButton}. */
    public static final void cancelButton(int changed, int defaults, String text, String testTag, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        // The Composer is converted through v0.f0_2.w, and a null onClick stays null instead of
        // being wrapped.
        dialogActionButton(changed, defaults, text, testTag, modifier, v0.f0_2.w(composer), onClick == null ? null : ya.a_2.of(onClick), enabled);
    }

    /** dismissableDialog under the name the refresh-rate dialog (app.screen.ScreenRefreshKt) calls it by. */
    public static final void AppDialog(ya.a_2 onDismiss, androidx.compose.ui.Modifier modifier, Severity severity, f1.g_2 content, v0.f0_2 composer, int changed, int defaults) {
        dismissableDialog(onDismiss, modifier, severity, content, composer, changed, defaults);
    }

    // dialogButton and alertDialog under the names their restart lambdas (StyledTextContent, TextFieldContent) call.

    public static final void clickableText(String text, kotlin.jvm.functions.Function0 onClick, long color, androidx.compose.ui.text.TextStyle style, boolean enabled, String testTag, app.runtime2.Composer composer, int changed) {
        // The cast needs composer to be a v0.f0_2 at runtime, or the call throws
        // ClassCastException before dialogButton runs.
        dialogButton(text, action(onClick), color, style, enabled, testTag, (v0.f0_2) composer, changed);
    }

    public static final void textFieldRow(String dismissText, kotlin.jvm.functions.Function0 onDismiss, String confirmText, kotlin.jvm.functions.Function0 onConfirm, androidx.compose.ui.Modifier modifier, boolean destructive, boolean confirmEnabled, boolean dismissEnabled,
            String confirmTag, String dismissTag, String neutralText, kotlin.jvm.functions.Function0 onNeutral, boolean neutralEnabled, String neutralTag, app.runtime2.Composer composer, int changed, int changed1, int defaults) {
        // Each Function0 is wrapped through action, and a null stays null; alertDialog checks only
        // onDismiss and onConfirm for null.
        alertDialog(dismissText, action(onDismiss), confirmText, action(onConfirm), modifier, destructive, confirmEnabled, dismissEnabled, confirmTag, dismissTag, neutralText, action(onNeutral), neutralEnabled, neutralTag, (v0.f0_2) composer, changed, changed1, defaults);
    }

    private static ya.a_2 action(kotlin.jvm.functions.Function0 function) {
        // A null function maps to null, otherwise ya.a_2.of wraps it, so optional callbacks such
        // as onNeutral can be passed as null.
        return function == null ? null : ya.a_2.of(function);
    }

    /**
     * A dialog's dismiss and confirm buttons, in alertDialog's order (app.solvoza.ComposeContentLambda kind 6, the report's
     * discard dialog: keep editing, then discard, the confirm that testTag marks): {@link #alertDialog} with no neutral
     * button; a loading dialog's confirm is off. Bits 0x10 and 0x1000 of defaults leave modifier and dismissEnabled (on)
     * out; the layout, icon, colour and spacing arguments are the callers' defaults.
     */
    public static void confirmButtons(String dismissText, kotlin.jvm.functions.Function0 onDismiss, String confirmText, kotlin.jvm.functions.Function0 onConfirm,
            Object modifier, boolean destructive, boolean loading, boolean stacked, String testTag, Object confirmIcon, Object dismissIcon, Object colors,
            boolean dismissEnabled, Object spacing, v0.f0_2 composer, int changed, int changed1, int defaults) {
        // Bits 0x200-0x2000 always default dismissTag and the whole neutral group, and bit 0x10 is
        // copied from the caller; for example, a caller defaults of 0x10 gives 0x3E10, and 0 gives
        // 0x3E00.
        int alertDefaults = 0x200 | 0x400 | 0x800 | 0x1000 | 0x2000 | ((defaults & 0x10) != 0 ? 0x10 : 0);
        // changed and changed1 go to alertDialog as 0, so every non-defaulted slot is checked
        // against the composer; confirmEnabled is the inverse of loading, and testTag becomes the
        // confirm tag.
        alertDialog(dismissText, action(onDismiss), confirmText, action(onConfirm), (androidx.compose.ui.Modifier) modifier, destructive, !loading,
                (defaults & 0x1000) != 0 || dismissEnabled, testTag, null, null, null, false, null, composer, 0, 0, alertDefaults);
    }
}
