/*
 * Holds the shared sizing and text style for the app's bordered text fields, plus
 * TextFieldContent. TextFieldContent resolves defaulted arguments and picks border, background and
 * text colours from StatusColors.statusPalette by enabled, error and focus state. It then passes
 * everything to f0.j_2.a with a BehindDrawer-painted modifier and a SolvoZaContent decoration box.
 * Each argument's state is tracked in three-bit slots of changed and changed1, and bits of
 * defaults pick which arguments take their defaults. textField adapts callers that hold a
 * Function1 and an app.dispatch.a1_2 wrapper.
 */
package app.ui;

import app.style.Dimens;
import app.style.StatusColors;
import app.style.StatusDefaults;
import app.style.TextStyles;

public abstract class FieldDefaults {
    /**
     * Half the amount by which StatusDefaults.defaultSpacing exceeds Dimens.Dimen071; for example,
     * 48 and 24 would give 12, and the result turns negative if Dimen071 is the larger.
     */
    public static final float verticalPadding;
    /** The least width of a clickable field (ScreenRefreshKt's refresh-rate field): the status spacing. */
    public static final float DEFAULT_SPACING = app.style.StatusDefaults.defaultSpacing;
    /**
     * Mask 16777211 has only bit 2 clear, matching a3.k_2.c as the one value supplied over
     * TextStyles.Heading; TextFieldContent later tints this style per state.
     */
    public static final androidx.compose.ui.text.TextStyle defaultTextStyle = w2.o0_2.a(TextStyles.Heading, 0L, 0L, a3.k_2.c, null, 0L, 0L, 0L, null, null, 16777211);

    static {
        verticalPadding = (StatusDefaults.defaultSpacing - Dimens.Dimen071) / 2;
    }

    /**
     * Argument i owns the three bits starting at bit 3i+1, in changed for the first ten arguments
     * and in changed1 for the last three. So enabled (i = 3) sits at mask 3072 and keyboardOptions
     * at changed1 mask 6. Bit i of defaults, from 8 for enabled to 4096 for isError, swaps
     * argument i for its default; value, onValueChange and modifier have no default bit.
     */
    public static final void TextFieldContent(String value, ya.c_2 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, String prefix, String suffix, boolean singleLine, int minLines, int maxLines, androidx.compose.foundation.text.KeyboardOptions keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean isError, v0.f0_2 composer, int changed, int changed1, int defaults) {
        za.j_2.g(value, "value");
        za.j_2.g(onValueChange, "onValueChange");
        composer.b0(-636558227);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onValueChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // A defaulted argument gets both slot bits set, 3072 for enabled, without consulting the
        // composer, because the passed value will be replaced.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.g(readOnly) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.f(prefix) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.f(suffix) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.g(singleLine) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.d(minLines) ? 67108864 : 33554432;
        }
        // When defaults bit 512 is set, maxLines is always marked 268435456 and never 536870912,
        // and its slot is cleared again once its value is computed.
        if ((changed & 805306368) == 0) {
            dirty |= (defaults & 512) == 0 && composer.d(maxLines) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.f(keyboardOptions) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composer.f(keyboardActions) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= composer.g(isError) ? 256 : 128;
        }
        // Skips the body when no input changed since the last composition.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 147) == 146 && composer.B()) {
            composer.T();
        } else {
            composer.V();
            // With bit 0 of changed set and composer.z() false, the defaults are not reapplied,
            // and the arguments keep the values passed in.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.T();
                if ((defaults & 512) != 0) {
                    dirty &= 0x8fffffff;
                }
            } else {
                // A set bit in defaults replaces the passed argument with its default value.
                if ((defaults & 8) != 0) {
                    enabled = true;
                }
                if ((defaults & 16) != 0) {
                    readOnly = false;
                }
                if ((defaults & 32) != 0) {
                    prefix = null;
                }
                if ((defaults & 64) != 0) {
                    suffix = null;
                }
                if ((defaults & 128) != 0) {
                    singleLine = true;
                }
                if ((defaults & 256) != 0) {
                    minLines = 1;
                }
                if ((defaults & 512) != 0) {
                    // The maxLines default follows singleLine, which is resolved just above:
                    // singleLine true, whether passed or defaulted, gives 1, and false gives
                    // Integer.MAX_VALUE.
                    maxLines = 1;
                    if (!singleLine) {
                        maxLines = Integer.MAX_VALUE;
                    }
                    // Clearing bits 28 to 30 empties the maxLines slot, because its value now
                    // comes from here rather than from the caller.
                    dirty &= 0x8fffffff;
                }
                if ((defaults & 1024) != 0) {
                    keyboardOptions = f0.a1_2.c;
                }
                if ((defaults & 2048) != 0) {
                    keyboardActions = androidx.compose.foundation.text.KeyboardActions.Companion.getDefault();
                }
                if ((defaults & 4096) != 0) {
                    isError = false;
                }
            }
            composer.q();
            composer.Z(-594819412);
            // When composer.N() returns the v0.j_2.a marker, a new source from a_2.s(composer) is
            // used; otherwise the returned value is reused.
            Object interactionSource = composer.N();
            Object empty = v0.j_2.a;
            androidx.compose.foundation.interaction.MutableInteractionSource source = (androidx.compose.foundation.interaction.MutableInteractionSource) (interactionSource == empty ? org.bouncycastle.jcajce.provider.digest.a_2.s(composer) : interactionSource);
            composer.p(false);
            androidx.compose.runtime.State isFocused = androidx.compose.foundation.interaction.FocusInteractionKt.collectIsFocusedAsState(source, composer, 0);
            long borderColor;
            // Border priority is disabled, then error, then focus. A disabled field in error shows
            // disabledBorder, and an enabled, focused field in error shows errorBorder.
            if (!enabled) {
                composer.Z(-594814452);
                borderColor = StatusColors.statusPalette(composer).disabledBorder;
                composer.p(false);
            } else if (isError) {
                composer.Z(-594813302);
                borderColor = StatusColors.statusPalette(composer).errorBorder;
                composer.p(false);
            } else if ((Boolean) isFocused.getValue()) {
                composer.Z(-594812214);
                borderColor = StatusColors.statusPalette(composer).focusedBorder;
                composer.p(false);
            } else {
                composer.Z(-594811214);
                borderColor = StatusColors.statusPalette(composer).unfocusedBorder;
                composer.p(false);
            }
            long backgroundColor;
            if (enabled) {
                composer.Z(-594809396);
                backgroundColor = StatusColors.statusPalette(composer).fieldBackground;
            } else {
                composer.Z(-594808689);
                backgroundColor = StatusColors.statusPalette(composer).disabledFieldBackground;
            }
            // This single p(false) closes the group opened by whichever branch ran, so each branch
            // must open exactly one group.
            composer.p(false);
            androidx.compose.ui.Modifier sized = w.c2_2.e(modifier, 1.0F);
            composer.Z(-594802301);
            // The | operator, not ||, keeps both composer.e calls running on every pass; a new
            // BehindDrawer is built only when either call reports true or nothing is stored yet.
            boolean colorsChanged = composer.e(backgroundColor) | composer.e(borderColor);
            Object drawer = composer.N();
            if (colorsChanged || drawer == empty) {
                drawer = new BehindDrawer(backgroundColor, borderColor, 1, false);
                composer.k0(drawer);
            }
            ya.c_2 drawBlock = (ya.c_2) drawer;
            composer.p(false);
            androidx.compose.ui.Modifier decorated = p1.g_2.d(sized, drawBlock);
            long textColor;
            if (enabled) {
                composer.Z(-594772632);
                textColor = StatusColors.statusPalette(composer).fieldText;
            } else {
                composer.Z(-594772055);
                textColor = StatusColors.statusPalette(composer).disabledFieldText;
            }
            composer.p(false);
            // Mask 16777214 leaves only bit 0 clear, so textColor is the only value applied to
            // defaultTextStyle.
            androidx.compose.ui.text.TextStyle textStyle = w2.o0_2.a(defaultTextStyle, textColor, 0L, null, null, 0L, 0L, 0L, null, null, 16777214);
            androidx.compose.ui.graphics.SolidColor cursorBrush = s1.s0_2.of(StatusColors.statusPalette(composer).focusedBorder);
            f1.g_2 decorationBox = f1.m_2.d(-78601712, new SolvoZaContent(0, suffix, value, prefix, singleLine), composer);
            // The repacking follows f0.j_2.a's argument order. 0xfc7e keeps value, onValueChange,
            // enabled and readOnly but drops the modifier slot, since decorated goes in its place.
            // Shifting changed1 left by 18 puts keyboardOptions and keyboardActions in slots 6 and
            // 7, dirty << 3 moves singleLine from slot 7 to slot 8, and maxLines stays in slot 9.
            // dirty >> 24 & 0xe moves minLines into the first slot of the second int.
            int shifted = dirty1 << 18;
            f0.j_2.a(value, onValueChange, decorated, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, null, null, source, cursorBrush, decorationBox, composer,
                    0xfc7e & dirty | 0x380000 & shifted | shifted & 0x1c00000 | dirty << 3 & 0xe000000 | 0x70000000 & dirty,
                    dirty >> 24 & 0xe | 0x30c00, 6144);
        }
        // composer.s() may return null; only a non-null scope receives the restart lambda.
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // The stored VmDetailContentLambda receives the resolved arguments together with the untouched
            // changed and defaults.
            scope.d = new VmDetailContentLambda(value, onValueChange, modifier, enabled, readOnly, prefix, suffix, singleLine, minLines, maxLines, keyboardOptions, keyboardActions, isError, changed, changed1, defaults);
        }
    }

    /** TextFieldContent under the name the resolution editor's size fields call it by, keyboard options built in place. */
    public static final void textField(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            boolean readOnly, String prefix, String suffix, boolean singleLine, int minLines, int maxLines, app.dispatch.a1_2 keyboardOptions,
            androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean isError, v0.f0_2 composer, int changed, int changed1, int defaults) {
        // A null app.dispatch.a1_2 is passed on as a null keyboardOptions; f0.a1_2.c replaces it
        // only when defaults bit 1024 is set.
        TextFieldContent(value, ya.c_2.of(onValueChange), modifier, enabled, readOnly, prefix, suffix, singleLine, minLines, maxLines,
                keyboardOptions == null ? null : keyboardOptions.options, keyboardActions, isError, composer, changed, changed1, defaults);
    }
}
