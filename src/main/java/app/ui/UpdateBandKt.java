/*
 * Draws a status band with Jetpack Compose. UpdateBand and UpdateBandStatus each start from a
 * container in the palette's surfaceContainer colour, place UpdateBandHeader inside it and follow
 * it with UpdateBandSpacer. UpdateBandHeader lays out a row of an icon box, a weighted title and
 * subtitle column, and caller-supplied trailing content; UpdateBand fills that content with
 * BandRowContent, UpdateBandStatus with a VmCreateLambda around statusLabel, and UpdateBandStatus
 * may add a progress bar. Each composable packs per-argument bits into a changed mask, skips
 * drawing when that mask and composer.B() allow it, and then stores an object built from its own
 * arguments in field d of the result of composer.s().
 */
package app.ui;

import app.core.ActionDispatcher;
import app.core.DispatchFunction2;
import app.helpers.CommonUtils;
import app.mapping.MappingFunction;
import app.style.Alpha;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.TextStyles;
import app.theme.ThemeColors;
import s0.w3_2;

public abstract class UpdateBandKt {
    /**
     * These four values are plain floats. titlePadding and iconSpacing are the two values given to
     * w.c_2.z for the header row, borderWidth is the second argument of w.c_2.C above the
     * subtitle, and textSize is the second argument of w.c_2.A in ActionText; none of them is used
     * inside a text style.
     */
    public static final float titlePadding = 16;
    public static final float iconSpacing = 9;
    public static final float borderWidth = 1;
    public static final float textSize = 14;
    /**
     * titleStyle is used for the header title and bodyStyle for ActionText. Apart from FontWeight
     * they differ only in their two l8.a_2 values: 13 and 19.5 against 12.5 and 18.75. labelStyle
     * repeats bodyStyle's values with FontWeight(600) instead of 650.
     */
    public static final androidx.compose.ui.text.TextStyle titleStyle = app.semantics.TextStyle.create(0L, l8.a_2.J(13), new androidx.compose.ui.text.font.FontWeight(650), null, 0L, 0, l8.a_2.I(19.5), null, null, 16646137);
    public static final androidx.compose.ui.text.TextStyle bodyStyle = app.semantics.TextStyle.create(0L, l8.a_2.I(12.5), new androidx.compose.ui.text.font.FontWeight(650), null, 0L, 0, l8.a_2.I(18.75), null, null, 16646137);
    public static final androidx.compose.ui.text.TextStyle labelStyle = app.semantics.TextStyle.create(0L, l8.a_2.I(12.5), new androidx.compose.ui.text.font.FontWeight(600), null, 0L, 0, l8.a_2.I(18.75), null, null, 16646137);

    /**
     * Draws a rounded label on the palette's surface colour. Bit 2 of defaults means modifier was
     * not supplied, so androidx.compose.ui.Modifier.Companion is used in its place.
     */
    public static final void ActionText(int changed, int defaults, String text, androidx.compose.ui.Modifier modifier, v0.f0_2 composer) {
        composer.b0(-225036595);
        // Bits 0-1 record 4 or 2 depending on what composer.f returns for text, and the caller's
        // changed bits are ORed in as they are.
        int changed2 = (composer.f(text) ? 4 : 2) | changed;
        // When modifier is defaulted, its slot is set to 0x30 without consulting the composer,
        // because Modifier.Companion is substituted further down.
        if ((defaults & 2) != 0) {
            changed2 |= 0x30;
        } else {
            changed2 |= composer.f(modifier) ? 32 : 16;
        }
        // Drawing is skipped only when both slots hold their low patterns and composer.B() returns
        // true. For example, text giving 2 with a defaulted modifier (0x30) yields 0x32 & 0x13 =
        // 18, so drawing is skipped. Text giving 4 yields 0x34 & 0x13 = 0x10, which forces a
        // redraw.
        if ((changed2 & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            if ((defaults & 2) != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            // The modifier chain is built in this order: Dimens.Dimen015, then the
            // Alpha.bandCorner shape through p1.g_2.b, then the palette surface colour, then
            // textSize. Each step wraps the previous result.
            androidx.compose.ui.Modifier clip = p1.g_2.b(w.c2_2.f(modifier, Dimens.Dimen015), e0.e_2.a(Alpha.bandCorner));
            androidx.compose.ui.Modifier background = q.n_2.f(clip, StatusColors.statusPalette(composer).surface, s1.c0_2.b);
            androidx.compose.ui.Modifier padding = w.c_2.A(background, textSize, 0.0f, 2);
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = w.o_2.d(l1.b_2.e, false);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            v0.j1_2 currentCompositionLocalMap = composer.l();
            androidx.compose.ui.Modifier mat = l1.a_2.c(padding, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            // composer.d0() is balanced by the composer.p(true) after the text. The branch on
            // composer.S chooses between composer.k(factory) and composer.n0(). The five v0.p_2
            // calls after it pass the measure policy, composition-local map, key hash and modifier
            // to the l2.g_2 slots.
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(boxMeasurePolicy, composer, l2.g_2.f);
            v0.p_2.J(currentCompositionLocalMap, composer, l2.g_2.e);
            v0.p_2.J(currentCompositeKeyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(mat, composer, l2.g_2.d);
            // The text is drawn in the palette's text colour with bodyStyle. changed2 & 0xe
            // forwards only the text slot's bits to w3_2.b.
            w3_2.b(text, null, StatusColors.statusPalette(composer).text, null, 0L, 0L, null, 0L, 0, false, 1, 0, bodyStyle, composer, changed2 & 0xe, 12607488, 114682);
            composer.p(true);
        }
        // This runs whether or not drawing was skipped. When composer.s() returns non-null, its d
        // field gets an OpResult holding text, the possibly defaulted modifier, and the caller's
        // original changed and defaults rather than changed2.
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new OpResult(text, modifier, changed, defaults);
        }
    }

    /**
     * Emits a single w.o_2.a node built from Dimens.Dimen024 and the palette border colour.
     * Callers in this file pass changed = 0, so with them drawing is skipped only when
     * composer.B() returns true.
     */
    public static final void UpdateBandSpacer(int changed, v0.f0_2 composer) {
        composer.b0(2011301091);
        if (changed != 0 || !composer.B()) {
            w.o_2.a(q.n_2.f(w.c2_2.f(w.c2_2.e(androidx.compose.ui.Modifier.Companion, 1.0f), Dimens.Dimen024), StatusColors.statusPalette(composer).border, s1.c0_2.b), composer, 0);
        } else {
            composer.T();
        }
        // As in ActionText, a non-null result of composer.s() receives a new ActionDispatcher
        // carrying changed and the constant 6.
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionDispatcher(changed, 6);
        }
    }

    /**
     * Unlike the other composables here, changed comes last. A slot is computed from the composer
     * only when the caller left that slot at 0: icon in 0x6, title in 0x30, subtitle in 0x180,
     * subtitleColor in 0xc00 and content in 0x6000.
     */
    public static final void UpdateBandHeader(androidx.compose.ui.graphics.painter.Painter icon, String title, String subtitle, long subtitleColor, f1.g_2 content, v0.f0_2 composer, int changed) {
        composer.b0(516737089);
        int changed2;
        if ((changed & 6) == 0) {
            changed2 = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= composer.f(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changed2 |= composer.e(subtitleColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changed2 |= composer.h(content) ? 16384 : 8192;
        }
        // 0x2493 tests the lowest two bits and the low bit of each following three-bit slot.
        // Equality with 0x2492 (9362) needs each slot's second bit set and its first bit clear.
        // The 0x6000 content bits that both callers pass meet this, while a title reported as 32
        // leaves bit 4 clear and forces a redraw.
        if ((changed2 & 0x2493) == 9362 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.ui.Modifier.Companion modifierDefault = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxWidth = w.c2_2.e(modifierDefault, 1.0f);
            androidx.compose.ui.Modifier paddingSymmetric = w.c_2.z(fillMaxWidth, titlePadding, iconSpacing);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangementSpecImpl = w.i_2.a;
            // The row's children come in this order: the icon box, the weighted text column, then
            // whatever content emits. Each child node opens with composer.d0() and closes with
            // composer.p(true).
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = w.x1_2.a(w.i_2.g(Dimens2.Gap), l1.b_2.X, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            v0.j1_2 currentCompositionLocalMap = composer.l();
            androidx.compose.ui.Modifier mat = l1.a_2.c(paddingSymmetric, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(rowMeasurePolicy, composer, l2.g_2.f);
            v0.p_2.J(currentCompositionLocalMap, composer, l2.g_2.e);
            v0.p_2.J(Integer.valueOf(currentCompositeKeyHash), composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(mat, composer, l2.g_2.d);
            // The icon box uses Dimens.Dimen015, the palette's iconBackground colour and the
            // Alpha.iconCorner shape. The icon inside gets the palette surface colour and
            // Dimens.iconSize, and changed2 & 0xe | 0x1b0 forwards the icon slot plus fixed bits
            // for the other arguments.
            androidx.compose.ui.Modifier iconBox = q.n_2.f(w.c2_2.l(modifierDefault, Dimens.Dimen015), StatusColors.statusPalette(composer).iconBackground, e0.e_2.a(Alpha.iconCorner));
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = w.o_2.d(l1.b_2.e, false);
            int currentCompositeKeyHash2 = Long.hashCode(composer.T);
            v0.j1_2 currentCompositionLocalMap2 = composer.l();
            androidx.compose.ui.Modifier mat2 = l1.a_2.c(iconBox, composer);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(boxMeasurePolicy, composer, l2.g_2.f);
            v0.p_2.J(currentCompositionLocalMap2, composer, l2.g_2.e);
            org.bouncycastle.jcajce.provider.digest.a_2.u(currentCompositeKeyHash2, composer, l2.g_2.g, composer, l2.g_2.h);
            v0.p_2.J(mat2, composer, l2.g_2.d);
            s0.c0_2.b(icon, null, w.c2_2.l(modifierDefault, Dimens.iconSize), StatusColors.statusPalette(composer).surface, composer, changed2 & 0xe | 0x1b0, 0);
            composer.p(true);
            androidx.compose.foundation.layout.RowScope rowScope = w.a2_2.a;
            // RowScope.weight with fraction 1.0 and fill true gives the text column whatever row
            // width the icon box and content leave.
            androidx.compose.ui.Modifier weight = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
            int currentCompositeKeyHash3 = Long.hashCode(composer.T);
            v0.j1_2 currentCompositionLocalMap3 = composer.l();
            androidx.compose.ui.Modifier mat3 = l1.a_2.c(weight, composer);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(columnMeasurePolicy, composer, l2.g_2.f);
            v0.p_2.J(currentCompositionLocalMap3, composer, l2.g_2.e);
            org.bouncycastle.jcajce.provider.digest.a_2.u(currentCompositeKeyHash3, composer, l2.g_2.g, composer, l2.g_2.h);
            v0.p_2.J(mat3, composer, l2.g_2.d);
            // (changed2 >> 3) & 0xe moves the title slot (bits 4-5) down into the first slot of
            // w3_2.b.
            w3_2.b(title, null, StatusColors.statusPalette(composer).titleText, null, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, (changed2 >> 3) & 0xe, 12607872, 110586);
            // composer.Z(-129522922) is balanced by the composer.p(false) after the if, so this
            // group is opened whether or not subtitle is null.
            composer.Z(-129522922);
            // When subtitle is null, nothing is drawn under the title. Otherwise the subtitle is
            // drawn with TextStyles.Info and, unlike the title, with a w.c_2.C modifier.
            if (subtitle != null) {
                androidx.compose.ui.Modifier paddingTop = w.c_2.C(modifierDefault, 0.0f, borderWidth, 0.0f, 0.0f, 13);
                androidx.compose.ui.text.TextStyle textStyle = TextStyles.Info;
                // This inner group wraps only the colour choice and is closed right after it.
                composer.Z(-129516347);
                long color = subtitleColor;
                // 16 is the unspecified color: fall back to the palette's accent
                if (color == 16) {
                    color = StatusColors.statusPalette(composer).accentColor;
                }
                composer.p(false);
                // (changed2 >> 6) & 0xe brings the subtitle slot (bits 7-8) down to w3_2.b's first
                // slot, and 0x30 is set for its modifier slot.
                w3_2.b(subtitle, paddingTop, color, null, 0L, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, (changed2 >> 6) & 0xe | 0x30, 12607872, 110584);
            }
            composer.p(false);
            composer.p(true);
            // The content is called last with rowScope, so it follows the text column. (changed2
            // >> 9) & 0x70 moves the content bits 13-14 to bits 4-5, and 6 fills the rowScope
            // slot.
            content.e(rowScope, composer, (changed2 >> 9) & 0x70 | 6);
            composer.p(true);
        }
        // The stored PaintLambda gets the same six arguments and the caller's changed.
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PaintLambda(icon, title, subtitle, subtitleColor, content, changed);
        }
    }

    /**
     * icon, title, actionLabel and onAction are passed with their names to za.j_2.g before
     * anything is composed. The later optional arguments can be defaulted through bits of
     * defaults.
     */
    public static final void UpdateBand(androidx.compose.ui.graphics.painter.Painter icon, String title, String actionLabel, ya.a_2 onAction, androidx.compose.ui.Modifier modifier, String subtitle, String actionText, ya.a_2 onActionTextClick, String actionTestTag, String dismissTestTag, long titleColor, DismissMode dismissMode, v0.f0_2 composer, int changed, int changed1, int defaults) {
        za.j_2.g(icon, "icon");
        za.j_2.g(title, "title");
        za.j_2.g(actionLabel, "actionLabel");
        za.j_2.g(onAction, "onAction");
        composer.b0(338701198);
        // Each argument gets a three-bit slot in changed2: icon 0-2, title 3-5, actionLabel 6-8,
        // onAction 9-11, modifier 12-14 and subtitle 15-17. The modifier slot is forced to 24576
        // (0x6000) without consulting the composer. The slots continue with actionText 18-20,
        // onActionTextClick 21-23, actionTestTag 24-26 and dismissTestTag 27-29.
        int changed2 = changed | (composer.f(icon) ? 4 : 2) | (composer.f(title) ? 32 : 16) | (composer.f(actionLabel) ? 256 : 128) | (composer.h(onAction) ? 2048 : 1024) | 24576 | (composer.f(subtitle) ? 131072 : 65536);
        // A defaulted argument gets its slot's fixed pattern without asking the composer. In
        // defaults, bit 64 covers actionText, 128 onActionTextClick, 0x100 actionTestTag, 0x200
        // dismissTestTag, 0x400 titleColor and 0x800 dismissMode.
        if ((defaults & 64) != 0) {
            changed2 |= 0x180000;
        } else {
            changed2 |= composer.f(actionText) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            changed2 |= 0xc00000;
        } else {
            changed2 |= composer.h(onActionTextClick) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            changed2 |= 0x6000000;
        } else {
            changed2 |= composer.f(actionTestTag) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            changed2 |= 0x30000000;
        } else {
            changed2 |= composer.f(dismissTestTag) ? 536870912 : 268435456;
        }
        // titleColor and dismissMode use the first two slots of changed1. The dismissMode slot is
        // computed only when the caller left changed1 & 0x30 at 0, while the titleColor slot is
        // always computed unless it is defaulted.
        int changed3 = (defaults & 0x400) != 0 ? changed1 | 6 : changed1 | (composer.e(titleColor) ? 4 : 2);
        int changed4 = (defaults & 0x800) != 0 ? changed3 | 0x30 : (changed1 & 0x30) == 0 ? changed3 | (composer.f(dismissMode) ? 32 : 16) : changed3;
        // Drawing is skipped only when every changed2 slot matches 0x12492492, changed4 & 0x13
        // equals 18, and composer.B() is true. For example, defaults = 0x300 sets 0x6000000 and
        // 0x30000000 for the two test tags, and both of these meet the pattern on their own.
        if ((changed2 & 0x12492493) == 306783378 && (changed4 & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            // The same defaults bits now substitute values. actionText and onActionTextClick
            // become null, the tags become "updband.action" and "updband.dismiss", titleColor
            // becomes s1.u_2.g, and dismissMode becomes DismissMode.WholeBand.
            if ((defaults & 64) != 0) {
                actionText = null;
            }
            if ((defaults & 128) != 0) {
                onActionTextClick = null;
            }
            if ((defaults & 0x100) != 0) {
                actionTestTag = "updband.action";
            }
            if ((defaults & 512) != 0) {
                dismissTestTag = "updband.dismiss";
            }
            titleColor = (defaults & 0x400) != 0 ? s1.u_2.g : titleColor;
            DismissMode dismissMode2 = (defaults & 0x800) != 0 ? DismissMode.WholeBand : dismissMode;
            boolean wholeBand = dismissMode2 == DismissMode.WholeBand;
            androidx.compose.ui.Modifier modifier3 = androidx.compose.ui.Modifier.Companion;
            // The band container starts from Modifier.Companion with the string "updband" applied
            // through m2.h0_2.w, then takes the palette's surfaceContainer colour.
            androidx.compose.ui.Modifier then = q.n_2.f(w.c2_2.e(m2.h0_2.w(modifier3, "updband").then(modifier3), 1.0f), StatusColors.statusPalette(composer).surfaceContainer, s1.c0_2.b);
            composer.Z(-1510680054);
            // Only DismissMode.WholeBand attaches onAction and a semantics block through q.n_2.k
            // and t2.p_2.b. Any other mode leaves modifier3 as Modifier.Companion, so
            // then.then(modifier3) adds nothing.
            if (wholeBand) {
                // The whole band is clickable and triggers the action
                androidx.compose.ui.Modifier clickable = q.n_2.k(modifier3, false, null, null, onAction, 15);
                modifier = modifier3;
                composer.Z(-1510678084);
                // The object from composer.N() is reused unless it equals v0.j_2.a. In that case a
                // new MappingFunction(29) is created and passed to composer.k0. It depends on no
                // input, so nothing forces it to be rebuilt.
                Object next = composer.N();
                if (next == v0.j_2.a) {
                    next = new MappingFunction(29);
                    composer.k0(next);
                }
                ya.c_2 semanticsBlock = (ya.c_2) next;
                composer.p(false);
                modifier3 = t2.p_2.b(clickable, false, semanticsBlock);
            } else {
                modifier = modifier3;
            }
            composer.p(false);
            androidx.compose.ui.Modifier then2 = then.then(modifier3);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            v0.j1_2 currentCompositionLocalMap = composer.l();
            androidx.compose.ui.Modifier mat = l1.a_2.c(then2, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(columnMeasurePolicy, composer, l2.g_2.f);
            v0.p_2.J(currentCompositionLocalMap, composer, l2.g_2.e);
            v0.p_2.J(Integer.valueOf(currentCompositeKeyHash), composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(mat, composer, l2.g_2.d);
            // BandRowContent receives the action label and callback, the optional action text and
            // its click handler, both test tags, and wholeBand. It becomes UpdateBandHeader's
            // trailing content.
            f1.g_2 composableLambda = f1.m_2.d(-449789047, new BandRowContent(actionText, onActionTextClick, dismissTestTag, wholeBand, actionLabel, actionTestTag, onAction), composer);
            // The header's flags are rebuilt from these masks. The icon and title slots are
            // copied, and subtitle bits 15-17 move down 9 into 6-8. changed4's titleColor bits 1-3
            // move up 9 into 10-12, the header's subtitleColor slot. 0x6000 fills the content
            // slot, so the header never asks composer.h about the new lambda. titleColor therefore
            // reaches the header as subtitleColor, where 16 picks the accent colour.
            UpdateBandHeader(icon, title, subtitle, titleColor, composableLambda, composer, changed2 & 0xe | 0x6000 | changed2 & 0x70 | (changed2 >> 9) & 0x380 | (changed4 << 9) & 0x1c00);
            UpdateBandSpacer(0, composer);
            composer.p(true);
            // Writing dismissMode2 back makes the object stored below carry the resolved default
            // rather than the caller's value.
            dismissMode = dismissMode2;
        }
        // ContentRenderLambda gets the arguments after defaults were substituted, together with
        // the caller's original changed, changed1 and defaults.
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentRenderLambda(icon, title, actionLabel, onAction, modifier, subtitle, actionText, onActionTextClick, actionTestTag, dismissTestTag, titleColor, dismissMode, changed, changed1, defaults);
        }
    }

    /**
     * icon, title and statusLabel go through za.j_2.g first. The header's trailing content is a
     * VmCreateLambda around statusLabel. When progress is non-null, a bar is added as a second
     * child of the outer box.
     */
    public static final void UpdateBandStatus(androidx.compose.ui.graphics.painter.Painter icon, String title, String statusLabel, androidx.compose.ui.Modifier modifier, String subtitle, Float progress, v0.f0_2 composer, int changed) {
        za.j_2.g(icon, "icon");
        za.j_2.g(title, "title");
        za.j_2.g(statusLabel, "statusLabel");
        composer.b0(1450863446);
        // Slots are icon 0-2, title 3-5, statusLabel 6-8, modifier 9-11 (forced to 3072, 0xc00),
        // subtitle 12-14 and progress 15-17. The skip test reaches only bit 16, comparing mask
        // 0x12493 against 74898 (0x12492).
        int changed2 = changed | (composer.f(icon) ? 4 : 2) | (composer.f(title) ? 32 : 16) | (composer.f(statusLabel) ? 256 : 128) | 3072 | (composer.f(subtitle) ? 16384 : 8192) | (composer.f(progress) ? 131072 : 65536);
        if ((changed2 & 0x12493) == 74898 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.ui.Modifier.Companion modifierDefault = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier then = q.n_2.f(w.c2_2.e(m2.h0_2.w(modifierDefault, "updband").then(modifierDefault), 1.0f), StatusColors.statusPalette(composer).surfaceContainer, s1.c0_2.b);
            // The outer box holds a column containing the header and spacer, then the optional
            // progress bar.
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = w.o_2.d(l1.b_2.a, false);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            v0.j1_2 currentCompositionLocalMap = composer.l();
            androidx.compose.ui.Modifier mat = l1.a_2.c(then, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(boxMeasurePolicy, composer, l2.g_2.f);
            v0.p_2.J(currentCompositionLocalMap, composer, l2.g_2.e);
            v0.p_2.J(Integer.valueOf(currentCompositeKeyHash), composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(mat, composer, l2.g_2.d);
            androidx.compose.ui.Modifier fillMaxWidth = w.c2_2.e(modifierDefault, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
            int currentCompositeKeyHash2 = Long.hashCode(composer.T);
            v0.j1_2 currentCompositionLocalMap2 = composer.l();
            androidx.compose.ui.Modifier mat2 = l1.a_2.c(fillMaxWidth, composer);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(columnMeasurePolicy, composer, l2.g_2.f);
            v0.p_2.J(currentCompositionLocalMap2, composer, l2.g_2.e);
            org.bouncycastle.jcajce.provider.digest.a_2.u(currentCompositeKeyHash2, composer, l2.g_2.g, composer, l2.g_2.h);
            v0.p_2.J(mat2, composer, l2.g_2.d);
            // The header's flags are rebuilt here. The icon and title slots are copied, and
            // subtitle bits 13-14 move down 6 into 7-8. 27648 (0x6c00) fills the subtitleColor and
            // content slots, so the header consults the composer for neither. s1.u_2.g is passed
            // as subtitleColor.
            UpdateBandHeader(icon, title, subtitle, s1.u_2.g, f1.m_2.d(-917350731, new VmCreateLambda(statusLabel, 0), composer), composer, (changed2 & 0xe) | 27648 | (changed2 & 112) | ((changed2 >> 6) & 896));
            UpdateBandSpacer(0, composer);
            composer.p(true);
            // composer.Z(722484098) is balanced by the composer.p(false) after the if, so this
            // group is opened whether or not progress is null.
            composer.Z(722484098);
            if (progress != null) {
                boolean animationsEnabled = CommonUtils.rememberAnimationsEnabled(composer);
                // progress goes through z6.x1_2.G with bounds 0 and 1 before o.d_2.a, labelled
                // "updbandProgress". The 200 passed with ThemeColors.standardEasing becomes 0 when
                // CommonUtils.rememberAnimationsEnabled returns false.
                float animatedProgress = ((Number) o.d_2.a(z6.x1_2.G(progress, 0.0f, 1.0f), o.c_2.v(animationsEnabled ? 200 : 0, 2, ThemeColors.standardEasing), "updbandProgress", composer, 3072, 20).getValue()).floatValue();
                androidx.compose.ui.Alignment alignment = l1.b_2.r;
                androidx.compose.ui.Modifier progressModifier = m2.h0_2.w(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifierDefault, alignment), "updband.progress");
                composer.Z(722501220);
                // progressChanged is true only when bits 16-17 of changed2 equal exactly 131072,
                // which composer.f(progress) returning true sets. In that case
                // DispatchFunction2(15, progress) is rebuilt. Otherwise the object from
                // composer.N() is reused unless it equals v0.j_2.a.
                boolean progressChanged = (changed2 & 0x70000) == 131072;
                Object next = composer.N();
                if (progressChanged || next == v0.j_2.a) {
                    next = new DispatchFunction2(15, progress);
                    composer.k0(next);
                }
                ya.c_2 semanticsBlock = (ya.c_2) next;
                composer.p(false);
                // SeekBarSection gets the animated value, the palette surface colour through
                // s1.s0_2.of, the border colour and Dimens.Dimen053, on a modifier carrying
                // "updband.progress" and the semantics block.
                CommonUtils.SeekBarSection(animatedProgress, t2.p_2.b(progressModifier, false, semanticsBlock), s1.s0_2.of(StatusColors.statusPalette(composer).surface), StatusColors.statusPalette(composer).border, Dimens.Dimen053, composer, 0x6000, 0);
            }
            // composer.p(false) closes the progress group and composer.p(true) closes the outer
            // box.
            composer.p(false);
            composer.p(true);
            modifier = modifierDefault;
        }
        // ComposeContentLambda2 receives the arguments and the caller's changed; modifier was set
        // to Modifier.Companion just above.
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeContentLambda2(icon, title, statusLabel, modifier, subtitle, progress, changed);
        }
    }
}
