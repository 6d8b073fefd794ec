/*
 * Builds a card row in Jetpack Compose. drawCardContent picks one of two shared GroupSpec styles
 * and draws a bordered row background. Inside the row it places a "more" button, a thin divider
 * and a primary button. Each button goes through drawCardFrame, which adds click or semantics
 * handling to the caller's modifier, collects focus from a remembered interaction source, and
 * hands the dimensions, shape, focus state and content to a sized box. Both functions fold their
 * arguments into a dirty bit set with one slot per parameter, skip drawing when that set and the
 * composer allow it, and afterwards store their arguments in the composer's scope object.
 */
package app.vmlist2;

import activation.ui.DetailComposables;
import app.floatwindow.UpdateStatusContent;
import app.screen.SwitchLambda;
import app.style.Alpha;
import app.style.Dimens;
import app.style.StatusColors;
import app.tasks2.LambdaDispatcher;
import app.ui.ComposeContentLambda;
import app.ui.SemanticsLambda;
import app.solvoza.util.VmUtils;
import galronix.ui.ComposeWrapper;
import synotix.ActionInvoker;

public abstract class CardDefaults {
    /**
     * Style used when primaryButton is true; compactStyle is used otherwise. Both are assigned
     * once in the static initializer and shared by every call.
     */
    public static final GroupSpec standardStyle;
    public static final GroupSpec compactStyle;

    // Card slot: clickable when enabled, otherwise only semantics are attached.
    public static final void drawCardFrame(GroupSpec dimensions, androidx.compose.foundation.shape.RoundedCornerShape shape, boolean enabled, ya.a_2 onClick, androidx.compose.ui.Modifier modifier, f1.g_2 content, v0.f0_2 composer, int changed) {
        composer.b0(-1425112781);
        int dirty;
        // Each parameter owns a three-bit slot in changed. When the caller left a slot empty, for
        // example (changed & 6) == 0, the value is compared through the composer and the slot gets
        // 4 if it changed or 2 if it did not; the next five checks do the same for higher slots.
        if ((changed & 6) == 0) {
            dirty = (composer.f(dimensions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.f(shape) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }

        if ((196608 & changed) == 0) {
            dirty |= composer.h(content) ? 131072 : 65536;
        }

        // 74899 is 1 plus each slot's unchanged bit (2, 16, 128, 1024, 8192, 65536). It equals
        // 74898 only when every slot reads unchanged and bit 1 is clear; then, if composer.B() is
        // also true, only composer.T() runs.
        if ((dirty & 74899) == 74898 && composer.B()) {
            composer.T();
        } else {
            composer.Z(1993669397);
            Object source = composer.N();
            Object empty = v0.j_2.a;
            // The interaction source is reused from the composer slot; only when the slot holds
            // the empty marker is a new one built from composer.
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (source == empty ? org.bouncycastle.jcajce.provider.digest.a_2.s(composer) : source);
            composer.p(false);

            // Focus state of that same source; it is passed into the content lambda at 93 so the
            // frame's drawing can depend on focus.
            androidx.compose.runtime.State _isFocused$delegate = androidx.compose.foundation.interaction.FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 0);
            composer.Z(1993673175);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier clickableModifier;
            if (enabled) {
                // Enabled: interactionSource is shared with the click handling, so the focus
                // collected above comes from this clickable; onClick is passed through unchanged.
                clickableModifier = q.n_2.j(companion, interactionSource, null, false, new t2.j_2(0), onClick, 12);
            } else {
                // Disabled: no onClick is attached. A LambdaDispatcher(16) callback is made only
                // when the slot is empty, stored with composer.k0 and then reused.
                composer.Z(1993678532);
                Object it = composer.N();
                if (it == empty) {
                    it = new LambdaDispatcher(16);
                    composer.k0(it);
                }

                ya.c_2 onAction = (ya.c_2) it;
                composer.p(false);
                clickableModifier = t2.p_2.b(companion, false, onAction);
            }
            composer.p(false);

            float width = dimensions.width;
            float height = dimensions.height;
            // The caller's modifier stays ahead of the click handling in the chain.
            androidx.compose.ui.Modifier clickModifier = modifier.then(clickableModifier);
            composer.Z(1993686480);
            Object p = composer.N();
            if (p == empty) {
                p = new LambdaDispatcher(17);
                composer.k0(p);
            }

            ya.c_2 onAction = (ya.c_2) p;
            composer.p(false);
            // A second semantics layer, with the flag true, wraps both the caller's modifier and
            // the click layer; its LambdaDispatcher(17) callback is remembered the same way.
            androidx.compose.ui.Modifier semanticsModifier = t2.p_2.b(clickModifier, true, onAction);
            VmUtils.sizedBox(width, height, semanticsModifier, width, 0.0F, f1.m_2.d(-1838821714, new ComposeContentLambda(dimensions, shape, _isFocused$delegate, content, 5), composer), composer, 196608, 16);
        }

        // Runs on both branches. When a scope exists, it keeps every argument and the caller's
        // original changed, not dirty, in a ComposeWrapper.
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposeWrapper(dimensions, shape, enabled, onClick, modifier, content, changed);
        }

    }

    public static final void drawCardContent(VmCardAction primaryAction, ya.a_2 onMore, String moreDescription, boolean primaryButton, String moreTag, String primaryTag, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        // onMore, moreDescription, moreTag and primaryTag are null-checked by name. primaryAction
        // must also be non-null, because its label is read at 147.
        za.j_2.g(onMore, "onMore");
        za.j_2.g(moreDescription, "moreDescription");
        za.j_2.g(moreTag, "moreTag");
        za.j_2.g(primaryTag, "primaryTag");
        composer.b0(530259147);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(primaryAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.h(onMore) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.f(moreDescription) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer.g(primaryButton) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= composer.f(moreTag) ? 16384 : 8192;
        }

        if ((196608 & changed) == 0) {
            dirty |= composer.f(primaryTag) ? 131072 : 65536;
        }

        // Sets both bits of the modifier's slot (524288 and 1048576), so modifier is never
        // compared.
        dirty |= 1572864;
        androidx.compose.ui.Modifier nextModifier;
        if ((dirty & 599187) == 599186 && composer.B()) {
            composer.T();
            nextModifier = modifier;
        } else {
            // One style drives everything: its cornerRadius shapes both the outer card and the
            // buttons' inner corners, and its height sizes the row and the divider.
            GroupSpec dims = primaryButton ? standardStyle : compactStyle;
            float cornerRadius = dims.cornerRadius;
            float buttonCorner = dims.cornerRadius;
            float cardHeight = dims.height;
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = e0.e_2.a(cornerRadius);
            String primaryLabel = la.c0_2.f0(primaryAction.label, composer);
            androidx.compose.ui.Modifier.Companion previewSide = androidx.compose.ui.Modifier.Companion;
            // Background of height cardHeight, filled with the palette's containerColor, then
            // bordered with Dimen010 in borderColor. Both layers use cardShape, so the fill and
            // the outline match.
            androidx.compose.ui.Modifier background = q.n_2.f(w.c2_2.f(previewSide, cardHeight), StatusColors.statusPalette(composer).containerColor, cardShape);
            float borderWidth = Dimens.Dimen010;
            androidx.compose.ui.Modifier bordered = q.n_2.g(background, borderWidth, StatusColors.statusPalette(composer).borderColor, cardShape);

            // Row holding the "more" button, a divider and the primary button.
            androidx.compose.ui.Alignment.Vertical verticalAlignment = l1.b_2.X;
            // Row node: composer.S chooses between building the node from factory and
            // composer.n0(). The measure policy, local map, composite key and materialized
            // modifier are then set on it. The node stays open until composer.p(true) at 205.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.x1_2.a(w.i_2.a, verticalAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(bordered, composer);
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }

            v0.p_2.J(measurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(compositeKey, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);

            // buttonCorner fills the first and last corner positions and zero the middle two;
            // primaryShape at 190 uses the opposite pattern.
            androidx.compose.foundation.shape.RoundedCornerShape moreShape = e0.e_2.b(buttonCorner, 0.0F, 0.0F, buttonCorner, 6);
            androidx.compose.ui.Modifier moreModifier = m2.h0_2.w(previewSide, moreTag);
            composer.Z(1675144005);
            // The lambda is rebuilt only when moreDescription's slot reads changed. For example,
            // composer.f(moreDescription) true gives 256 in bits 896, so the test passes.
            int descriptionChanged = (dirty & 896) == 256 ? 1 : 0;
            Object it = composer.N();
            Object empty = v0.j_2.a;
            if (descriptionChanged != 0 || it == empty) {
                it = new SemanticsLambda(moreDescription, 15);
                composer.k0(it);
            }

            ya.c_2 $onClick = (ya.c_2) it;
            composer.p(false);
            // dirty << 6 & 7168 moves onMore's slot into drawCardFrame's onClick slot; for example
            // 32 << 6 = 2048, which reads as changed there. 196992 is 196608 + 384, which presets
            // the content slot and the constant enabled slot so neither is compared again.
            drawCardFrame(dims, moreShape, true, onMore, t2.p_2.b(moreModifier, false, $onClick), f1.m_2.d(-781715419, new DetailComposables(5, dims), composer), composer, (dirty << 6 & 7168) | 196992);

            // Divider one borderWidth wide and cardHeight minus twice dividerInset tall. For
            // example, a height of 36 and an inset of 7 give 22.
            w.o_2.a(q.n_2.f(w.c2_2.f(w.c2_2.p(previewSide, borderWidth), cardHeight - dims.dividerInset * 2), StatusColors.statusPalette(composer).palette, s1.c0_2.b), composer, 0);

            androidx.compose.foundation.shape.RoundedCornerShape primaryShape = e0.e_2.b(0.0F, buttonCorner, buttonCorner, 0.0F, 9);
            boolean primaryEnabled = primaryAction.enabled;
            ya.a_2 primaryClick = primaryAction.onClick;
            androidx.compose.ui.Modifier primaryModifier = m2.h0_2.w(previewSide, primaryTag);
            composer.Z(1675162541);
            // The semantics lambda is rebuilt when the resolved label differs or when
            // primaryAction's slot reads 4 (changed).
            boolean labelChanged = composer.f(primaryLabel) | (dirty & 14) == 4;
            Object it2 = composer.N();
            if (labelChanged || it2 == empty) {
                it2 = new SwitchLambda(primaryLabel, 10, primaryAction);
                composer.k0(it2);
            }

            ya.c_2 $onClick2 = ya.c_2.of((kotlin.jvm.functions.Function1) it2);
            composer.p(false);
            // Only the content slot is preset here, so drawCardFrame compares the shape, enabled
            // flag, onClick and modifier itself.
            drawCardFrame(dims, primaryShape, primaryEnabled, primaryClick, t2.p_2.b(primaryModifier, false, $onClick2), f1.m_2.d(27969742, new UpdateStatusContent(primaryAction, 18, dims), composer), composer, 196608);
            composer.p(true);
            nextModifier = previewSide;
        }

        v0.o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ActionInvoker(primaryAction, onMore, moreDescription, primaryButton, moreTag, primaryTag, nextModifier, changed);
        }

    }

    static {
        float spacing;
        // spacing is read once from Dimen011 while compactStyle is built, where it is the fourth
        // argument. standardStyle reuses it as its fifth argument, so compactStyle must be built
        // first.
        compactStyle = new GroupSpec(28, 29, Alpha.compactCard, spacing = Dimens.Dimen011, 16, 6);
        standardStyle = new GroupSpec(32, 36, Alpha.standardCard, 19, spacing, 7);
    }
}
