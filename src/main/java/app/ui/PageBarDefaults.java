/*
 * Spacing and padding constants, plus composables that build a page scaffold with a top bar and a
 * bottom bar that can both be animated. PageBarScreen resolves its defaults, turns topVisible and
 * bottomVisible into 0–1 progress values through barVisibilityProgress, and hands four slot
 * lambdas (top, bottom, snackbar, body) to s0.y1_2.a. PageBarTopBar draws a single bar through
 * t3.a, and pageBar and the Function-typed PageBarScreen only forward to the other two.
 * PageBarItem, PageBarTopBar and PageBarScreen each pack their arguments into 3-bit slots of an
 * int mask, take a skip path when the tested lower bits are all set, and finally store a restart
 * object in scope.d.
 */
package app.ui;

import app.helpers.CommonUtils;
import app.style.StatusColors;
import app.theme.ThemeColors;

import java.util.WeakHashMap;

import s0.t3;

public abstract class PageBarDefaults {
    /**
     * Set in the static block below: medium is 12, small 10 and large 14, and SpacingDefault
     * copies SpacingMedium, so it is 12.
     */
    public static final float SpacingMedium;
    public static final float SpacingSmall;
    public static final float SpacingDefault;
    public static final float SpacingLarge;
    /** The top bar's vertical paddings, in dp (the brand bar's and the page bar's); plain values chosen here. */
    public static final float brandTopPadding = 12f;
    public static final float brandBottomPadding = 12f;
    public static final float topPadding = 8f;
    public static final float bottomPadding = 8f;

    static {
        SpacingMedium = 12;
        SpacingSmall = 10;
        SpacingDefault = SpacingMedium;
        SpacingLarge = 14;
    }

    /**
     * Lays out content in one node whose MeasurePolicy is a MaxWidthMeasurePolicy built from
     * align, width and expand. defaultsMask bit 2 defaults align to 0 and bit 4 defaults expand to
     * false; width has no default.
     */
    public static final void PageBarItem(float width, int align, boolean expand, f1.g_2 content, v0.f0_2 composer, int changed, int defaultsMask) {
        composer.b0(814659033);
        // Each argument takes a slot in mask: width uses bits 1–2, align bits 4–5 and expand bits
        // 7–8. The upper bit (4, 32, 256) marks a true call result and the lower bit (2, 16, 128)
        // a false one; a defaulted argument gets both bits.
        int mask = changed | (composer.c(width) ? 4 : 2);
        int alignDefault = defaultsMask & 2;
        if (alignDefault != 0) {
            mask |= 48;
        } else {
            mask |= composer.d(align) ? 32 : 16;
        }
        int expandDefault = defaultsMask & 4;
        if (expandDefault != 0) {
            mask |= 384;
        } else if ((changed & 896) == 0) {
            mask |= composer.g(expand) ? 256 : 128;
        }
        // 1171 selects the three slots' lower bits, bit 10 (which comes only from changed) and bit
        // 0. Skipping needs all four lower bits set and bit 0 clear, as in mask 2|16|128|1024 =
        // 1170.
        if ((mask & 1171) == 1170 && composer.B()) {
            composer.T();
        } else {
            if (alignDefault != 0) {
                align = 0;
            }
            if (expandDefault != 0) {
                expand = false;
            }
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            modifier = p1.g_2.c(w.c2_2.e(modifier, 1.0f));
            composer.Z(-1992822190);
            // The policy is rebuilt when a slot holds only its upper bit (4 for width, 32 for
            // align, 256 for expand) or when N() gives v0.j_2.a. A defaulted slot holds both bits
            // (48 or 384), so it never triggers a rebuild on its own. A new policy is handed to k0
            // for later reuse.
            boolean changedA = (((mask & 14) == 4) | ((mask & 112) == 32)) | ((mask & 896) == 256);
            Object current = composer.N();
            if (changedA || current == v0.j_2.a) {
                current = new MaxWidthMeasurePolicy(align, width, expand);
                composer.k0(current);
            }
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) current;
            composer.p(false);
            int key = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier composedModifier = l1.a_2.c(modifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(measurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(key, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(composedModifier, composer, l2.g_2.d);
            // The content receives 6 as its changed value, not bits taken from mask.
            content.n(composer, 6);
            composer.p(true);
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // The restart object gets the resolved align and expand, together with the caller's
            // original changed and defaultsMask rather than the computed mask.
            scope.d = new ParamsInvoker(width, align, expand, content, changed, defaultsMask);
        }
    }

    /**
     * Draws a bar through t3.a with fields v and w of statusPalette as its two colors, both float
     * arguments set to 0, and a TabBarEntry lambda holding every argument. It has no defaults, and
     * it computes all nine slots whatever changed already holds.
     */
    public static final void PageBarTopBar(String title, String subtitle, ya.a_2 onBack, String actionText, ya.e_2 onAction, ya.f_2 leadingContent, ya.f_2 trailingContent, androidx.compose.foundation.layout.WindowInsets scrollState, PageTarget target, v0.f0_2 composer, int changed) {
        composer.b0(-454011982);
        int mask = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16)
                | (composer.h(onBack) ? 256 : 128) | (composer.f(actionText) ? 2048 : 1024)
                | (composer.h(onAction) ? 16384 : 8192) | (composer.h(leadingContent) ? 131072 : 65536)
                | (composer.h(trailingContent) ? 1048576 : 524288)
                | (composer.f(scrollState) ? 8388608 : 4194304) | (composer.f(target) ? 67108864 : 33554432);
        // 38347922 is the sum of the lower bits of all nine slots (2, 16, 128, … 33554432).
        // Skipping needs every call result false and bit 0 clear.
        if ((mask & 38347923) == 38347922 && composer.B()) {
            composer.T();
        } else {
            long backgroundColor = StatusColors.statusPalette(composer).v;

            long color = StatusColors.statusPalette(composer).w;

            float value = 0.0f;

            t3.a(null, null,
                    backgroundColor, color,
                    value, value,
                    null,
                    f1.m_2.d(988742349, new TabBarEntry(1, target,
                            actionText, subtitle, title, scrollState,
                            onBack, onAction, leadingContent, trailingContent), composer),
                    composer, 12582912, 115);
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // The restart object receives changed, not mask, with its arguments in a different
            // order from this method's parameters.
            scope.d = new UpdateBandAction(changed, target, title, subtitle, actionText,
                    scrollState, onBack, onAction, leadingContent, trailingContent);
        }
    }

    /**
     * defaultsMask has one bit per parameter, from modifier (bit 1) to snackbarHost (bit 16);
     * title and content have no default bit. The slots for title through scrollState go into mask,
     * and those for target through content go into index1, which is built from changed1.
     */
    public static final void PageBarScreen(String title, androidx.compose.ui.Modifier modifier,
                                           ya.a_2 onBack, String backContentDescription,
                                           String actionText, ya.e_2 onAction,
                                           ya.f_2 leadingContent, ya.f_2 trailingContent,
                                           ya.e_2 plusJakartaSans, androidx.compose.foundation.layout.WindowInsets scrollState,
                                           PageTarget target, ya.e_2 plusJakartaSans2,
                                           ya.e_2 rowScope, boolean topVisible,
                                           boolean bottomVisible, boolean animationsEnabled,
                                           ya.e_2 snackbarHost, f1.g_2 content,
                                           v0.f0_2 composer, int changed, int changed1, int defaultsMask) {
        int index;
        int index1;
        androidx.compose.ui.Modifier modifier2;
        ya.a_2 onBack2;
        String backContentDescription2;
        String actionText2;
        ya.e_2 onAction2;
        ya.f_2 leadingContent2;
        ya.f_2 trailingContent2;
        ya.e_2 plusJakartaSansValue;
        androidx.compose.foundation.layout.WindowInsets scrollState2;
        PageTarget target2;
        ya.e_2 plusJakartaSans2Value;
        ya.e_2 rowScope2;
        ya.e_2 snackbarHost2;
        int maskResolved;
        za.j_2.g(title, "title");
        composer.b0(1757887169);
        index = changed;

        int mask = changed;

        // Each slot is computed only when the caller left that slot's bits in changed at zero. A
        // defaulted parameter gets both bits instead, such as 48 for modifier or 384 for onBack.
        if ((changed & 6) == 0) {
            mask = changed | (composer.f(title) ? 4 : 2);
        }
        int defaultModifier = defaultsMask & 2;
        if (defaultModifier != 0) {
            mask |= 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((changed & 48) == 0) {
                mask |= composer.f(modifier2) ? 32 : 16;
            }
        }

        int defaultA = defaultsMask & 4;
        if (defaultA != 0) {
            mask |= 384;
            onBack2 = onBack;
        } else {
            onBack2 = onBack;
            if ((changed & 384) == 0) {
                mask |= composer.h(onBack2) ? 256 : 128;
            }
        }

        int defaultB = defaultsMask & 8;
        if (defaultB != 0) {
            mask |= 3072;
            backContentDescription2 = backContentDescription;
        } else {
            backContentDescription2 = backContentDescription;
            if ((changed & 3072) == 0) {
                mask |= composer.f(backContentDescription2) ? 2048 : 1024;
            }
        }

        int defaultC = defaultsMask & 16;
        if (defaultC != 0) {
            mask |= 24576;
            actionText2 = actionText;
        } else {
            actionText2 = actionText;
            if ((changed & 24576) == 0) {
                mask |= composer.f(actionText2) ? 16384 : 8192;
            }
        }

        int defaultD = defaultsMask & 32;
        if (defaultD != 0) {
            mask |= 196608;
            onAction2 = onAction;
        } else {
            onAction2 = onAction;
            if ((changed & 196608) == 0) {
                mask |= composer.h(onAction2) ? 131072 : 65536;
            }
        }

        int defaultE = defaultsMask & 64;
        if (defaultE != 0) {
            mask |= 1572864;
            leadingContent2 = leadingContent;
        } else {
            leadingContent2 = leadingContent;
            if ((changed & 1572864) == 0) {
                mask |= composer.h(leadingContent2) ? 1048576 : 524288;
            }
        }

        int defaultF = defaultsMask & 128;
        if (defaultF != 0) {
            mask |= 12582912;
            trailingContent2 = trailingContent;
        } else {
            trailingContent2 = trailingContent;
            if ((changed & 12582912) == 0) {
                mask |= composer.h(trailingContent2) ? 8388608 : 4194304;
            }
        }

        int defaultG = defaultsMask & 256;
        if (defaultG != 0) {
            mask |= 100663296;
            plusJakartaSansValue = plusJakartaSans;
        } else {
            plusJakartaSansValue = plusJakartaSans;
            if ((changed & 100663296) == 0) {
                mask |= composer.h(plusJakartaSansValue) ? 67108864 : 33554432;
            }
        }

        // The scrollState slot (bits 28–29) is compared only when the caller passes its own
        // insets; defaulted (bit 512), it takes the lower bit 268435456, as they are read below.
        if ((changed & 805306368) == 0) {
            mask |= (defaultsMask & 512) == 0 && composer.f(scrollState) ? 536870912 : 268435456;
        }

        // index1 uses the same slot layout, starting again at bit 1 for target.
        int defaultH = defaultsMask & 1024;
        if (defaultH != 0) {
            index1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            index1 = changed1 | (composer.f(target) ? 4 : 2);
        } else {
            index1 = changed1;
        }

        int defaultI = defaultsMask & 2048;
        if (defaultI != 0) {
            index1 |= 48;
        } else if ((changed1 & 48) == 0) {
            index1 |= composer.h(plusJakartaSans2) ? 32 : 16;
        }

        int defaultJ = defaultsMask & 4096;
        if (defaultJ != 0) {
            index1 |= 384;
        } else if ((changed1 & 384) == 0) {
            index1 |= composer.h(rowScope) ? 256 : 128;
        }

        int defaultK = defaultsMask & 8192;
        if (defaultK != 0) {
            index1 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            index1 |= composer.g(topVisible) ? 2048 : 1024;
        }

        int defaultL = defaultsMask & 16384;
        if (defaultL != 0) {
            index1 |= 24576;
        } else if ((changed1 & 24576) == 0) {
            index1 |= composer.g(bottomVisible) ? 16384 : 8192;
        }

        if ((changed1 & 196608) == 0) {
            // A defaulted animationsEnabled takes only the lower bit 65536. An explicit value
            // takes 131072 when g returns true and 65536 otherwise.
            index1 |= (defaultsMask & 32768) != 0 || !composer.g(animationsEnabled) ? 65536 : 131072;
        }

        int defaultM = defaultsMask & 65536;
        if (defaultM != 0) {
            index1 |= 1572864;
        } else if ((changed1 & 1572864) == 0) {
            index1 |= composer.h(snackbarHost) ? 1048576 : 524288;
        }

        if ((changed1 & 12582912) == 0) {
            index1 |= composer.h(content) ? 8388608 : 4194304;
        }

        // 306783378 is the sum of the lower bits of all ten slots in mask, and 4793490 the sum of
        // those of the eight slots in index1; bit 0 must be clear in both. Only lower bits are
        // tested, so a defaulted slot holding both bits passes as well.
        if ((306783379 & mask) == 306783378 && (4793491 & index1) == 4793490 && composer.B()) {
            composer.T();
            scrollState2 = scrollState;
            target2 = target;
            plusJakartaSans2Value = plusJakartaSans2;
            rowScope2 = rowScope;
            snackbarHost2 = snackbarHost;
        } else {
            composer.V();
            // When bit 0 of the caller's changed is set and z() returns false, the given arguments
            // are kept as they are and no default is applied.
            if ((index & 1) != 0 && !composer.z()) {
                composer.T();
                scrollState2 = scrollState;
                target2 = target;
                plusJakartaSans2Value = plusJakartaSans2;
                rowScope2 = rowScope;
                snackbarHost2 = snackbarHost;
                // 0x8fffffff clears bits 28–30, which drops the scrollState slot; maskResolved is
                // read only for the flag word passed to s0.y1_2.a.
                maskResolved = mask & 0x8fffffff;
            } else {
                // Defaults are Modifier.Companion; null for the optional callbacks and slots;
                // DefaultItemContent for trailing content; "page.back" for the back description;
                // Page for target; true for both visibility flags; and
                // CommonUtils.rememberAnimationsEnabled for animations.
                if (defaultModifier != 0) {
                    modifier2 = androidx.compose.ui.Modifier.Companion;
                }
                if (defaultA != 0) {
                    onBack2 = null;
                }
                if (defaultB != 0) {
                    backContentDescription2 = "page.back";
                }
                if (defaultC != 0) {
                    actionText2 = null;
                }
                if (defaultD != 0) {
                    onAction2 = null;
                }
                if (defaultE != 0) {
                    leadingContent2 = null;
                }
                if (defaultF != 0) {
                    trailingContent2 = ya.f_2.of(PageBarComposables.DefaultItemContent);
                }
                if (defaultG != 0) {
                    plusJakartaSansValue = null;
                }
                // defaulted insets are taken from the current window
                scrollState2 = (defaultsMask & 512) != 0 ? w.o0_2.e(composer).getSafeDrawing() : scrollState;
                maskResolved = 0x8fffffff & mask;
                target2 = defaultH != 0 ? PageTarget.Page : target;
                plusJakartaSans2Value = defaultI != 0 ? null : plusJakartaSans2;
                rowScope2 = defaultJ != 0 ? null : rowScope;
                topVisible = defaultK != 0 ? true : topVisible;
                bottomVisible = defaultL != 0 ? true : bottomVisible;
                animationsEnabled = (defaultsMask & 32768) != 0
                        ? CommonUtils.rememberAnimationsEnabled(composer) : animationsEnabled;
                snackbarHost2 = defaultM != 0 ? null : snackbarHost;
            }
            composer.q();

            // Both progress values are computed on every non-skipped pass, before layout, from the
            // resolved flags. With animations off they are exactly 0 or 1.
            float topProgress = barVisibilityProgress(topVisible, animationsEnabled, composer);
            float bottomProgress = barVisibilityProgress(bottomVisible, animationsEnabled, composer);

            // The top inset of scrollState2 in pixels, using the Density read through composer.j;
            // only PageBarTopContent receives it.
            int paddingValue = scrollState2.getTop((androidx.compose.ui.unit.Density) composer.j(m2.j1_2.h));
            long containerColor = StatusColors.statusPalette(composer).a;
            long contentColor = StatusColors.statusPalette(composer).i;

            androidx.compose.ui.Modifier resources = modifier2;

            // PageBarTopContent gets the top progress and the pixel inset, PageBarBottomContent
            // gets the bottom progress, and PageBarBodyContent gets the target and top progress.
            // The flag word shifts mask bits 4–6 down to bits 1–3 and ORs in 0x30000db0. For
            // example, a modifier slot of 32 gives (32 >> 3) & 0xe = 4, so the word is 0x30000db4.
            s0.y1_2.a(resources,
                    f1.m_2.d(832088189, new PageBarTopContent(
                            topProgress, paddingValue, topVisible, title,
                            actionText2, onBack2, backContentDescription2, onAction2, leadingContent2,
                            trailingContent2, scrollState2, target2, plusJakartaSans2Value), composer),
                    f1.m_2.d(1403317532, new PageBarBottomContent(plusJakartaSansValue, rowScope2, bottomProgress,
                            scrollState2, bottomVisible), composer),
                    f1.m_2.d(1974546875, new SlotContent(0, snackbarHost2), composer),
                    null, 0, containerColor, contentColor, scrollState2,
                    f1.m_2.d(1665011346, new PageBarBodyContent(target2, topProgress, content), composer),
                    composer, ((maskResolved >> 3) & 0xe) | 0x30000db0);
        }
        // The restart object gets the resolved values, with defaults already applied, plus the
        // caller's changed, changed1 and defaultsMask.
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new PageBarScreenRecompose(title, modifier2, onBack2, backContentDescription2, actionText2,
                    onAction2, leadingContent2, trailingContent2, plusJakartaSansValue, scrollState2, target2,
                    plusJakartaSans2Value, rowScope2, topVisible, bottomVisible, animationsEnabled, snackbarHost2,
                    content, changed, changed1, defaultsMask);
        }
    }

    /**
     * Returns 1 when visible and 0 when hidden, eased through o.c_2.v(300, 2,
     * emphasizedDecelerateEasing) when animations are on. o.d_2.a runs on both paths, so the same
     * calls happen whatever animationsEnabled is. With animations off it gets a SnapSpec and its
     * State is not read; for example, a hidden bar with animations off gives 0.0f at once.
     */
    public static final float barVisibilityProgress(boolean visible, boolean animationsEnabled, v0.f0_2 composer) {
        composer.Z(26083481);
        float targetValue = visible ? 1.0f : 0.0f;
        androidx.compose.runtime.State animatedFloatState = o.d_2.a(
                targetValue,
                animationsEnabled ? o.c_2.v(300, 2, ThemeColors.emphasizedDecelerateEasing) : new androidx.compose.animation.core.SnapSpec(),
                "page-bar-visibility", composer, 3072, 20);
        float value = animationsEnabled ? ((Number) animatedFloatState.getValue()).floatValue() : targetValue;
        composer.p(false);
        return value;
    }

    /** The page's top bar under the name the profile section calls it by (PageBarTopBar). */
    public static final void pageBar(String title, String subtitle, ya.a_2 onBack, String actionText, ya.e_2 onAction,
            ya.f_2 leadingContent, ya.f_2 trailingContent, androidx.compose.foundation.layout.WindowInsets insets,
            PageTarget target, v0.f0_2 composer, int changed) {
        PageBarTopBar(title, subtitle, onBack, actionText, onAction, leadingContent, trailingContent, insets, target, composer, changed);
    }

    /** PageBarScreen with the slots as plain functions (the management page's call): each is handed on under its release-build name. */
    public static final void PageBarScreen(String title, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onBack,
            String backContentDescription, String actionText, kotlin.jvm.functions.Function2 onAction,
            kotlin.jvm.functions.Function3 leadingContent, kotlin.jvm.functions.Function3 trailingContent,
            kotlin.jvm.functions.Function2 plusJakartaSans, androidx.compose.foundation.layout.WindowInsets scrollState, PageTarget target,
            kotlin.jvm.functions.Function2 plusJakartaSans2, kotlin.jvm.functions.Function2 rowScope, boolean topVisible,
            boolean bottomVisible, boolean animationsEnabled, kotlin.jvm.functions.Function2 snackbarHost, f1.g_2 content,
            v0.f0_2 composer, int changed, int changed1, int defaultsMask) {
        // Each Function argument is wrapped only when it is non-null, so null reaches the other
        // overload as null. The defaults there still follow defaultsMask alone.
        PageBarScreen(title, modifier, onBack == null ? null : ya.a_2.of(onBack), backContentDescription, actionText,
                onAction == null ? null : ya.e_2.of(onAction), leadingContent == null ? null : ya.f_2.of(leadingContent),
                trailingContent == null ? null : ya.f_2.of(trailingContent), plusJakartaSans == null ? null : ya.e_2.of(plusJakartaSans),
                scrollState, target, plusJakartaSans2 == null ? null : ya.e_2.of(plusJakartaSans2), rowScope == null ? null : ya.e_2.of(rowScope),
                topVisible, bottomVisible, animationsEnabled, snackbarHost == null ? null : ya.e_2.of(snackbarHost), content,
                composer, changed, changed1, defaultsMask);
    }
}
