/*
 * Draws a floating machine window with Jetpack Compose: a bordered frame holding a title bar, a
 * picture area and a resize handle, plus a machine picker menu, a drop zone shown while dragging,
 * a ghost overlay and a shutdown dialog. floatWindow calls titleBar with a repacked change mask,
 * titleBar builds its three buttons with actionButton, and machineMenu calls showThumbnail for
 * each row. The static sizes are shared by all functions, and several are scaled by a factor
 * derived from the dpi. Each function builds a dirty mask from its arguments, skips its body when
 * the mask matches a fixed pattern and composer.B() returns true, and finally stores a restart
 * object holding its arguments.
 */
package app.floatwindow;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.core.DispatchFunction2;
import app.core.IconFactory;
import app.core.LambdaWrapper;
import app.core.SwitchTask;
import app.style.Corners;
import app.style.Dimens2;
import app.style.ShadowModifiers;
import app.style.StatusColors;
import app.style.TextStyles;
import app.ui.DialogComponents;
import app.ui.Severity;
import app.solvoza.GhostOverlayRestart;
import app.solvoza.util.VmUtils;

import com.galtator.gcb.R;

import java.util.List;

/**
 * Being abstract with only static members, the class only groups these composable functions and
 * the size constants they share.
 */
public abstract class FloatWindowUi {


    /**
     * Layout sizes read by the functions below, all assigned in the static block; several are
     * copied from another field there, so changing one literal changes every field copied from it.
     */
    public static final float sizeLarge;
    public static final float borderWidth;
    public static final float titleWidth;
    public static final float titlePadding;
    public static final float logoOffset;
    public static final float logoSize;
    public static final float switchSize;
    public static final float menuIconSize;
    public static final float buttonOffset;
    public static final float resizeHandleSize;
    public static final float resizeSize;
    public static final float strokeWidth;
    public static final float iconTopOffset;
    public static final float spacing;
    public static final float closeOffset;
    public static final float menuWidth;
    public static final float menuItemPadding;
    public static final float cornerRadius;
    public static final float menuSpacing;
    public static final float iconBoxWidth;
    public static final float iconBoxHeight;
    public static final float lineSpacing;
    public static final float dropZoneSize;
    public static final float dropZoneMargin;
    public static final float dropZoneRadius;

    /** Machine icon: an empty rounded box when there is no icon, otherwise the image loaded with a cache key. */
    public static final void showThumbnail(VmFloatMachine vm, v0.f0_2 composer, int changed) {
        composer.b0(1666537168);
        // The body is skipped only when the low two bits come out as 2. composer.f(vm) false gives
        // 2, which also needs bit 0 of changed clear. composer.f(vm) true gives 4, which mask 3
        // drops, so changed itself must then carry 2 in its low bits. With changed 0 and f true
        // the result is 0, and the box is drawn.
        if ((((composer.f(vm) ? 4 : 2) | changed) & 3) == 2 && composer.B()) {
            composer.T();
        } else {
            // Both branches share this modifier: an 18 by 28 box (iconBoxWidth by iconBoxHeight)
            // with corners of lineSpacing (4), filled with the surface colour.
            androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a(lineSpacing);
            float width = FloatWindowUi.iconBoxWidth;
            float height = FloatWindowUi.iconBoxHeight;
            androidx.compose.ui.Modifier modifier = q.n_2.f(p1.g_2.b(w.c2_2.m(androidx.compose.ui.Modifier.Companion, width, height), shape),
                    StatusColors.current(composer).surfaceColor, s1.c0_2.b);
            String icon = vm.icon;
            composer.Z(-1946964331);
            // Without an icon the bare box is drawn and the function returns at once. The restart
            // object is stored here with index 0, and the image request below is never built.
            if (icon == null) {
                w.o_2.a(modifier, composer, 0);
                composer.p(false);
                v0.o1_2 endRestartGroup = composer.s();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new EditorChangeEvent(vm, changed, 0);
                    return;
                }
                return;
            }
            composer.p(false);
            // Because iconVersion is part of the key, a new version under the same path misses
            // both caches and is loaded again. For id 3, icon "/a.png" and version 2 the key is
            // "3:/a.png:2".
            String cacheKey = vm.id + ":" + icon + ":" + vm.iconVersion;
            // The Coil request takes its context from LocalContext. String concatenation always
            // gives a non-null key, so the memory key is always built, and it carries the same
            // text as the disk key.
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder((Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext()));
            request.data(icon);
            request.memoryCacheKey(cacheKey != null ? new coil.memory.MemoryCache.Key(cacheKey, java.util.Collections.emptyMap()) : null);
            request.diskCacheKey(cacheKey);
            // The built request gets the same size and shape modifier as the empty box, so both
            // paths occupy the same space.
            g5.k_2.b(request.build(), modifier, null, null, composer, 48, 4088);
        }
        // Reached on the skip path and the image path, which store index 1; the empty-box path has
        // already returned.
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new EditorChangeEvent(vm, changed, 1);
        }
    }

    /**
     * Each argument has a 3-bit slot in changed and dirty: painter bits 0-2, labelRes 3-5, testTag
     * 6-8, onClick 9-11, selected 12-14 and scale 15-17. A slot that is already nonzero in changed
     * is used as given. A zero slot is filled with 4 or 2 (shifted into place) from a composer
     * check. Bit 0x10 of defaults marks selected as omitted.
     */
    public static final void actionButton(androidx.compose.ui.graphics.painter.Painter painter, int labelRes, String testTag, ya.a_2 onClick, Boolean selected,
            float scale, v0.f0_2 composer, int changed, int defaults) {
        composer.b0(1451823733);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(labelRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(testTag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        // When selected is omitted, its slot is forced to 0x6000, no comparison is made for it,
        // and value becomes null in the body.
        int selectedDefault = defaults & 0x10;
        Boolean value;
        if (selectedDefault != 0) {
            dirty |= 0x6000;
            value = selected;
        } else if ((changed & 0x6000) == 0) {
            value = selected;
            dirty |= composer.f(selected) ? 16384 : 8192;
        } else {
            value = selected;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.c(scale) ? 131072 : 65536;
        }
        // 0x12493 picks bits 0, 1, 4, 7, 10, 13 and 16. The required 74898 (0x12492) has all of
        // them set except bit 0, so each of the six slots must show the pattern 2. One changed
        // argument, such as scale giving 131072, sets bit 17 instead of bit 16, and the body runs.
        if ((0x12493 & dirty) == 74898 && composer.B()) {
            composer.T();
        } else {
            if (selectedDefault != 0) {
                value = null;
            }
            // Sizes follow scale. At 0.75 the width is 16 × 0.75 = 12, size is 22 × 0.75 = 16.5
            // and size2 is 32 × 0.75 = 24.
            float width = menuIconSize * scale;
            float size = resizeHandleSize * scale;
            float size2 = sizeLarge * scale;
            androidx.compose.ui.Modifier padding = m2.h0_2.w(androidx.compose.ui.Modifier.Companion, testTag);
            composer.Z(238003469);
            // The stored semantics object is rebuilt only when the selected slot is exactly 16384
            // or nothing is stored yet. A defaulted selected (slot 0x6000) keeps the stored
            // object.
            int invalid = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object rememberedValue = composer.N();
            if (invalid != 0 || rememberedValue == v0.j_2.a) {
                rememberedValue = new DispatchFunction2(10, value);
                composer.k0(rememberedValue);
            }
            ya.c_2 semantics = (ya.c_2) rememberedValue;
            composer.p(false);
            // The test-tag modifier is wrapped with the semantics and then with q.n_2.k, which
            // carries onClick. The label and icon are drawn by ActionButtonContent at the same
            // scale.
            VmUtils.PaddedBox(width, q.n_2.k(t2.p_2.b(padding, false, semantics), false, null, new t2.j_2(0), onClick, 11),
                    size, size2, f1.m_2.d(466188527, new ActionButtonContent(labelRes, scale, painter), composer),
                    composer, 24576, 0);
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // The restart copy holds value, which is null when selected was defaulted, along with
            // the original changed and defaults, so a rerun repeats the same defaulting.
            endRestartGroup.d = new ProgressValue(painter, labelRes, testTag, onClick, value, scale, changed, defaults);
        }
    }

    /** Full-screen drop target shown while dragging the window; the circle fills when the pointer is over it. */
    public static final void dropZone(boolean active, boolean removing, v0.f0_2 composer, int changed) {
        composer.b0(-1910433945);
        // active takes bits 0-2 and removing takes bits 3-5. The skip test (dirty & 0x13) == 18
        // needs bits 1 and 4 set and bit 0 clear. With changed 0 and both checks false, 2 | 16 =
        // 18. If active's check is true, bit 2 replaces bit 1 and the body runs.
        int dirty = changed | (composer.g(active) ? 4 : 2) | (composer.g(removing) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.ui.Modifier fillMaxSize = w.c2_2.c;
            long scrim = StatusColors.current(composer).scrimColor;
            androidx.compose.ui.graphics.Shape rectangle = s1.c0_2.b;
            // A full-size scrim layer carrying the drop test tag. Its semantics object is rebuilt
            // only when active's slot reads 4.
            androidx.compose.ui.Modifier composed = m2.h0_2.w(q.n_2.f(fillMaxSize, scrim, rectangle), "solvoza.float.drop");
            composer.Z(424026354);
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedValue = composer.N();
            if (invalid != 0 || rememberedValue == v0.j_2.a) {
                rememberedValue = new ControllerState(0, active);
                composer.k0(rememberedValue);
            }
            ya.c_2 semantics = (ya.c_2) rememberedValue;
            composer.p(false);
            androidx.compose.ui.Modifier modifier = t2.p_2.b(composed, false, semantics);
            androidx.compose.foundation.layout.Arrangement.Horizontal top = w.i_2.a;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.u_2.a(w.i_2.h(Dimens2.dropZoneGap), l1.b_2.w1, composer, 48);
            // Every layout node in this file is emitted with the same steps. First the hash, the
            // local map and the materialized modifier are read. Then composer.k(constructor) or
            // composer.n0() is chosen by composer.S. Finally the measure policy, locals, hash,
            // init and modifier are applied in that order.
            int hashCode = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(modifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
            v0.p_2.J(measurePolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = l2.g_2.e;
            v0.p_2.J(localMap, composer, setLocalMap);
            Integer hash = hashCode;
            kotlin.jvm.functions.Function2 setHashCode = l2.g_2.g;
            v0.p_2.J(hash, composer, setHashCode);
            kotlin.jvm.functions.Function1 initNode = l2.g_2.h;
            v0.p_2.F(composer, initNode);
            kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
            v0.p_2.J(materialized, composer, setModifier);
            // The target circle is dropZoneSize (52) across and clipped round. While active it is
            // filled with the accent colour. Otherwise it is only outlined, dropZoneMargin (2)
            // wide, in the accent colour passed through s1.u_2.b with 0.85.
            float size = FloatWindowUi.dropZoneSize;
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier sized = w.c2_2.l(empty, size);
            androidx.compose.foundation.shape.RoundedCornerShape circle = e0.e_2.a;
            androidx.compose.ui.Modifier clip = p1.g_2.b(sized, circle);
            androidx.compose.ui.Modifier fill;
            if (active) {
                composer.Z(-928930916);
                fill = q.n_2.f(empty, StatusColors.current(composer).accentColor, rectangle);
                composer.p(false);
            } else {
                composer.Z(-928929359);
                long borderColor = s1.u_2.b(0.85F, StatusColors.current(composer).accentColor);
                fill = q.n_2.g(empty, dropZoneMargin, borderColor, circle);
                composer.p(false);
            }
            androidx.compose.ui.Modifier circleModifier = clip.then(fill);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = w.o_2.d(l1.b_2.e, false);
            int hashCode1 = Long.hashCode(composer.T);
            v0.j1_2 localMap1 = composer.l();
            androidx.compose.ui.Modifier materialized1 = l1.a_2.c(circleModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(boxPolicy, composer, setMeasurePolicy);
            v0.p_2.J(localMap1, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(hashCode1, composer, setHashCode, composer, initNode);
            v0.p_2.J(materialized1, composer, setModifier);
            composer.Z(1626073016);
            composer.Z(-265222189);
            androidx.compose.ui.graphics.painter.Painter closeIcon = IconFactory.painter(R.drawable.core_designsystem_ic_close, composer, 54, false, false);
            long tint;
            // The close icon is tinted with iconColor on the filled circle and with the accent
            // colour on the outlined one, so it is not drawn in the same accent colour as the
            // solid fill.
            if (active) {
                composer.Z(-1226809794);
                tint = StatusColors.current(composer).iconColor;
            } else {
                composer.Z(-1226809210);
                tint = StatusColors.current(composer).accentColor;
            }
            composer.p(false);
            // The icon is dropZoneRadius (22) across, which is the same value as resizeSize.
            s0.c0_2.b(closeIcon, null, w.c2_2.l(empty, dropZoneRadius), tint, composer, 432, 0);
            composer.p(true);
            // removing chooses the remove message over the close message. The text is the second
            // child of the node opened above, which uses Dimens2.dropZoneGap.
            String message = la.c0_2.f0(removing ? R.string.feature_solvoza_float_drop_remove
                    : R.string.feature_solvoza_float_drop_close, composer);
            androidx.compose.ui.text.TextStyle style = TextStyles.Hero;
            s0.w3_2.b(message, null, StatusColors.current(composer).accentColor, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                    style, composer, 0, 0, 131066);
            composer.p(true);
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DropZoneRestart(changed, active, removing);
        }
    }

    public static final void ghostOverlay(int ghostIndex, int changed, androidx.compose.ui.Modifier modifier, v0.f0_2 composer) {
        composer.b0(1775303261);
        // Only ghostIndex is compared. 0x30 fills the next slot, so bit 4 is always set, and the
        // skip test depends on ghostIndex's slot showing 2 and on composer.B().
        int dirty = (composer.d(ghostIndex) ? 4 : 2) | changed | 0x30;
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            long color = s1.u_2.b(0.95F, StatusColors.current(composer).accentColor);
            androidx.compose.ui.Modifier tagged = m2.h0_2.w(w.c2_2.c, "solvoza.float.ghost");
            composer.Z(2119620915);
            // The draw callback is rebuilt when ghostIndex's slot reads 4 or composer.e reports a
            // different colour.
            boolean invalid = (dirty & 0xe) == 4 | composer.e(color);
            Object param = composer.N();
            if (invalid || param == v0.j_2.a) {
                param = new OpResult(color, ghostIndex);
                composer.k0(param);
            }
            ya.c_2 draw = (ya.c_2) param;
            composer.p(false);
            // The layer fills the whole area and carries the ghost test tag; the modifier argument
            // plays no part in it.
            q.n_2.a(0, tagged, composer, draw);
            // After drawing, modifier is replaced by Modifier.Companion, and that value is what
            // the restart object receives. On the skip path the caller's modifier is passed on
            // instead.
            modifier = androidx.compose.ui.Modifier.Companion;
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new GhostOverlayRestart(ghostIndex, changed, modifier);
        }
    }

    /** Drop-down list of machines; the selected one is disabled and marked with a check. */
    public static final void machineMenu(List machines, int selectedId, ya.c_2 onPick, v0.f0_2 composer, int changed) {
        za.j_2.g(machines, "machines");
        za.j_2.g(onPick, "onPick");
        composer.b0(1169248768);
        // machines takes bits 0-2, selectedId takes bits 3-5 and onPick takes bits 6-8. The skip
        // test (dirty & 0x93) == 146 (0x92) needs bits 1, 4 and 7 set and bit 0 clear.
        int dirty = changed | (composer.h(machines) ? 4 : 2) | (composer.d(selectedId) ? 32 : 16)
                | (composer.h(onPick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a(Corners.menu);
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            float width = FloatWindowUi.menuWidth;
            // The menu is a fixed menuWidth (168) wide. Its popup shadow and clip both use
            // Corners.menu, and it has the container colour, vertical padding of
            // Dimens2.menuPaddingVertical and the menu test tag.
            androidx.compose.ui.Modifier paddingOf = m2.h0_2.w(w.c_2.A(q.n_2.f(p1.g_2.b(ShadowModifiers.shadow(w.c2_2.q(empty, width, 0.0F, 2),
                    ShadowModifiers.current(composer).popup, shape), shape), StatusColors.current(composer).containerColor,
                    s1.c0_2.b), 0.0F, Dimens2.menuPaddingVertical, 1), "solvoza.float.menu");
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            v0.j1_2 currentCompositionLocalMap = composer.l();
            androidx.compose.ui.Modifier materialize = l1.a_2.c(paddingOf, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(measurePolicy, composer, l2.g_2.f);
            v0.p_2.J(currentCompositionLocalMap, composer, l2.g_2.e);
            v0.p_2.J(hashCode, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialize, composer, l2.g_2.d);
            composer.Z(-1001031918);
            // Elements are cast to VmFloatMachine, so an element of any other type throws
            // ClassCastException, and a null element throws NullPointerException when its id is
            // read. An empty list yields a menu with no rows.
            for (VmFloatMachine vmFloatMachine : (List<VmFloatMachine>) machines) {
                int id = vmFloatMachine.id;
                boolean b;
                // Rows are marked by id equality, so every row whose id equals selectedId is
                // treated as selected.
                if (id == selectedId) {
                    b = true;
                } else {
                    b = false;
                }
                // Per-row test tag, for example "solvoza.float.menu.7" for id 7. Rows with equal
                // ids get equal tags.
                androidx.compose.ui.Modifier f3 = m2.h0_2.w(w.c2_2.q(empty, width, 0.0F, 2), "solvoza.float.menu." + id);
                composer.Z(-1749830664);
                boolean changedSelected = composer.g(b);
                Object rememberedValue = composer.N();
                Object emptyValue = v0.j_2.a;
                // Each row's semantics are stored per row and rebuilt when its selected flag
                // differs from the stored one.
                if (changedSelected || rememberedValue == emptyValue) {
                    rememberedValue = new ControllerState(1, b);
                    composer.k0(rememberedValue);
                }
                ya.c_2 semantics = (ya.c_2) rememberedValue;
                composer.p(false);
                androidx.compose.ui.Modifier click = t2.p_2.b(f3, false, semantics);
                boolean b2 = !b;
                composer.Z(-1749828299);
                // The click callback wraps onPick together with the machine. It is rebuilt when
                // onPick's slot reads 256 or composer.f reports a different machine object.
                boolean b3 = (dirty & 0x380) == 256 | composer.f(vmFloatMachine);
                Object rememberedValue2 = composer.N();
                if (b3 || rememberedValue2 == emptyValue) {
                    rememberedValue2 = new SwitchTask(onPick, 4, vmFloatMachine);
                    composer.k0(rememberedValue2);
                }
                ya.a_2 onClick = (ya.a_2) rememberedValue2;
                composer.p(false);
                // Clicks are enabled only for unselected rows (b2 = !b), so the current machine
                // cannot be picked again from its own row. Rows are padded by
                // Dimens2.menuItemPaddingHorizontal and menuItemPadding (9).
                androidx.compose.ui.Modifier paddingBox = w.c_2.z(q.n_2.k(click, b2, null, null, onClick, 14),
                        Dimens2.menuItemPaddingHorizontal, FloatWindowUi.menuItemPadding);
                androidx.compose.foundation.layout.Arrangement.Horizontal start = w.i_2.a;
                // cornerRadius (9, copied from menuItemPadding) is passed to w.i_2.g for this
                // row's arrangement, not used as a shape radius.
                androidx.compose.ui.layout.MeasurePolicy measure = w.x1_2.a(w.i_2.g(cornerRadius), l1.b_2.X, composer, 54);
                int hashCode2 = Long.hashCode(composer.T);
                v0.j1_2 currentCompositionLocalMap2 = composer.l();
                androidx.compose.ui.Modifier materialize2 = l1.a_2.c(paddingBox, composer);
                l2.h_2.B0.getClass();
                kotlin.jvm.functions.Function0 constructor2 = l2.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(constructor2);
                } else {
                    composer.n0();
                }
                v0.p_2.J(measure, composer, l2.g_2.f);
                v0.p_2.J(currentCompositionLocalMap2, composer, l2.g_2.e);
                v0.p_2.J(hashCode2, composer, l2.g_2.g);
                v0.p_2.F(composer, l2.g_2.h);
                v0.p_2.J(materialize2, composer, l2.g_2.d);
                // Each row starts with the machine thumbnail. It is called with changed 0, so
                // showThumbnail runs its own comparison.
                showThumbnail(vmFloatMachine, composer, 0);
                composer.Z(-1862089023);
                String s = vmFloatMachine.name;
                // When hb.i_2.h0 returns true for the name, the default name resource, formatted
                // with the id, is shown instead.
                if (hb.i_2.h0(s)) {
                    s = la.c0_2.g0(R.string.core_ui_default_vm_name, new Object[]{id}, composer);
                }
                composer.p(false);
                // The selected row uses the Label style and the success colour; other rows use the
                // Badge style and iconColor.
                androidx.compose.ui.text.TextStyle textStyle = b ? TextStyles.Label : TextStyles.Badge;
                long color2;
                if (b) {
                    composer.Z(-1862081722);
                    color2 = StatusColors.current(composer).successColor;
                } else {
                    composer.Z(-1862081084);
                    color2 = StatusColors.current(composer).iconColor;
                }
                composer.p(false);
                // The constant weight 1.0 always passes this test. A weight of 1 lets the name
                // take whatever width is left in the row.
                if (!(1.0F > 0.0)) {
                    x.a_2.a("invalid weight; must be greater than zero");
                }
                s0.w3_2.b(s, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, false), color2, null, 0L, 0L, null, 0L, 2, false, 1, 0, textStyle, composer,
                        0, 24960, 110584);
                composer.Z(-1862076645);
                // Only selected rows get the check icon, sized menuSpacing (16, copied from
                // menuIconSize) and tinted with the success colour.
                if (b) {
                    composer.Z(136048024);
                    composer.Z(-265222189);
                    androidx.compose.ui.graphics.painter.Painter checkIcon = IconFactory.painter(R.drawable.core_designsystem_ic_check, composer, 54, false,
                            false);
                    long iconColor = StatusColors.current(composer).successColor;
                    s0.c0_2.b(checkIcon, null, w.c2_2.l(empty, menuSpacing), iconColor, composer, 432, 0);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LambdaWrapper(machines, selectedId, onPick, changed, 3);
        }
    }

    /**
     * Despite the argument order, active takes bits 0-2 of changed, modifier takes bits 3-5 and
     * scale takes bits 6-8. A nonzero slot in changed is used as given.
     */
    public static final void resizeHandle(float scale, int changed, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, boolean active) {
        composer.b0(-1875241607);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(scale) ? 256 : 128;
        }
        // The skip test needs bits 1, 4 and 7 set and bit 0 clear, so all three slots must show
        // the pattern 2.
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            long color;
            // While active (resizing), the handle uses the success colour; otherwise it uses the
            // accent colour.
            if (active) {
                composer.Z(1219452643);
                color = StatusColors.current(composer).successColor;
            } else {
                composer.Z(1219453289);
                color = StatusColors.current(composer).accentColor;
            }
            composer.p(false);
            String description = la.c0_2.f0(R.string.feature_solvoza_float_resize, composer);
            // The handle is sized from resizeSize × scale, so at scale 0.5 it is 11. The caller's
            // modifier is the start of the chain.
            androidx.compose.ui.Modifier tagged = m2.h0_2.w(w.c2_2.l(modifier, resizeSize * scale), "solvoza.float.resize");
            composer.Z(1219458799);
            boolean descriptionChanged = composer.f(description);
            boolean flag = true;
            // The semantics hold the localized description and the active flag. They are rebuilt
            // when active's slot reads 4 or the description string changes.
            boolean invalid = (dirty & 0xe) == 4 | descriptionChanged;
            Object rememberedValue = composer.N();
            Object emptyValue = v0.j_2.a;
            if (invalid || rememberedValue == emptyValue) {
                rememberedValue = new ResizeHandleSemantics(description, active);
                composer.k0(rememberedValue);
            }
            ya.c_2 semantics = (ya.c_2) rememberedValue;
            composer.p(false);
            androidx.compose.ui.Modifier withSemantics = t2.p_2.b(tagged, false, semantics);
            composer.Z(1219460906);
            // flag is always true, so scaleChanged is true exactly when scale's slot is 256. The
            // draw callback is rebuilt then, or when the colour changes, for example when active
            // flips between the two colours.
            boolean scaleChanged = (dirty & 0x380) != 256 ? false : flag;
            boolean invalidDraw = composer.e(color) | scaleChanged;
            Object rememberedDraw = composer.N();
            if (invalidDraw || rememberedDraw == emptyValue) {
                rememberedDraw = new ResizeHandleDraw(scale, 0, color);
                composer.k0(rememberedDraw);
            }
            ya.c_2 draw = (ya.c_2) rememberedDraw;
            composer.p(false);
            q.n_2.a(0, withSemantics, composer, draw);
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionBuffer(active, modifier, scale, changed);
        }
    }

    public static final void shutdownConfirmDialog(ya.a_2 onCancel, ya.a_2 onConfirm, v0.f0_2 composer, int changed) {
        za.j_2.g(onCancel, "onCancel");
        za.j_2.g(onConfirm, "onConfirm");
        composer.b0(-1970825848);
        // onCancel takes bits 0-2 and onConfirm takes bits 3-5. The combined value must give 18
        // under mask 0x13 for the dialog to be skipped.
        if ((((composer.h(onCancel) ? 4 : 2) | changed | (composer.h(onConfirm) ? 32 : 16)) & 0x13) == 18
                && composer.B()) {
            composer.T();
        } else {
            androidx.compose.ui.Modifier tag = m2.h0_2.w(androidx.compose.ui.Modifier.Companion, "solvoza.float.shutdown-confirm");
            f1.g_2 composableLambda = f1.m_2.d(1487577754, new DialogContent(onCancel, onConfirm, 0), composer);
            // The dialog uses Severity.Warning and a composable lambda that closes over both
            // callbacks, with the test-tagged modifier passed first.
            DialogComponents.withDialogType(tag, Severity.Warning, composableLambda, composer, 438);
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ShutdownConfirmRestart(onCancel, onConfirm, changed, 0);
        }
    }

    /** Title bar: logo, name and switch chevron on the draggable part, then lock, full-screen and close buttons. */
    public static final void titleBar(String title, boolean showSwitch, androidx.compose.ui.Modifier titleDrag, ya.a_2 onToggleLock,
            ya.a_2 onFullScreen, ya.a_2 onClose, ya.a_2 onSwitch, boolean locked, int dpi, v0.f0_2 composer,
            int changed) {
        // Slots in changed and dirty: title bits 0-2, showSwitch 3-5, titleDrag 6-8, onToggleLock
        // 9-11, onFullScreen 12-14, onClose 15-17, onSwitch 18-20, locked 21-23 and dpi 24-26.
        // When called from floatWindow every slot is already nonzero, so the composer checks below
        // are skipped.
        za.j_2.g(titleDrag, "titleDrag");
        za.j_2.g(onToggleLock, "onToggleLock");
        za.j_2.g(onFullScreen, "onFullScreen");
        za.j_2.g(onClose, "onClose");
        composer.b0(386685512);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(showSwitch) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(titleDrag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onToggleLock) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onFullScreen) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onClose) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onSwitch) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.g(locked) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.d(dpi) ? 67108864 : 33554432;
        }
        // 0x2492493 selects bits 0, 1, 4, 7, 10, 13, 16, 19, 22 and 25. 38347922 (0x2492492)
        // requires bit 0 clear and all the others set, so each of the nine slots must show the
        // pattern 2.
        if ((0x2492493 & dirty) == 38347922 && composer.B()) {
            composer.T();
        } else {
            // density is dpi / 160, so 120 dpi gives 0.75 and 320 dpi gives 2.0. scale is density
            // passed to z6.x1_2.G with 0.5 and 1.0, and every scaled size in the bar uses it.
            float density = (float) dpi / 160;
            float scale = z6.x1_2.G(density, 0.5F, 1.0F);
            String switchLabel = la.c0_2.f0(R.string.feature_solvoza_float_switch, composer);
            long titleColor = StatusColors.current(composer).titleColor;
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            // The bar spans the full width, and its second size is VmUtils.roundToInt of that same
            // G result × 32. For example, 0.75 gives 24.
            androidx.compose.ui.Modifier background = q.n_2.f(w.c2_2.f(w.c2_2.e(empty, 1.0F),
                    VmUtils.roundToInt(z6.x1_2.G(density, 0.5F, 1.0F) * 32)), StatusColors.current(composer).containerColor,
                    s1.c0_2.b);
            composer.Z(1803827801);
            boolean colorChanged = composer.e(titleColor);
            Object rememberedValue = composer.N();
            Object emptyValue = v0.j_2.a;
            if (colorChanged || rememberedValue == emptyValue) {
                // The draw callback takes the title colour and is rebuilt only when composer.e
                // reports that colour changed.
                rememberedValue = new TitleBarDraw(0, titleColor, false);
                composer.k0(rememberedValue);
            }
            ya.c_2 draw = (ya.c_2) rememberedValue;
            composer.p(false);
            // titleWidth × scale and titlePadding × scale are passed to w.c_2.C as the bar's
            // padding values, and the bar carries the title test tag.
            androidx.compose.ui.Modifier barModifier = m2.h0_2.w(w.c_2.C(p1.g_2.d(background, draw), titleWidth * scale, 0.0F,
                    titlePadding * scale, 0.0F, 10), "solvoza.float.title");
            androidx.compose.ui.Alignment.Vertical centerVertically = l1.b_2.X;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.x1_2.a(w.i_2.a, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(barModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
            v0.p_2.J(measurePolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = l2.g_2.e;
            v0.p_2.J(localMap, composer, setLocalMap);
            Integer hash = hashCode;
            kotlin.jvm.functions.Function2 setHashCode = l2.g_2.g;
            v0.p_2.J(hash, composer, setHashCode);
            kotlin.jvm.functions.Function1 initNode = l2.g_2.h;
            v0.p_2.F(composer, initNode);
            kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
            v0.p_2.J(materialized, composer, setModifier);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // The weighted group takes the width left over and gets titleDrag last. Only the logo,
            // name and chevron area carries the drag modifier, and the buttons sit in a separate
            // row after it.
            androidx.compose.ui.Modifier weight2 = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true).then(w.c2_2.c).then(titleDrag);
            composer.Z(1866317403);
            // The switch semantics are rebuilt when onSwitch's slot reads 1048576, showSwitch's
            // slot reads 32, or the localized label changes. They are attached even when
            // showSwitch is false and no chevron is drawn.
            boolean invalid = (0x380000 & dirty) == 1048576 | ((dirty & 0x70) == 32 | composer.f(switchLabel));
            Object rememberedSemantics = composer.N();
            if (invalid || rememberedSemantics == emptyValue) {
                rememberedSemantics = new TitleToggleCallback(showSwitch, switchLabel, onSwitch);
                composer.k0(rememberedSemantics);
            }
            ya.c_2 semantics = (ya.c_2) rememberedSemantics;
            composer.p(false);
            androidx.compose.ui.Modifier companion2 = t2.p_2.b(weight2, false, semantics);
            androidx.compose.ui.layout.MeasurePolicy measure2 = w.x1_2.a(w.i_2.g(logoOffset * scale), centerVertically, composer, 48);
            int hashCode1 = Long.hashCode(composer.T);
            v0.j1_2 localMap1 = composer.l();
            androidx.compose.ui.Modifier materialized1 = l1.a_2.c(companion2, composer);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(measure2, composer, setMeasurePolicy);
            v0.p_2.J(localMap1, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(hashCode1, composer, setHashCode, composer, initNode);
            v0.p_2.J(materialized1, composer, setModifier);
            composer.Z(2101988186);
            // The logo is logoSize (13) × scale across and tinted with the success colour.
            androidx.compose.ui.graphics.painter.Painter logoIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_vmos_c, composer, 6);
            composer.p(false);
            long logoTint = StatusColors.current(composer).successColor;
            s0.c0_2.b(logoIcon, null, m2.h0_2.w(w.c2_2.l(empty, logoSize * scale), "solvoza.float.logo"), logoTint,
                    composer, 48, 0);
            composer.Z(-462254087);
            // The name is shown only at 132 dpi and above
            if (dpi >= 132) {
                // The name gets weight 1 without fill, so it can be narrower than its share of the
                // width. Title's own slot (dirty & 0xe) is passed on as the text's changed value.
                androidx.compose.ui.text.TextStyle codeTextStyle = TextStyles.Code;
                long nameColor = StatusColors.current(composer).iconColor;
                float weight = 1.0F;
                if (!(1.0F > 0.0)) {
                    x.a_2.a("invalid weight; must be greater than zero");
                }
                s0.w3_2.b(title,
                        m2.h0_2.w(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false),
                        "solvoza.float.name"), nameColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, codeTextStyle,
                        composer, dirty & 0xe, 24960, 110584);
            }
            composer.p(false);
            composer.Z(-462246604);
            // The chevron, switchSize (11) × scale, appears only when showSwitch is true, drawn in
            // the muted colour.
            if (showSwitch) {
                composer.Z(551598130);
                androidx.compose.ui.graphics.painter.Painter chevronIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_chev_down, composer, 6);
                composer.p(false);
                long mutedColor = StatusColors.current(composer).mutedColor;
                s0.c0_2.b(chevronIcon, null, m2.h0_2.w(w.c2_2.l(empty, switchSize * scale), "solvoza.float.switch"),
                        mutedColor, composer, 48, 0);
            }
            composer.p(false);
            composer.p(true);
            // The button row passes buttonOffset × scale (6 × scale) to its arrangement.
            androidx.compose.ui.layout.MeasurePolicy measure3 = w.x1_2.a(w.i_2.g(buttonOffset * scale), centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.T);
            v0.j1_2 localMap2 = composer.l();
            androidx.compose.ui.Modifier materialized2 = l1.a_2.c(empty, composer);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(measure3, composer, setMeasurePolicy);
            v0.p_2.J(localMap2, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(hashCode2, composer, setHashCode, composer, initNode);
            v0.p_2.J(materialized2, composer, setModifier);
            androidx.compose.ui.graphics.painter.Painter lockIcon;
            if (locked) {
                composer.Z(-462233537);
                composer.Z(1847120946);
                lockIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_lock, composer, 6);
                composer.p(false);
            } else {
                composer.Z(-462232959);
                composer.Z(1862316818);
                lockIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_unlock, composer, 6);
                composer.p(false);
            }
            composer.p(false);
            // The label is the opposite of the current state: the unlock label while locked and
            // the lock label while unlocked.
            int lockLabel = locked ? R.string.feature_solvoza_float_unlock : R.string.feature_solvoza_float_lock;
            // This mask keeps onToggleLock's bits 9-11 in place as actionButton's onClick slot. It
            // sets 0x180 so actionButton skips comparing the tag string. It moves locked from bits
            // 21-23 down by 9 into the selected slot 12-14, so a changed locked (bit 23, 8388608)
            // becomes 16384 and rebuilds the button's stored semantics. The painter, label and
            // scale slots stay zero and are compared inside actionButton.
            actionButton(lockIcon, lockLabel, "solvoza.float.lock", onToggleLock, locked, scale, composer,
                    dirty & 0x1c00 | 0x180 | dirty >> 9 & 0xe000, 0);
            composer.Z(1187676850);
            androidx.compose.ui.graphics.painter.Painter fullscreenIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_fullscreen, composer, 6);
            composer.p(false);
            // The full-screen and close buttons set defaults bit 16, so their value is null.
            // onFullScreen's bits 12-14 shift down by 3, and onClose's bits 15-17 shift down by 6,
            // to land in onClick's slot 9-11.
            actionButton(fullscreenIcon, R.string.feature_solvoza_float_fullscreen, "solvoza.float.fullscreen",
                    onFullScreen, null, scale, composer, dirty >> 3 & 0x1c00 | 0x180, 16);
            composer.Z(1626073016);
            androidx.compose.ui.graphics.painter.Painter closeIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_close, composer, 6);
            composer.p(false);
            actionButton(closeIcon, R.string.feature_solvoza_float_close, "solvoza.float.close", onClose, null, scale,
                    composer, dirty >> 6 & 0x1c00 | 0x180, 16);
            composer.p(true);
            composer.p(true);
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ListContinuationState(title, showSwitch, titleDrag, onToggleLock, onFullScreen,
                    onClose, onSwitch, locked, dpi, changed);
        }
    }

    /** Floating window frame: title bar above the picture content, with a resize handle unless locked. */
    public static final void floatWindow(String title, boolean showSwitch, boolean resizing, androidx.compose.ui.Modifier titleDrag,
            androidx.compose.ui.Modifier resizeDrag, ya.a_2 onToggleLock, ya.a_2 onFullScreen, ya.a_2 onClose, ya.a_2 onSwitch,
            boolean locked, int dpi, f1.g_2 content, v0.f0_2 composer, int changed) {
        za.j_2.g(titleDrag, "titleDrag");
        za.j_2.g(resizeDrag, "resizeDrag");
        za.j_2.g(onToggleLock, "onToggleLock");
        za.j_2.g(onFullScreen, "onFullScreen");
        za.j_2.g(onClose, "onClose");
        composer.b0(1013057874);
        // Slots: title 0-2, showSwitch 3-5, resizing 6-8, titleDrag 9-11, resizeDrag 12-14,
        // onToggleLock 15-17, onFullScreen 18-20, onClose 21-23, onSwitch 24-26 and locked 27-29.
        // Each slot gets a fresh 4 or 2, and changed is only ORed in rather than used as given.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.g(showSwitch) ? 32 : 16)
                | (composer.g(resizing) ? 256 : 128)
                | (composer.f(titleDrag) ? 2048 : 1024) | (composer.f(resizeDrag) ? 16384 : 8192)
                | (composer.h(onToggleLock) ? 131072 : 65536) | (composer.h(onFullScreen) ? 1048576 : 524288)
                | (composer.h(onClose) ? 8388608 : 4194304) | (composer.h(onSwitch) ? 67108864 : 33554432)
                | (composer.g(locked) ? 536870912 : 268435456);
        // content is not compared. dirty1 fixes content's slot at 0x30 and holds dpi in bits 0-2,
        // so the second skip test rests on dpi alone.
        int dirty1 = (!composer.d(dpi) ? 2 : 4) | 0x30;
        // Both masks must match. 0x12492493 against 306783378 (0x12492492) needs bit 0 clear and
        // bit 1 of each slot set, and dirty1 must give 18 under 0x13.
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            float density = (float) dpi / 160;
            // The corner radius is the G result × 12: 160 dpi gives 1.0 and 12, and 120 dpi gives
            // 0.75 and 9. The frame is filled with the surface colour and outlined borderWidth (1)
            // wide in the dialog colour.
            androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a(z6.x1_2.G(density, 0.5F, 1.0F) * 12.0F);
            androidx.compose.ui.Modifier background = q.n_2.f(p1.g_2.b(w.c2_2.c, shape), StatusColors.current(composer).surfaceColor,
                    s1.c0_2.b);
            long borderColor = StatusColors.current(composer).dialogColor;
            androidx.compose.ui.Modifier windowModifier = m2.h0_2.w(q.n_2.g(background, FloatWindowUi.borderWidth, borderColor, shape),
                    "solvoza.float.window");
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(windowModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
            v0.p_2.J(measurePolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = l2.g_2.e;
            v0.p_2.J(localMap, composer, setLocalMap);
            Integer hash = hashCode;
            kotlin.jvm.functions.Function2 setHashCode = l2.g_2.g;
            v0.p_2.J(hash, composer, setHashCode);
            kotlin.jvm.functions.Function1 initNode = l2.g_2.h;
            v0.p_2.F(composer, initNode);
            kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
            v0.p_2.J(materialized, composer, setModifier);
            int shifted = dirty >> 6;
            // The mask is repacked into titleBar's layout. 0x7e keeps title and showSwitch but
            // clears bit 0. titleDrag moves from bits 9-11 to 6-8. Shifting by 6 moves
            // onToggleLock, onFullScreen, onClose, onSwitch and locked into slots 9-11 through
            // 21-23. dpi moves from dirty1's bits 0-2 to 24-26. For example, a changed locked sets
            // bit 29, which lands on bit 23. resizing and resizeDrag are dropped.
            titleBar(title, showSwitch, titleDrag, onToggleLock, onFullScreen, onClose, onSwitch, locked, dpi, composer,
                    dirty & 0x7e | dirty >> 3 & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000
                    | shifted & 0x380000 | shifted & 0x1c00000 | dirty1 << 24 & 0xe000000);
            androidx.compose.ui.Modifier.Companion companion2 = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier d2 = w.c2_2.e(companion2, 1.0F);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // The picture box has weight 1 with fill, so it takes the space left after the title
            // bar, and it carries the picture test tag.
            androidx.compose.ui.Modifier pictureModifier = m2.h0_2.w(d2.then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true)), "solvoza.float.picture");
            androidx.compose.ui.layout.MeasurePolicy measurePolicy3 = w.o_2.d(l1.b_2.a, false);
            int hashCode1 = Long.hashCode(composer.T);
            v0.j1_2 localMap1 = composer.l();
            androidx.compose.ui.Modifier materialized1 = l1.a_2.c(pictureModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(measurePolicy3, composer, setMeasurePolicy);
            v0.p_2.J(localMap1, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(hashCode1, composer, setHashCode, composer, initNode);
            v0.p_2.J(materialized1, composer, setModifier);
            Integer contentChanged = 54;
            androidx.compose.foundation.layout.BoxScope boxScope = w.s_2.a;
            // The caller's content runs in this box's scope with the fixed changed value 54.
            content.e(boxScope, composer, contentChanged);
            composer.Z(1978467637);
            // The resize handle exists only while unlocked. It is aligned inside the box and given
            // resizeDrag. resizing's slot (bits 6-8, shifted down to 0-2) becomes the handle's
            // active slot, and its modifier and scale slots stay zero.
            if (!locked) {
                androidx.compose.ui.Modifier handleModifier = boxScope.align(companion2, l1.b_2.x).then(resizeDrag);
                resizeHandle(z6.x1_2.G(density, 0.5F, 1.0F), shifted & 0xe, handleModifier, composer, resizing);
            }
            org.bouncycastle.jcajce.provider.digest.a_2.C(composer, false, true, true);
        }
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new FloatPanelContent(title, showSwitch, resizing, titleDrag, resizeDrag, onToggleLock,
                    onFullScreen, onClose, onSwitch, locked, dpi, content, changed);
        }
    }

    static {
        // Later fields copy earlier ones: buttonOffset and closeOffset equal titlePadding (6),
        // resizeSize and dropZoneRadius equal resizeHandleSize (22), iconTopOffset equals logoSize
        // (13), cornerRadius equals menuItemPadding (9), menuSpacing equals menuIconSize (16) and
        // dropZoneMargin equals spacing (2). Each source field is assigned before the fields that
        // copy it.
        sizeLarge = 32;
        borderWidth = 1;
        float gridUnit = Dimens2.gridUnit;
        // titleWidth comes from Dimens2.titlePaddingStart rather than a literal, and titleBar
        // scales it by the dpi-derived factor.
        titleWidth = Dimens2.titlePaddingStart;
        titlePadding = 6;
        logoOffset = 7;
        logoSize = 13;
        switchSize = 11;
        menuIconSize = 16;
        buttonOffset = titlePadding;
        resizeHandleSize = 22;
        resizeSize = resizeHandleSize;
        strokeWidth = 3;
        iconTopOffset = logoSize;
        spacing = 2;
        closeOffset = buttonOffset;
        menuWidth = 168;
        menuItemPadding = 9;
        cornerRadius = menuItemPadding;
        menuSpacing = menuIconSize;
        iconBoxWidth = 18;
        iconBoxHeight = 28;
        lineSpacing = 4;
        dropZoneSize = 52;
        dropZoneMargin = spacing;
        dropZoneRadius = resizeSize;
    }
}
