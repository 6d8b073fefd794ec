/*
 * Compose UI that shows a UiMessage as a snackbar. SnackbarEffect remembers one SnackbarHostState
 * and resolves the message to text with UtilsKt.resolveText. It then remembers an effect object
 * keyed on that text and onShown, and renders the host through SnackbarHostView. SnackbarHostView
 * pads the modifier and supplies DialogLambdas.content. SnackbarText draws a single snackbar with
 * an optional action, a dismiss flag and a line limit. Each composable stores a restart object on
 * its scope that calls it again with the same arguments; MessageSnackbar simply forwards to
 * SnackbarEffect.
 */
package app.belvizo;

import galronix.ui.DefaultLocalsProvider;

import app.ipc.UtilsKt;

import app.ui3.UiMessage;

import androidx.compose.material3.SnackbarHostState;
import s0.o3_2;
import s0.r1_2;

import app.ui.ComposeRenderLambda;
import app.ui.SelectorItem;
import app.ui.GalroNixScreenLambda;

import app.style.Alpha;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.TextStyles;

import ui.RestartLambdas;

import v0.f0_2;
import app.runtime2.o1_2;

import w2.o0_2;

public abstract class SnackbarKt {
    public static final androidx.compose.ui.text.TextStyle snackbarTextStyle;
    public static final float snackbarElevation;

    static {
        snackbarTextStyle = o0_2.a(TextStyles.Badge, 0L, l8.a_2.J(13), null, null, 0L, 0L, l8.a_2.I(19.5), null,
                null, 16646141);
        snackbarElevation = 11;
    }

    /**
     * changed carries the caller's per-parameter bits: message in 0x6, with 8 choosing the
     * comparison call, onShown in 0x30, and modifier in 0x180. The value 4 in changedBits marks
     * modifier as omitted, in which case Modifier.Companion is used.
     */
    public static final void SnackbarEffect(UiMessage message, ya.a_2 onShown, androidx.compose.ui.Modifier modifier, f0_2 composer, int changed, int changedBits) {
        za.j_2.g(onShown, "onShown");
        composer.b0(-1131198656);
        int dirty;
        if ((changed & 6) == 0) {
            // The message slot gets 4 when the chosen composer call returns true and 2 otherwise;
            // bit 8 of changed picks composer.h over composer.f.
            dirty = (((changed & 8) == 0 ? composer.f(message) : composer.h(message)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onShown) ? 32 : 16;
        }
        int modifierDefault = changedBits & 4;
        if (modifierDefault != 0) {
            // An omitted modifier fills its whole slot with 0x180. Its bit 7 satisfies the skip
            // test below, so it never forces the body to run.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        androidx.compose.ui.Modifier actualModifier;
        // Skipping needs each slot at its low value: 2 | 16 | 128 = 0x92 = 146 under mask 0x93. If
        // the message slot got 4 instead, the result is 0x90 and the body runs even when
        // composer.B() is true.
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.T();
            actualModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier.Companion;
            } else {
                actualModifier = modifier;
            }
            composer.Z(761831438);
            // The host state is created once. On later passes composer.N() returns the stored
            // instance rather than v0.j_2.a, so the same SnackbarHostState survives recomposition.
            Object rememberedHostState = composer.N();
            Object empty = v0.j_2.a;
            if (rememberedHostState == empty) {
                rememberedHostState = new SnackbarHostState();
                composer.k0(rememberedHostState);
            }
            SnackbarHostState hostState = (SnackbarHostState) rememberedHostState;
            composer.p(false);
            composer.Z(761833239);
            String text;
            // A null message yields null text, which is still passed on as the effect's key.
            if (message == null) {
                text = null;
            } else {
                text = UtilsKt.resolveText(message, composer);
            }
            composer.p(false);
            composer.Z(761834443);
            // Restart the effect when the text or the callback changes.
            boolean invalid = (dirty & 0x70) == 32 | composer.f(text);
            Object rememberedEffect = composer.N();
            if (invalid || rememberedEffect == empty) {
                rememberedEffect = new androidx.lifecycle.f0_2(text, hostState, onShown, null, 19);
                composer.k0(rememberedEffect);
            }
            ya.e_2 effect = (ya.e_2) rememberedEffect;
            composer.p(false);
            v0.p_2.i(text, composer, effect);
            // dirty >> 3 & 0x70 moves the modifier bits from 0x180 down to SnackbarHostView's
            // modifier slot 0x30. The 6 fills its hostState slot, so SnackbarHostView skips its
            // own composer.f(hostState) check.
            SnackbarHostView(hostState, actualModifier, composer, dirty >> 3 & 0x70 | 6, 0);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // The original changed and changedBits are stored rather than dirty, so a rerun
            // recomputes every slot and applies the modifier default again.
            scope.d = new RestartLambdas(message, onShown, actualModifier, changed, changedBits, 4);
        }
    }

    /**
     * defaultBits marks omitted parameters: 2 for modifier, 4 for actionLabel, 8 for onAction,
     * 0x10 for withDismissAction, 0x20 for contentModifier and 0x40 for maxLines. In the body they
     * become Modifier.Companion, null, a remembered DefaultLocalsProvider(23), false,
     * Modifier.Companion and Integer.MAX_VALUE respectively.
     */
    public static final void SnackbarText(String message, androidx.compose.ui.Modifier modifier, String actionLabel, ya.a_2 onAction, boolean withDismissAction, androidx.compose.ui.Modifier contentModifier, int maxLines, f0_2 composer, int changedBits, int defaultBits) {
        za.j_2.g(message, "message");
        composer.b0(1258506645);
        // Only maxLines consults changedBits before comparing. Every other supplied parameter is
        // compared through the composer on each call, and its 2-or-4-style result is ORed onto
        // changedBits.
        int dirtyMessage = changedBits | (composer.f(message) ? 4 : 2);
        int modifierDefault = defaultBits & 2;
        int dirtyModifier;
        androidx.compose.ui.Modifier actualModifier;
        if (modifierDefault != 0) {
            dirtyModifier = dirtyMessage | 0x30;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirtyModifier = dirtyMessage | (composer.f(modifier) ? 32 : 16);
        }
        int actionLabelDefault = defaultBits & 4;
        int dirtyActionLabel;
        String actualActionLabel;
        if (actionLabelDefault != 0) {
            dirtyActionLabel = dirtyModifier | 0x180;
            actualActionLabel = actionLabel;
        } else {
            actualActionLabel = actionLabel;
            dirtyActionLabel = dirtyModifier | (composer.f(actionLabel) ? 256 : 128);
        }
        int onActionDefault = defaultBits & 8;
        int dirtyOnAction;
        ya.a_2 actualOnAction;
        if (onActionDefault != 0) {
            dirtyOnAction = dirtyActionLabel | 0xc00;
            actualOnAction = onAction;
        } else {
            actualOnAction = onAction;
            dirtyOnAction = dirtyActionLabel | (composer.h(onAction) ? 2048 : 1024);
        }
        int flagDefault = defaultBits & 0x10;
        int dirtyFlag;
        if (flagDefault != 0) {
            dirtyFlag = dirtyOnAction | 0x6000;
        } else {
            dirtyFlag = dirtyOnAction | (composer.g(withDismissAction) ? 16384 : 8192);
        }
        int contentModifierDefault = defaultBits & 0x20;
        int dirty;
        androidx.compose.ui.Modifier actualContentModifier;
        if (contentModifierDefault != 0) {
            dirty = dirtyFlag | 0x30000;
            actualContentModifier = contentModifier;
        } else {
            actualContentModifier = contentModifier;
            dirty = dirtyFlag | (composer.f(contentModifier) ? 131072 : 65536);
        }
        int maxLinesDefault = defaultBits & 0x40;
        if (maxLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changedBits & 0x180000) == 0) {
            dirty |= composer.d(maxLines) ? 1048576 : 524288;
        }
        // When every slot has its low value, 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186
        // (0x92492), which matches under mask 0x92493 and allows skipping. A 4 for a changed
        // message clears bit 1 and forces the body to run.
        if ((dirty & 0x92493) == 599186 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.ui.Modifier resolvedContentModifier = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                actualModifier = resolvedContentModifier;
            }
            actualActionLabel = actionLabelDefault != 0 ? null : actualActionLabel;
            Object empty = v0.j_2.a;
            // An omitted onAction becomes a single DefaultLocalsProvider(23) remembered in the
            // composition, so the same object is reused on later passes.
            if (onActionDefault != 0) {
                composer.Z(-1784238680);
                Object rememberedAction = composer.N();
                if (rememberedAction == empty) {
                    rememberedAction = new DefaultLocalsProvider(23);
                    composer.k0(rememberedAction);
                }
                actualOnAction = (ya.a_2) rememberedAction;
                composer.p(false);
            }
            if (flagDefault != 0) {
                withDismissAction = false;
            }
            if (contentModifierDefault == 0) {
                resolvedContentModifier = actualContentModifier;
            }
            int resolvedMaxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
            composer.Z(-1784233964);
            // The displayed string is rebuilt only when the message slot is 4 or the
            // withDismissAction slot is 16384. An omitted flag sets 0x6000, which never equals
            // 16384, so it never forces a rebuild.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : 1);
            Object rememberedText = composer.N();
            if (invalid != 0 || rememberedText == empty) {
                // With withDismissAction, a zero-width space follows every code point: "ab"
                // becomes a, U+200B, b, U+200B.
                if (!withDismissAction) {
                    rememberedText = message;
                } else {
                    StringBuilder builder = new StringBuilder();
                    message.codePoints().forEach(new ZeroWidthAppender(builder));
                    rememberedText = builder.toString();
                }
                composer.k0(rememberedText);
            }
            String displayMessage = (String) rememberedText;
            composer.p(false);
            androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a(Alpha.corner);
            long containerColor = s1.u_2.b(0.9F, StatusColors.statusPalette(composer).accent);
            long contentColor = StatusColors.statusPalette(composer).onAccent;
            composer.Z(-1784220059);
            // No action content is built when the label is null, whether the label was omitted or
            // passed as null.
            f1.g_2 action = actualActionLabel == null ? null
                    : f1.m_2.d(-1970191296, new GalroNixScreenLambda(actualOnAction, resolvedContentModifier, actualActionLabel), composer);
            composer.p(false);
            // dirty >> 3 & 0xe shifts the modifier bits (16, 32 or 0x30) into o3_2.b's first slot,
            // which matches the modifier being its first argument.
            o3_2.b(actualModifier, action, null, shape, containerColor, contentColor, 0L, 0L,
                    f1.m_2.d(-1150192614, new SelectorItem(message, displayMessage, withDismissAction, resolvedMaxLines, 1), composer),
                    composer, dirty >> 3 & 0xe | 0x30000000, 396);
            // Resolved values are written back so the restart object below repeats them. On the
            // skip path the arguments are stored as received.
            actualContentModifier = resolvedContentModifier;
            maxLines = resolvedMaxLines;
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // maxLines goes into the constructor's changed position. changedBits and defaultBits
            // are passed unchanged, so a rerun applies the same defaults.
            scope.d = new SnackbarMessageContent(message, actualModifier, actualActionLabel, actualOnAction, withDismissAction, actualContentModifier, maxLines, changedBits, defaultBits);
        }
    }

    /**
     * changed uses 0x6 for hostState and 0x30 for modifier; the value 2 in changedBits marks
     * modifier as omitted.
     */
    public static final void SnackbarHostView(SnackbarHostState hostState, androidx.compose.ui.Modifier modifier, f0_2 composer, int changed, int changedBits) {
        za.j_2.g(hostState, "hostState");
        composer.b0(2110435397);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(hostState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = changedBits & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        // Skips when hostState's slot is 2 or 6 and the modifier slot includes 16. For example, 6
        // | 16 masked with 0x13 gives 2 | 16 = 18.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            r1_2.g(hostState, w.c_2.A(modifier, Dimens2.padding, 0.0F, 2), DialogLambdas.content, composer, dirty & 0xe | 0x180);
        }
        // Read after defaulting, so the restart object gets Modifier.Companion when the modifier
        // was omitted and the body ran.
        androidx.compose.ui.Modifier usedModifier = modifier;
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposeRenderLambda(hostState, usedModifier, changed, changedBits, 2);
        }
    }

    /** {@link #SnackbarEffect} under the name the report screen's snackbar calls it by. */
    public static final void MessageSnackbar(UiMessage message, ya.a_2 onShown, androidx.compose.ui.Modifier modifier, f0_2 composer, int changed, int changedBits) {
        SnackbarEffect(message, onShown, modifier, composer, changed, changedBits);
    }
}
