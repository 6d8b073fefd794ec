/*
 * Draws a row of selectable tabs inside a box and first decides, from the box's constraints,
 * whether the measured tabWidths fit or the row must scroll. From that choice it works out where
 * the indicator starts and how wide it is, and feeds both into two states that SelectionHighlight
 * receives. It also keys an AdbWaitCoroutine effect on the selection and layout inputs. Each
 * VmSegmentItem becomes a clickable box holding an optional icon and a label whose colours follow
 * the selection, and a scrollable row gets gradient fades at whichever ends can still move.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.binder.DispatchAdapter;
import app.common.SettingsContent;
import app.style.Alpha;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.StatusDefaults;
import app.theme.ThemeColors;
import com.galtator.plus.core.vmsdk.internal.AdbWaitCoroutine;
import s0.w3_2;

public final class SegmentedTabsContent implements ya.f_2 {
    /**
     * Per-tab widths in pixels, indexed like items. They are divided by density to size scrollable
     * tabs, and an empty list forces the non-scrollable equal-width layout.
     */
    public final ArrayList tabWidths;
    public final int spacing;
    /**
     * Counted twice, once per side, both when testing fit and when sharing out the available
     * width.
     */
    public final int contentPadding;
    public final List items;
    /**
     * Index of the chosen tab; a value outside items leaves every tab unselected.
     */
    public final int selectedIndex;
    public final boolean animate;
    public final androidx.compose.foundation.ScrollState scrollState;
    /**
     * Swaps which scroll direction shows the start and end fades, and is passed on to
     * SelectionHighlight.
     */
    public final boolean reversed;
    public final long trackColor;
    public final long indicatorColor;
    /**
     * Passed only to the AdbWaitCoroutine effect; this class never reads or writes it itself.
     */
    public final androidx.compose.runtime.MutableState targetState;
    public final androidx.compose.ui.unit.Density density;
    /**
     * Wrapped together with each tab's index in a SupplierLambda that becomes that tab's click
     * handler.
     */
    public final ya.c_2 onSelect;
    /**
     * Maps a tab index to the String attached to that tab's modifier through m2.h0_2.w.
     */
    public final ya.c_2 labelFormatter;
    /**
     * Background of a tab while it is pressed, used only when the item is enabled.
     */
    public final long pressedColor;

    public SegmentedTabsContent(ArrayList tabWidths, int spacing, int contentPadding, List items, int selectedIndex, boolean animate, androidx.compose.foundation.ScrollState scrollState, long trackColor, boolean reversed, long indicatorColor, androidx.compose.runtime.MutableState targetState, androidx.compose.ui.unit.Density density, ya.c_2 onSelect, ya.c_2 labelFormatter, long pressedColor) {
        this.tabWidths = tabWidths;
        this.spacing = spacing;
        this.contentPadding = contentPadding;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.animate = animate;
        this.scrollState = scrollState;
        this.trackColor = trackColor;
        this.reversed = reversed;
        this.indicatorColor = indicatorColor;
        this.targetState = targetState;
        this.density = density;
        this.onSelect = onSelect;
        this.labelFormatter = labelFormatter;
        this.pressedColor = pressedColor;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        v0.f0_2 composer = (v0.f0_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // The body is composed unless the flags masked with 0x13 equal 18 and composer.B() is
        // true. If the bits under mask 6 are clear, 4 or 2 is ORed in first, depending on
        // composer.f(scope). Example: incoming 0 with composer.f false becomes 2, and 2 & 0x13 is
        // 2, so the tabs are composed.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(scope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            // maxWidth comes from the scope's constraints and is compared directly with the pixel
            // sums below.
            int maxWidth = i3.a_2.h(w.BoxConstraints.constraints(scope));
            ArrayList widths = this.tabWidths;
            boolean hasNoWidths = widths.isEmpty();
            int padding = this.contentPadding;
            int spacing = this.spacing;
            // Tabs scroll when their measured widths do not fit into the available width
            boolean scrollable;
            if (!hasNoWidths) {
                int size = widths.size();
                long total = 0L;
                int index = 0;
                while (index < size) {
                    Object width = widths.get(index);
                    index++;
                    total += (long) ((Number) width).intValue();
                }
                // The sum is kept in long so that many large widths cannot overflow int. Example:
                // widths 100, 120 and 80 with spacing 8 and padding 16 need 300 + 16 + 32 = 348,
                // so a maxWidth of 320 makes the row scrollable.
                if (padding * 2L + ((long) spacing * (widths.size() - 1) + total) > maxWidth) {
                    scrollable = true;
                } else {
                    scrollable = false;
                }
            } else {
                scrollable = false;
            }
            int available = maxWidth - padding * 2;
            List items = this.items;
            // Equal shares: maxWidth 320 with padding 16 leaves 288, and three items with spacing
            // 8 take 16 of gaps, leaving 272, so each tab gets about 90.67. An empty list divides
            // by 1 instead of 0, and a negative share is clamped to 0.
            float free = available - (items.size() - 1) * spacing;
            int count = items.size();
            float equalWidth = free / (count < 1 ? 1 : count);
            if (equalWidth < 0.0F) {
                equalWidth = 0.0F;
            }
            int selected = this.selectedIndex;
            float segmentWidth;
            if (scrollable) {
                // In scrollable mode the indicator takes the selected tab's own measured width; a
                // null result from la.n_2.B0 gives 0.
                Integer width = (Integer) la.n_2.B0(selected, widths);
                segmentWidth = width != null ? width.intValue() : 0.0F;
            } else {
                segmentWidth = equalWidth;
            }
            Number segmentStart;
            if (scrollable) {
                int preceding = 0;
                // A negative selection is clamped to 0 before la.n_2.R0, the widths it yields are
                // summed, and spacing times the selection is added. Example: if those widths are
                // 100 and 120, selected is 2 and spacing is 8, the start is 220 + 16 = 236.
                for (Number width : (List<Number>) la.n_2.R0(widths, selected < 0 ? 0 : selected)) {
                    preceding += width.intValue();
                }
                segmentStart = spacing * selected + preceding;
            } else {
                // The equal-width start is the selection times one share plus one gap. With a
                // share of 90.67 and spacing 8, tab 2 starts at 197.33.
                segmentStart = (equalWidth + spacing) * selected;
            }
            boolean animate = this.animate;
            // One TweenSpec drives both the start and the width states. It is built with 200 when
            // animate is set and 0 otherwise.
            androidx.compose.animation.core.TweenSpec tween = o.c_2.v(animate ? 200 : 0, 2, ThemeColors.standardEasing);
            float floatValue = segmentStart.floatValue();
            Object[] keys = new Object[5];
            // startState and widthState are not read here; SelectionHighlight receives them below.
            androidx.compose.runtime.State startState = o.d_2.a(floatValue, tween, "segmentStart", composer, 3072, 20);
            androidx.compose.runtime.State widthState = o.d_2.a(segmentWidth, tween, "segmentWidth", composer, 3072, 20);
            keys[0] = selected;
            keys[1] = widths;
            keys[2] = maxWidth;
            keys[3] = scrollable;
            keys[4] = animate;
            composer.Z(994655030);
            boolean changed = composer.g(scrollable) | composer.h(items) | composer.d(selected);
            androidx.compose.foundation.ScrollState scrollState = this.scrollState;
            boolean keysChanged = changed | composer.f(scrollState) | composer.d(padding) | composer.h(widths) | composer.d(spacing) | composer.d(maxWidth) | composer.g(animate);
            Object rememberedValue = composer.N();
            Object emptyMarker = v0.j_2.a;
            // A new AdbWaitCoroutine is stored when any checked input has changed or the slot
            // still holds v0.j_2.a. So a new selection, width list or container width rebuilds the
            // effect before v0.p_2.j receives it with the five keys.
            if (keysChanged || rememberedValue == emptyMarker) {
                AdbWaitCoroutine effect = new AdbWaitCoroutine(scrollable, this.selectedIndex, items, this.contentPadding, this.tabWidths, this.spacing, this.scrollState, maxWidth, this.animate, this.targetState, null);
                composer.k0(effect);
                rememberedValue = effect;
            }
            ya.e_2 effectBlock = (ya.e_2) rememberedValue;
            composer.p(false);
            v0.p_2.j(keys, effectBlock, composer);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The track combines Dimens.rowHeight with trackColor and is composed before the tab
            // row, so the tabs sit over it.
            androidx.compose.ui.Modifier track = w.c2_2.f(w.c2_2.e(companion, 1.0F), Dimens.rowHeight);
            androidx.compose.ui.graphics.Shape rectangle = s1.c0_2.b;
            long trackColor = this.trackColor;
            w.o_2.a(q.n_2.f(track, trackColor, rectangle), composer, 0);
            // Only a scrollable row attaches scrollState; otherwise Modifier.Companion is chained,
            // which adds nothing.
            androidx.compose.ui.Modifier row = w.c_2.A(w.c2_2.f(w.c2_2.e(companion, 1.0F), StatusDefaults.defaultSpacing).then(scrollable ? q.n_2.p(scrollState) : companion), Dimens.trackInset, 0.0F, 2);
            composer.Z(994694645);
            boolean itemsChanged = composer.h(items) | composer.d(selected);
            boolean reversed = this.reversed;
            boolean highlightChanged = itemsChanged | composer.g(reversed) | composer.f(startState) | composer.f(widthState) | composer.e(this.indicatorColor);
            Object drawer = composer.N();
            // SelectionHighlight is rebuilt whenever the selection, items, direction, either state
            // object or indicatorColor changes, and it is attached to the row modifier through
            // p1.g_2.d.
            if (highlightChanged || drawer == emptyMarker) {
                SelectionHighlight highlight = new SelectionHighlight(this.selectedIndex, items, this.reversed, this.indicatorColor, startState, widthState);
                composer.k0(highlight);
                drawer = highlight;
            }
            ya.c_2 drawBlock = (ya.c_2) drawer;
            composer.p(false);
            androidx.compose.ui.Modifier rowModifier = p1.g_2.d(row, drawBlock);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = w.x1_2.a(w.i_2.g(Dimens.tabSpacing), l1.b_2.y, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            v0.j1_2 rowLocals = composer.l();
            androidx.compose.ui.Modifier rowMaterialized = l1.a_2.c(rowModifier, composer);
            kotlin.jvm.functions.Function0 nodeConstructor = l2.g_2.b;
            composer.d0();
            // composer.S chooses between composer.k with the node constructor and composer.n0().
            // The same branch comes back for each tab box and each content row.
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            // The measure policy, locals, key hash, initializer and modifier are applied in this
            // order here and for every nested node below.
            v0.p_2.J(rowMeasurePolicy, composer, l2.g_2.f);
            v0.p_2.J(rowLocals, composer, l2.g_2.e);
            v0.p_2.J(rowKeyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(rowMaterialized, composer, l2.g_2.d);
            composer.Z(-404897924);
            int index = 0;
            for (Object entry : items) {
                int next = index + 1;
                if (index < 0) {
                    com.galtator.plus.core.vmsdk.internal.b_2.e0();
                    throw null;
                }
                VmSegmentItem item = (VmSegmentItem) entry;
                boolean isSelected;
                // isSelected is true only on an exact index match, and it drives the icon tint,
                // the label colour and the selectable state.
                if (index == selected) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                composer.Z(1249873198);
                Object source = composer.N();
                // Each tab keeps one MutableInteractionSource, created only when its slot is
                // empty. The pressed-state lookup and the selectable modifier share it.
                if (source == emptyMarker) {
                    source = org.bouncycastle.jcajce.provider.digest.a_2.s(composer);
                }
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) source;
                composer.p(false);
                androidx.compose.runtime.State pressedState = SettingsContent.rememberSettingState(interactionSource, composer);
                androidx.compose.ui.Modifier sizeModifier;
                // A scrollable tab uses its measured width divided by density; for example, 240 at
                // density 3 gives 80. Otherwise every tab gets a LayoutWeightElement with weight 1
                // and fill true, which splits the row evenly.
                if (scrollable) {
                    int width = ((Number) widths.get(index)).intValue();
                    sizeModifier = w.c2_2.p(companion, width / this.density.getDensity());
                } else {
                    if (!(1.0F > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    sizeModifier = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
                }
                // Disabled items are dimmed to 0.38, and enabled ones stay at 1.0.
                androidx.compose.ui.Modifier alphaModifier = p1.g_2.a(w.c2_2.c(sizeModifier, 1.0F), item.enabled ? 1.0F : 0.38F);
                boolean enabled = item.enabled;
                t2.j_2 role = new t2.j_2(4);
                composer.Z(1249891898);
                ya.c_2 onSelect = this.onSelect;
                boolean clickChanged = composer.f(onSelect) | composer.d(index);
                Object click = composer.N();
                // The click handler is re-created when onSelect or the index changes, so each tab
                // keeps a SupplierLambda bound to its own position.
                if (clickChanged || click == emptyMarker) {
                    click = ya.a_2.of(new SupplierLambda(onSelect, index, 0));
                    composer.k0(click);
                }
                ya.a_2 onClick = (ya.a_2) click;
                composer.p(false);
                androidx.compose.ui.Modifier selectable = d0.b_2.a(alphaModifier, isSelected, interactionSource, enabled, role, (kotlin.jvm.functions.Function0) onClick);
                Integer tagIndex = index;
                androidx.compose.ui.Modifier tagged = m2.h0_2.w(selectable, (String) this.labelFormatter.g(tagIndex));
                androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = w.o_2.d(l1.b_2.e, false);
                int boxKeyHash = Long.hashCode(composer.T);
                v0.j1_2 boxLocals = composer.l();
                androidx.compose.ui.Modifier boxMaterialized = l1.a_2.c(tagged, composer);
                kotlin.jvm.functions.Function0 boxConstructor = l2.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(boxConstructor);
                } else {
                    composer.n0();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
                v0.p_2.J(boxMeasurePolicy, composer, setMeasurePolicy);
                kotlin.jvm.functions.Function2 setLocals = l2.g_2.e;
                v0.p_2.J(boxLocals, composer, setLocals);
                Integer boxHash = boxKeyHash;
                kotlin.jvm.functions.Function2 setKeyHash = l2.g_2.g;
                v0.p_2.J(boxHash, composer, setKeyHash);
                kotlin.jvm.functions.Function1 setInitializer = l2.g_2.h;
                v0.p_2.F(composer, setInitializer);
                kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
                v0.p_2.J(boxMaterialized, composer, setModifier);
                // Tab content is shorter than the track by twice Dimens.trackInset: a rowHeight of
                // 40 with an inset of 4 leaves 32.
                androidx.compose.ui.Modifier contentSize = w.c2_2.f(w.c2_2.e(companion, 1.0F), Dimens.rowHeight - Dimens.trackInset * 2);
                long background;
                // pressedColor shows only while the pressed state is true and the item is enabled;
                // otherwise s1.u_2.f is used.
                if ((Boolean) pressedState.getValue() && item.enabled) {
                    background = this.pressedColor;
                } else {
                    background = s1.u_2.f;
                }
                androidx.compose.ui.Modifier contentModifier = w.c_2.A(q.n_2.f(contentSize, background, e0.e_2.a(Alpha.segmentCorner)), SegmentedList.textPadding, 0.0F, 2);
                float itemSpacing = Dimens2.horizontal;
                androidx.compose.ui.layout.MeasurePolicy contentMeasurePolicy = w.x1_2.a(new w.g_2(itemSpacing, true, new DispatchAdapter(17)), l1.b_2.X, composer, 54);
                int contentKeyHash = Long.hashCode(composer.T);
                v0.j1_2 contentLocals = composer.l();
                androidx.compose.ui.Modifier contentMaterialized = l1.a_2.c(contentModifier, composer);
                composer.d0();
                if (composer.S) {
                    composer.k(boxConstructor);
                } else {
                    composer.n0();
                }
                v0.p_2.J(contentMeasurePolicy, composer, setMeasurePolicy);
                v0.p_2.J(contentLocals, composer, setLocals);
                a0.f2_2.v(contentKeyHash, composer, setKeyHash, composer, setInitializer);
                v0.p_2.J(contentMaterialized, composer, setModifier);
                androidx.compose.ui.graphics.painter.Painter icon = item.icon;
                composer.Z(-752522264);
                // A null icon is skipped entirely, leaving only the label. A present icon is
                // tinted with the palette's selected or unselected colour.
                if (icon != null) {
                    androidx.compose.ui.Modifier iconModifier = w.c2_2.l(companion, SegmentedList.indicatorSize);
                    long tint;
                    if (isSelected) {
                        composer.Z(-214668377);
                        tint = StatusColors.statusPalette(composer).selectedColor;
                    } else {
                        composer.Z(-214667797);
                        tint = StatusColors.statusPalette(composer).unselectedColor;
                    }
                    composer.p(false);
                    s0.c0_2.b(icon, null, iconModifier, tint, composer, 432, 0);
                }
                composer.p(false);
                String label = item.label;
                androidx.compose.ui.text.TextStyle labelStyle = SegmentedList.labelStyle;
                long textColor;
                // The label colour uses the same selected and unselected palette entries as the
                // icon tint.
                if (isSelected) {
                    composer.Z(-752514168);
                    textColor = StatusColors.statusPalette(composer).selectedColor;
                } else {
                    composer.Z(-752513588);
                    textColor = StatusColors.statusPalette(composer).unselectedColor;
                }
                composer.p(false);
                w3_2.b(label, null, textColor, null, 0L, 0L, null, 0L, 3, false, 1, 0, labelStyle, composer, 0, 12610944, 102394);
                composer.p(true);
                composer.p(true);
                index = next;
            }
            composer.p(false);
            composer.p(true);
            // Fade edges show where the scrolled row can still move
            if (scrollable) {
                // With reversed false, the start fade appears when the row can scroll backward and
                // the end fade when it can scroll forward; reversed swaps the two tests.
                boolean showStartFade = reversed ? scrollState.getCanScrollForward() : scrollState.getCanScrollBackward();
                boolean showEndFade = reversed ? scrollState.getCanScrollBackward() : scrollState.getCanScrollForward();
                composer.Z(994784882);
                androidx.compose.foundation.layout.BoxScope boxScope = w.s_2.a;
                if (showStartFade) {
                    androidx.compose.ui.Modifier fade = w.c2_2.f(w.c2_2.p(boxScope.align(companion, l1.a_2.c), SegmentedList.trackHeight), Dimens.rowHeight);
                    s1.u_2[] colors = new s1.u_2[2];
                    // The start fade runs from trackColor to s1.u_2.f and the end fade from
                    // s1.u_2.f to trackColor, so each edge blends into the track.
                    colors[0] = new s1.u_2(trackColor);
                    colors[1] = new s1.u_2(s1.u_2.f);
                    w.o_2.a(q.n_2.e(fade, s1.l0_2.b(la.m_2.U(colors)), null, 6), composer, 0);
                }
                composer.p(false);
                if (showEndFade) {
                    androidx.compose.ui.Modifier fade = w.c2_2.f(w.c2_2.p(boxScope.align(companion, l1.a_2.d), SegmentedList.trackHeight), Dimens.rowHeight);
                    s1.u_2[] colors = new s1.u_2[2];
                    colors[0] = new s1.u_2(s1.u_2.f);
                    colors[1] = new s1.u_2(trackColor);
                    w.o_2.a(q.n_2.e(fade, s1.l0_2.b(la.m_2.U(colors)), null, 6), composer, 0);
                }
            }
        }
        return ka.r_2.a;
    }
}
