/*
 * Packs many small Compose content blocks into one class. A VmComposableLambda is built with a
 * case number and one captured object, and its three-argument e method switches on that number,
 * casts the captured object to the type that branch needs, and draws that branch's content. Most
 * branches take a layout scope, a v0.f0_2 composer and an int of change flags, test the flags to
 * choose between drawing and composer.T(), and return ka.r_2.a. Cases 0 and 12 instead take a
 * Modifier and return a new one, case 16 is handed to renderSheetHeader, and any number outside
 * 0–16 falls through to the plugin dialog body. Objects kept between calls are stored through
 * composer.k0 and read back with composer.N(), compared against the v0.j_2.a sentinel.
 */
package app.floatwindow;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import com.galtator.gcb.R;

import java.util.List;

/**
 * Composable lambda body shared by several screens; {@link #caseIndex} selects which body runs.
 */
public final class VmComposableLambda implements ya.f_2 {
    /**
     * Selects the branch of e: 0 through 16 each have their own body, and every other value,
     * negative ones included, runs the default plugin dialog body. Nothing checks that this number
     * matches the type of captured, so a wrong pairing only shows up when e runs.
     */
    public final int caseIndex;
    /**
     * The runtime type expected here depends on caseIndex, for example Integer for case 1 and
     * HomeJaltaLorUiState for case 16. A mismatch throws ClassCastException at the cast in that
     * case.
     */
    public final Object captured;

    /**
     * Stores the branch number and its captured object exactly as given; no validation happens
     * here, so both are only checked by the casts inside e.
     */
    public VmComposableLambda(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    /**
     * Draws the count line of a sheet header for case 16: it reads the rows list from the captured
     * HomeJaltaLorUiState and turns its size into a plural string, using the size both to choose
     * the plural form and as the single format argument. For 3 rows, quantity 3 and the argument 3
     * are passed together. It returns ka.r_2.a, the same value e returns from its other drawing
     * branches.
     */
    private final Object renderSheetHeader(Object arg0, Object arg1, Object arg2) {
        androidx.compose.foundation.layout.RowScope sheetHeaderScope = (androidx.compose.foundation.layout.RowScope) arg0;
        v0.f0_2 composer = (v0.f0_2) arg1;
        int changed = ((Number) arg2).intValue();
        // The cast of captured runs before the flag test, so a captured object of the wrong type
        // fails even on calls that would skip drawing.
        List list = ((app.jaltalor.HomeJaltaLorUiState) this.captured).rows;
        za.j_2.g(sheetHeaderScope, "$this$VmSheetHeader");
        // Worked values for this test: changed 16 gives 16 & 17 = 16, so composer.B() is consulted
        // and, if it returns true, only composer.T() runs; changed 17 or 0 fails the test and the
        // text is drawn. Bit 1 being set therefore always leads to drawing.
        if ((changed & 17) == 16 && composer.B()) {
            composer.T();
        } else {
            String quantityString = la.c0_2.T(R.plurals.feature_vmlist_rom_update_sheet_count, list.size(), new Object[]{list.size()}, composer);
            androidx.compose.ui.text.TextStyle style = designsystem.VmTypography.Info;
            s0.w3_2.b(quantityString, null, app.style.StatusColors.statusPalette(composer).textColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 24576, 114682);
        }
        return ka.r_2.a;
    }

    /**
     * Entry point for every branch. The three arguments are typed per branch by casting, usually a
     * scope or Modifier, a v0.f0_2 composer and a Number of change flags. Cases 0 and 12 return a
     * Modifier built from arg0; every other branch returns ka.r_2.a, held here as unit. Wrong
     * argument types surface as ClassCastException at the first cast of the running branch.
     */
    @Override
    public final Object e(Object arg0, Object arg1, Object arg2) {
        int caseIndex = this.caseIndex;
        // Sentinel compared with composer.N() in cases 0, 7 and 15; a fresh value is built and
        // handed to composer.k0 when N() returns exactly this object, and otherwise whatever N()
        // returns is reused.
        Object emptySentinel = v0.j_2.a;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // Read only by case 14, where it takes the place of the literal 4 in the flag update; the
        // other branches write the same value inline.
        int changedBit = 4;
        kotlin.Unit unit = ka.r_2.a;
        Object captured = this.captured;
        switch (caseIndex) {
            case 0:
                {
                    // Case 0 returns a Modifier rather than Unit: it takes arg0 as the receiver,
                    // keeps a PressState and a pointer handler built from it, and returns arg0
                    // combined with that handler by f2.v_2.h. The flags argument is only cast to
                    // Number and its value is not kept.
                    androidx.compose.ui.Modifier pressEffect = (androidx.compose.ui.Modifier) arg0;
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    ((Number) arg2).intValue();
                    androidx.lifecycle.ViewModelProvider deps = (androidx.lifecycle.ViewModelProvider) captured;
                    za.j_2.g(pressEffect, "$this$composed");
                    composer.Z(1721639952);
                    // Touch slop from the ViewConfiguration that composer.j returns for m2.j1_2.t;
                    // despite the local name, this slop value is what goes into the handler.
                    float densityDp = ((androidx.compose.ui.platform.ViewConfiguration) composer.j(m2.j1_2.t)).getTouchSlop();
                    composer.Z(1427357685);
                    Object cachedPress = composer.N();
                    // On the first pass N() returns the sentinel, so a PressState with both
                    // timestamps at 0 is created and stored through k0; on later passes the stored
                    // object comes back and this block is skipped, so the same PressState is
                    // reused while N() keeps returning it.
                    if (cachedPress == emptySentinel) {
                        PressState newPress = new PressState();
                        cachedPress = newPress;
                        newPress.pressedAtMillis = 0L;
                        newPress.releasedAtMillis = 0L;
                        composer.k0(cachedPress);
                    }
                    PressState press = (PressState) cachedPress;
                    composer.p(false);
                    composer.Z(1427359467);
                    // Uses | rather than || so that h, c and f are each called on every pass even
                    // when an earlier one already returned true; short-circuiting would skip the
                    // later calls.
                    boolean inputsChanged = composer.h(press) | composer.c(densityDp) | composer.f(deps);
                    Object cachedHandler = composer.N();
                    // The handler is rebuilt when any of the three checks returned true or when
                    // nothing is stored yet; the new a0.o1_2 gets the same press object, the slop
                    // value, deps and the int 1.
                    if (inputsChanged || cachedHandler == emptySentinel) {
                        cachedHandler = new a0.o1_2(press, densityDp, deps, 1);
                        composer.k0(cachedHandler);
                    }
                    ya.c_2 pointerHandler = (ya.c_2) cachedHandler;
                    composer.p(false);
                    androidx.compose.ui.Modifier result = f2.v_2.h(pressEffect, pointerHandler);
                    composer.p(false);
                    return result;
                }
            case 1:
                {
                    // Case 1 draws one line inside a card: captured must be an Integer, which is
                    // passed to la.c0_2.f0, the same call used elsewhere with R.string ids, and
                    // the result is drawn with content padding, the Badge style and the accent
                    // color.
                    androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) arg0;
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    za.j_2.g(cardScope, "$this$VmCard");
                    // Same skip test as renderSheetHeader: 16 skips when B() returns true, 17
                    // always draws.
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.T();
                    } else {
                        String text = la.c0_2.f0((Integer) captured, composer);
                        androidx.compose.ui.Modifier padded = w.c_2.y(modifierCompanion, designsystem.VmSpacing.contentPadding);
                        androidx.compose.ui.text.TextStyle style = designsystem.VmTypography.Badge;
                        s0.w3_2.b(text, padded, app.style.StatusColors.statusPalette(composer).accentColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2 fills an AnimatedVisibility body with a full-width padded layout
                    // whose only child is the gesture demo for the captured VendorGesture's
                    // gesture. It has no flag-based skip, so its content is built on every call.
                    androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) arg0;
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    ((Number) arg2).intValue();
                    za.j_2.g(visibilityScope, "$this$AnimatedVisibility");
                    androidx.compose.ui.Modifier boxModifier = w.c_2.y(w.c2_2.e(modifierCompanion, 1.0F), designsystem.VmSpacing.contentPadding);
                    activation.ui.VendorGesture activationViewState = (activation.ui.VendorGesture) captured;
                    // The layout node is set up in a fixed order: composer.d0(), then composer.k
                    // with the l2.g_2.b constructor when composer.S is true or composer.n0()
                    // otherwise, then the measure policy, the map from composer.l(), the hash, the
                    // F initializer and the materialized modifier through the l2.g_2 setters. The
                    // composer.p(true) after the child pairs with this d0.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.a, false);
                    // Long.hashCode folds the long composer.T into an int by XOR of its upper and
                    // lower 32 bits before it is stored through l2.g_2.g.
                    int hashCode = Long.hashCode(composer.T);
                    v0.j1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier materialized = l1.a_2.c(boxModifier, composer);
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
                    v0.p_2.J(hashCode, composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(materialized, composer, l2.g_2.d);
                    activation.ui.ActivationComposables.gestureDemo(activationViewState.gesture, null, composer, 0);
                    composer.p(true);
                    return unit;
                }
            case 3:
                {
                    // The inner text field comes from the library as its own composable lambda.
                    ya.e_2 field = ya.e_2.of((kotlin.jvm.functions.Function2) arg0);
                    // Case 3 wraps a text field: arg0 is the field composable, and captured is a
                    // GalroNixUiState whose query decides whether a search hint is drawn before
                    // the field's own content inside one layout node.
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    za.j_2.g(field, "field");
                    // When neither bit of 6 is set, composer.h(field) decides whether 4 or 2 is
                    // added; for changed 0 and h true, changed becomes 4, and 4 & 19 = 4 fails the
                    // skip test, so the body draws.
                    if ((changed & 6) == 0) {
                        changed |= composer.h(field) ? 4 : 2;
                    }
                    // The mask is 19 here because bits 2 and 4 now carry the field's state: only a
                    // masked value of 18 (bit 16 and bit 2 set, bit 1 clear) lets B() decide
                    // whether to skip.
                    if ((changed & 19) == 18 && composer.B()) {
                        composer.T();
                    } else {
                        galronix.ui.GalroNixUiState galroNixUiState = (galronix.ui.GalroNixUiState) captured;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.a, false);
                        int hashCode = Long.hashCode(composer.T);
                        v0.j1_2 localMap = composer.l();
                        androidx.compose.ui.Modifier materialized = l1.a_2.c(modifierCompanion, composer);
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
                        v0.p_2.J(hashCode, composer, l2.g_2.g);
                        v0.p_2.F(composer, l2.g_2.h);
                        v0.p_2.J(materialized, composer, l2.g_2.d);
                        composer.Z(-1703138488);
                        // The hint appears only while the query is empty; a single character
                        // removes it, and the field is drawn either way.
                        if (galroNixUiState.query.length() == 0) {
                            String hint = la.c0_2.f0(R.string.feature_galronix_search_hint, composer);
                            androidx.compose.ui.text.TextStyle style = designsystem.VmTypography.Badge;
                            s0.w3_2.b(hint, null, app.style.StatusColors.statusPalette(composer).textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                        }
                        composer.p(false);
                        // Only bits 2, 4 and 8 of changed (mask 14) go on to the field, so the
                        // field sees its own flag slot and neither bit 1 nor bit 16 used by this
                        // branch's skip test.
                        field.n(composer, changed & 14);
                        composer.p(true);
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4 receives a packed color long unboxed from arg0 and passes the
                    // captured i0.d_2's c field together with that color to k0.j_2.b.
                    long color = s1.u_2.unbox(arg0);
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    // If the color's flag bits are both clear, composer.e(color) chooses between
                    // adding 4 and adding 2, as composer.h does for the field in case 3.
                    if ((changed & 6) == 0) {
                        changed |= composer.e(color) ? 4 : 2;
                    }
                    // composer.Q receives bit 1 and whether changed differs from 18 under mask 19;
                    // when Q returns false, composer.T() runs instead of drawing.
                    if (composer.Q(changed & 1, (changed & 19) != 18)) {
                        // (changed << 3) & 112 moves the color's flag bits up three places into
                        // the 16–64 range: changed 4 gives 32, changed 6 gives 48.
                        k0.j_2.b(((i0.d_2) captured).c, color, composer, (changed << 3) & 112);
                    } else {
                        composer.T();
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5 draws the captured Drawable through k0.o_2.a.a with the constant 48;
                    // the decision passed to Q depends only on bits 1 and 16 of changed.
                    long color = s1.u_2.unbox(arg0);
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    if (composer.Q(changed & 1, (changed & 17) != 16)) {
                        k0.o_2.a.a((Drawable) captured, composer, 48);
                    } else {
                        composer.T();
                    }
                    return unit;
                }
            case 6:
                {
                    // Case 6 follows case 5 but takes the Icon of the captured RemoteAction and
                    // passes it to k0.o_2.a.b with the same constant 48.
                    long color = s1.u_2.unbox(arg0);
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    if (composer.Q(changed & 1, (changed & 17) != 16)) {
                        Icon icon = ((RemoteAction) captured).getIcon();
                        k0.o_2.a.b(icon, composer, 48);
                    } else {
                        composer.T();
                    }
                    return unit;
                }
            case 7:
                {
                    // Case 7 draws a save button in a page scaffold row; captured is the ya.c_2
                    // callback, which is wrapped in a galronix.ui.ScreenSelector with the int 16
                    // to form the click action.
                    androidx.compose.foundation.layout.RowScope scaffoldScope = (androidx.compose.foundation.layout.RowScope) arg0;
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    // This cast also runs before the skip test, so a wrong captured type fails
                    // even on skipped passes.
                    ya.c_2 onSelect = (ya.c_2) captured;
                    za.j_2.g(scaffoldScope, "$this$VmPageScaffold");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.T();
                    } else {
                        composer.Z(-783203588);
                        // The action is rebuilt when composer.f reports a change in onSelect, so
                        // the click action follows the current callback; otherwise the stored one
                        // is reused.
                        boolean callbackChanged = composer.f(onSelect);
                        Object cachedAction = composer.N();
                        if (callbackChanged || cachedAction == emptySentinel) {
                            cachedAction = new galronix.ui.ScreenSelector(16, onSelect);
                            composer.k0(cachedAction);
                        }
                        ya.a_2 onClick = (ya.a_2) cachedAction;
                        composer.p(false);
                        app.permission.CommonKt.SaveButton(0, 1, composer, onClick, false);
                    }
                    return unit;
                }
            case 8:
                {
                    // Case 8 lays out a local ROM picker row: a folder icon, then a column
                    // weighted to take the remaining row width, holding a label, a hint and an
                    // optional status line taken from the captured VmCreateUiState, followed by
                    // la.c0_2.r.
                    androidx.compose.foundation.layout.RowScope listRowScope = (androidx.compose.foundation.layout.RowScope) arg0;
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    za.j_2.g(listRowScope, "$this$VmListRow");
                    // Inline form of the flag update and skip test: if bits 2 and 4 are both
                    // clear, f(listRowScope) adds 4 or 2, and the result skips only when it equals
                    // 18 under mask 19 and B() returns true. For changed 0 and f false, 0 | 2 = 2,
                    // and 2 & 19 = 2, so the row draws.
                    if ((((changed & 6) == 0 ? changed | (composer.f(listRowScope) ? 4 : 2) : changed) & 19) == 18 && composer.B()) {
                        composer.T();
                    } else {
                        composer.Z(1427350226);
                        composer.Z(-265222189);
                        icons.VmIcons.Icon(a0.f2_2.s(R.drawable.core_designsystem_ic_folder, composer, 54, false, false), null, 0L, false, composer, 0, 14);
                        androidx.compose.ui.Modifier weighted = listRowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                        app.vmcreate.VmCreateUiState vmCreateUiState = (app.vmcreate.VmCreateUiState) captured;
                        // The column node uses the same opening order as case 2, with a w.u_2.a
                        // policy and the weighted modifier; its pairing composer.p(true) comes
                        // after the status line.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        v0.j1_2 localMap = composer.l();
                        androidx.compose.ui.Modifier materialized = l1.a_2.c(weighted, composer);
                        l2.h_2.B0.getClass();
                        kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        v0.p_2.J(columnPolicy, composer, l2.g_2.f);
                        v0.p_2.J(localMap, composer, l2.g_2.e);
                        v0.p_2.J(hashCode, composer, l2.g_2.g);
                        v0.p_2.F(composer, l2.g_2.h);
                        v0.p_2.J(materialized, composer, l2.g_2.d);
                        String chooseText = la.c0_2.f0(R.string.feature_vmcreate_local_choose, composer);
                        androidx.compose.ui.text.TextStyle labelStyle = designsystem.VmTypography.Label;
                        s0.w3_2.b(chooseText, null, app.style.StatusColors.statusPalette(composer).accentColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                        String hintText = la.c0_2.f0(R.string.feature_vmcreate_local_hint, composer);
                        androidx.compose.ui.text.TextStyle buttonStyle = designsystem.VmTypography.Button;
                        s0.w3_2.b(hintText, null, app.style.StatusColors.statusPalette(composer).textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, buttonStyle, composer, 0, 0, 131066);
                        boolean loading = vmCreateUiState.localRomLoading;
                        boolean error = vmCreateUiState.localRomError;
                        // Loading is checked first, so when both flags are true the loading text
                        // is shown; with neither flag set statusRes stays null and no status line
                        // is drawn.
                        Integer statusRes;
                        if (loading) {
                            statusRes = Integer.valueOf(R.string.feature_vmcreate_local_loading);
                        } else if (error) {
                            statusRes = Integer.valueOf(R.string.feature_vmcreate_local_error);
                        } else {
                            statusRes = null;
                        }
                        composer.Z(1170385528);
                        if (statusRes != null) {
                            String statusText = la.c0_2.f0(statusRes.intValue(), composer);
                            androidx.compose.ui.Modifier tagged = m2.h0_2.w(modifierCompanion, "create.local.picker.status");
                            long statusColor;
                            // The color depends on the error flag alone: an error picks the
                            // palette color from PaletteFactory, anything else the status text
                            // color. With both flags true, the loading message is therefore drawn
                            // in the error-branch color.
                            if (error) {
                                composer.Z(-132245592);
                                statusColor = app.style.PaletteFactory.current(composer).palette.color;
                            } else {
                                composer.Z(-132244767);
                                statusColor = app.style.StatusColors.statusPalette(composer).textColor;
                            }
                            composer.p(false);
                            s0.w3_2.b(statusText, tagged, statusColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, buttonStyle, composer, 48, 0, 131064);
                        }
                        composer.p(false);
                        composer.p(true);
                        la.c0_2.r(0, 3, null, null, composer);
                    }
                    return unit;
                }
            case 9:
                {
                    // Case 9 shows a country row without a nested column: a globe icon, a label
                    // with width VmDimens.Dimen046 from w.c2_2.p, then the display name for the
                    // captured DeviceInfo's countryIso in a weighted text, and la.c0_2.r.
                    androidx.compose.foundation.layout.RowScope listRowScope = (androidx.compose.foundation.layout.RowScope) arg0;
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    za.j_2.g(listRowScope, "$this$VmListRow");
                    if ((((changed & 6) == 0 ? changed | (composer.f(listRowScope) ? 4 : 2) : changed) & 19) == 18 && composer.B()) {
                        composer.T();
                    } else {
                        composer.Z(-312728050);
                        composer.Z(-265222189);
                        icons.VmIcons.Icon(a0.f2_2.s(R.drawable.core_designsystem_ic_globe, composer, 54, false, false), null, 0L, false, composer, 0, 14);
                        String fieldLabel = la.c0_2.f0(R.string.core_ui_deviceinfo_field_country, composer);
                        androidx.compose.ui.Modifier labelModifier = w.c2_2.p(modifierCompanion, designsystem.VmDimens.Dimen046);
                        androidx.compose.ui.text.TextStyle heroStyle = designsystem.VmTypography.Hero;
                        s0.w3_2.b(fieldLabel, labelModifier, app.style.StatusColors.statusPalette(composer).textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, heroStyle, composer, 0, 0, 131064);
                        // locale.CountryNames.displayName receives the ISO code and the composer,
                        // so the shown name is resolved during composition rather than stored in
                        // DeviceInfo.
                        String countryName = locale.CountryNames.displayName(((device.profile.DeviceInfo) captured).countryIso, composer);
                        androidx.compose.ui.Modifier weighted = listRowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                        androidx.compose.ui.text.TextStyle badgeStyle = designsystem.VmTypography.Badge;
                        s0.w3_2.b(countryName, weighted, app.style.StatusColors.statusPalette(composer).accentColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, badgeStyle, composer, 0, 24576, 114680);
                        la.c0_2.r(0, 3, null, null, composer);
                    }
                    return unit;
                }
            case 10:
                {
                    // Case 10 renders a chosen backup: an icon for its source, then a weighted
                    // column with the display name in the accent color and a summary from
                    // BackupUi.formatBackupSummary in the text color.
                    androidx.compose.foundation.layout.RowScope listRowScope = (androidx.compose.foundation.layout.RowScope) arg0;
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    // The SelectedBackup cast runs before the skip test, so it is checked on
                    // skipped passes too.
                    app.backup.SelectedBackup selectedBackup = (app.backup.SelectedBackup) captured;
                    za.j_2.g(listRowScope, "$this$VmListRow");
                    if ((((changed & 6) == 0 ? changed | (composer.f(listRowScope) ? 4 : 2) : changed) & 19) == 18 && composer.B()) {
                        composer.T();
                    } else {
                        app.backup.BackupUi.renderSourceIcon(selectedBackup.source, null, composer, 0);
                        androidx.compose.ui.Modifier weighted = listRowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        v0.j1_2 localMap = composer.l();
                        androidx.compose.ui.Modifier materialized = l1.a_2.c(weighted, composer);
                        l2.h_2.B0.getClass();
                        kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        v0.p_2.J(columnPolicy, composer, l2.g_2.f);
                        v0.p_2.J(localMap, composer, l2.g_2.e);
                        v0.p_2.J(hashCode, composer, l2.g_2.g);
                        v0.p_2.F(composer, l2.g_2.h);
                        v0.p_2.J(materialized, composer, l2.g_2.d);
                        String displayName = selectedBackup.displayName;
                        androidx.compose.ui.text.TextStyle labelStyle = designsystem.VmTypography.Label;
                        s0.w3_2.b(displayName, null, app.style.StatusColors.statusPalette(composer).accentColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110586);
                        String backupSummary = app.backup.BackupUi.formatBackupSummary(selectedBackup, composer);
                        androidx.compose.ui.text.TextStyle infoStyle = designsystem.VmTypography.Info;
                        s0.w3_2.b(backupSummary, null, app.style.StatusColors.statusPalette(composer).textColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, infoStyle, composer, 0, 24960, 110586);
                        composer.p(true);
                    }
                    return unit;
                }
            case 11:
                {
                    // Case 11 is the restore picker row: a folder icon, then a weighted column
                    // with the pick label and, only while the captured CreateRestoreState has a
                    // non-null staging value, a reading-progress line.
                    androidx.compose.foundation.layout.RowScope listRowScope = (androidx.compose.foundation.layout.RowScope) arg0;
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    za.j_2.g(listRowScope, "$this$VmListRow");
                    if ((((changed & 6) == 0 ? changed | (composer.f(listRowScope) ? 4 : 2) : changed) & 19) == 18 && composer.B()) {
                        composer.T();
                    } else {
                        composer.Z(1427350226);
                        composer.Z(-265222189);
                        icons.VmIcons.Icon(a0.f2_2.s(R.drawable.core_designsystem_ic_folder, composer, 54, false, false), null, 0L, false, composer, 0, 14);
                        androidx.compose.ui.Modifier weighted = listRowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                        app.backup.CreateRestoreState createRestoreState = (app.backup.CreateRestoreState) captured;
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        v0.j1_2 localMap = composer.l();
                        androidx.compose.ui.Modifier materialized = l1.a_2.c(weighted, composer);
                        l2.h_2.B0.getClass();
                        kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        v0.p_2.J(columnPolicy, composer, l2.g_2.f);
                        v0.p_2.J(localMap, composer, l2.g_2.e);
                        v0.p_2.J(hashCode, composer, l2.g_2.g);
                        v0.p_2.F(composer, l2.g_2.h);
                        v0.p_2.J(materialized, composer, l2.g_2.d);
                        String pickText = la.c0_2.f0(R.string.feature_vmcreate_restore_pick, composer);
                        androidx.compose.ui.text.TextStyle labelStyle = designsystem.VmTypography.Label;
                        s0.w3_2.b(pickText, null, app.style.StatusColors.statusPalette(composer).accentColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                        Integer staging = createRestoreState.staging;
                        composer.Z(-59472105);
                        // A null staging value draws only the label; any Integer, zero included,
                        // adds the progress line below it.
                        if (staging != null) {
                            int percent = staging.intValue();
                            float gap = app.backup.BackupUi.gap;
                            composer.Z(-1631356919);
                            String readingText;
                            // -1 means the size is not known yet, so no percentage is shown
                            if (percent == -1) {
                                readingText = id.n_2.m(composer, -436914810, R.string.feature_vmcreate_restore_reading, composer, false);
                            } else {
                                composer.Z(-436835915);
                                // Any value other than -1 becomes the single format argument, so
                                // 42 is passed as Integer 42 to the percent string; nothing bounds
                                // it to 0–100 here.
                                readingText = la.c0_2.g0(R.string.feature_vmcreate_restore_reading_percent, new Object[]{Integer.valueOf(percent)}, composer);
                                composer.p(false);
                            }
                            composer.p(false);
                            androidx.compose.ui.text.TextStyle infoStyle = designsystem.VmTypography.Info;
                            s0.w3_2.b(readingText, null, app.style.StatusColors.statusPalette(composer).textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, infoStyle, composer, 0, 0, 131066);
                        }
                        composer.p(false);
                        composer.p(true);
                        la.c0_2.r(0, 3, null, null, composer);
                    }
                    return unit;
                }
            case 12:
                {
                    // Case 12 returns a Modifier: it reads a Boolean Transition from captured,
                    // derives an animated scale with the FastSpatial spec and an animated alpha
                    // with the FastEffects spec, and returns arg0 extended by s1.c0_2.q with those
                    // values.
                    androidx.compose.ui.Modifier animateGraphicsToggle = (androidx.compose.ui.Modifier) arg0;
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    ((Number) arg2).intValue();
                    composer.Z(-1498516085);
                    androidx.compose.animation.core.FiniteAnimationSpec scaleSpec = s0.r1_2.j(u0.k_2.FastSpatial, composer);
                    androidx.compose.animation.core.FiniteAnimationSpec alphaSpec = s0.r1_2.j(u0.k_2.FastEffects, composer);
                    androidx.compose.animation.core.Transition transition = (androidx.compose.animation.core.Transition) captured;
                    Object currentState = transition.getCurrentState();
                    Object targetState = transition.getTargetState();
                    boolean currentVisible = (Boolean) currentState;
                    composer.Z(-1553362193);
                    // Visible maps to scale 1.0 and hidden to 0.8, so going from shown to hidden
                    // the scale runs from 1.0 to 0.8 while the alpha below runs from 1.0 to 0.0.
                    float initialScale = currentVisible ? 1.0F : 0.8F;
                    composer.p(false);
                    Float initialScaleValue = initialScale;
                    boolean targetVisible = (Boolean) targetState;
                    composer.Z(-1553362193);
                    float targetScale = targetVisible ? 1.0F : 0.8F;
                    composer.p(false);
                    Float targetScaleValue = targetScale;
                    transition.getSegment();
                    composer.Z(386845748);
                    composer.p(false);
                    androidx.compose.runtime.State scale = o.c_2.n(transition, initialScaleValue, targetScaleValue, scaleSpec, composer, 196608);
                    // The current state is read again from the transition instead of reusing
                    // currentState; both reads come from the same transition object in this call.
                    boolean currentShown = (Boolean) transition.getCurrentState();
                    composer.Z(2073045083);
                    float initialAlpha = currentShown ? 1.0F : 0.0F;
                    composer.p(false);
                    Float initialAlphaValue = initialAlpha;
                    boolean targetShown = (Boolean) targetState;
                    composer.Z(2073045083);
                    float targetAlpha = targetShown ? 1.0F : 0.0F;
                    composer.p(false);
                    Float targetAlphaValue = targetAlpha;
                    transition.getSegment();
                    composer.Z(-281714272);
                    composer.p(false);
                    androidx.compose.runtime.State alpha = o.c_2.n(transition, initialAlphaValue, targetAlphaValue, alphaSpec, composer, 196608);
                    // The same scale value fills both of the first two float slots and alpha fills
                    // the third; every value is read through getValue at the time of this call.
                    androidx.compose.ui.Modifier graphicsLayer = s1.c0_2.q(animateGraphicsToggle, ((Number) scale.getValue()).floatValue(),
                            ((Number) scale.getValue()).floatValue(), ((Number) alpha.getValue()).floatValue(), 0.0F,
                            null, 131064);
                    composer.p(false);
                    return graphicsLayer;
                }
            case 13:
                {
                    // Case 13 is a lazy-list item showing an empty-state card: a folder icon, the
                    // gallarel empty text, and a modifier filling the parent size, marked with
                    // "files.empty." followed by the captured FileItem's name(); a name of docs
                    // gives "files.empty.docs".
                    androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) arg0;
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    za.j_2.g(item, "$this$item");
                    if ((((changed & 6) == 0 ? changed | (composer.f(item) ? 4 : 2) : changed) & 19) == 18 && composer.B()) {
                        composer.T();
                    } else {
                        composer.Z(1427350226);
                        composer.Z(-265222189);
                        feedback.EmptyStates.ErrorCard(a0.f2_2.s(R.drawable.core_designsystem_ic_folder, composer, 54, false, false),
                                la.c0_2.f0(R.string.feature_gallarel_empty, composer),
                                m2.h0_2.w(item.fillParentMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), "files.empty." + ((app.vm.model.FileItem) captured).name()), null, false, composer, 0, 24);
                    }
                    return unit;
                }
            case 14:
                {
                    // Case 14 draws one transfer task from the captured TransferTask: a weighted
                    // column with its name, a row holding direction and status, and the target
                    // path last. The status is the skipped text, the failure message, the running
                    // stage with an optional percentage, or a succeeded, cancelled or waiting
                    // text.
                    androidx.compose.foundation.layout.RowScope listRowScope = (androidx.compose.foundation.layout.RowScope) arg0;
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    za.j_2.g(listRowScope, "$this$VmListRow");
                    // Same test as cases 8 to 13, written with changedBit and the condition
                    // inverted: f false adds 2, true adds 4.
                    if ((((changed & 6) == 0 ? changed | (!composer.f(listRowScope) ? 2 : changedBit) : changed) & 19) == 18 && composer.B()) {
                        composer.T();
                    } else {
                        androidx.compose.ui.Modifier weighted = listRowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                        androidx.compose.foundation.layout.Arrangement.Horizontal topArrangement = w.i_2.a;
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = w.i_2.g(designsystem.VmSpacing.columnGap);
                        app.vm.model.TransferTask transferTask = (app.vm.model.TransferTask) captured;
                        // Children of this column are spaced by VmSpacing.columnGap; the setter
                        // references are kept in locals so the nested row below can reuse them.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(columnArrangement, l1.b_2.Z, composer, 0);
                        androidx.compose.runtime.Applier applier = composer.a;
                        int hashCode = Long.hashCode(composer.T);
                        v0.j1_2 localMap = composer.l();
                        androidx.compose.ui.Modifier materialized = l1.a_2.c(weighted, composer);
                        l2.h_2.B0.getClass();
                        kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
                        v0.p_2.J(columnPolicy, composer, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = l2.g_2.e;
                        v0.p_2.J(localMap, composer, setLocalMap);
                        Integer keyHash = hashCode;
                        kotlin.jvm.functions.Function2 setKeyHash = l2.g_2.g;
                        v0.p_2.J(keyHash, composer, setKeyHash);
                        kotlin.jvm.functions.Function1 initializer = l2.g_2.h;
                        v0.p_2.F(composer, initializer);
                        kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
                        v0.p_2.J(materialized, composer, setModifier);
                        String displayName = transferTask.displayName;
                        app.vm.model.BackupState backupState = transferTask.progress;
                        boolean skipped = transferTask.skipped;
                        androidx.compose.ui.text.TextStyle labelStyle = designsystem.VmTypography.Label;
                        s0.w3_2.b(displayName, null, app.style.StatusColors.statusPalette(composer).accentColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110586);
                        // A nested row opened inside the column with rowGap spacing and the same
                        // constructor; its pairing composer.p(true) comes after the status text,
                        // before the path is drawn.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = w.x1_2.a(w.i_2.g(designsystem.VmSpacing.rowGap), l1.b_2.y, composer, 0);
                        int rowHashCode = Long.hashCode(composer.T);
                        v0.j1_2 rowLocalMap = composer.l();
                        androidx.compose.ui.Modifier rowModifier = l1.a_2.c(modifierCompanion, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        v0.p_2.J(rowPolicy, composer, setMeasurePolicy);
                        v0.p_2.J(rowLocalMap, composer, setLocalMap);
                        // a0.f2_2.v receives the row's hash together with the setKeyHash and
                        // initializer setters, in place of the separate J and F calls used for the
                        // column above.
                        a0.f2_2.v(rowHashCode, composer, setKeyHash, composer, initializer);
                        v0.p_2.J(rowModifier, composer, setModifier);
                        // IMPORT chooses the import text; every other direction value gets the
                        // export text.
                        String directionText = la.c0_2.f0(transferTask.direction == app.vm.model.TransferTaskDirection.IMPORT ? R.string.feature_gallarel_direction_import
                                : R.string.feature_gallarel_direction_export, composer);
                        androidx.compose.ui.text.TextStyle buttonStyle = designsystem.VmTypography.Button;
                        s0.w3_2.b(directionText, null, app.style.StatusColors.statusPalette(composer).textColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, buttonStyle, composer, 0, 24576, 114682);
                        composer.Z(-70149828);
                        composer.Z(-91341132);
                        app.vm.model.BackupIdle backupIdle = app.vm.model.BackupIdle.INSTANCE;
                        String statusText;
                        // skipped takes priority over progress: a skipped task shows the skipped
                        // text whatever backupState holds.
                        if (skipped) {
                            statusText = la.c0_2.f0(R.string.feature_gallarel_skipped, composer);
                            composer.p(false);
                            composer.p(false);
                        } else {
                            composer.p(false);
                            if (backupState instanceof app.vm.model.Failed) {
                                composer.Z(-91335756);
                                // A Failed state shows its own message, resolved through
                                // UiTexts.resolve.
                                statusText = texts.UiTexts.resolve(((app.vm.model.Failed) backupState).message, composer);
                                composer.p(false);
                            } else if (backupState instanceof app.vm.model.RunningProgress) {
                                composer.Z(1463607067);
                                app.vm.model.RunningProgress running = (app.vm.model.RunningProgress) backupState;
                                statusText = texts.UiTexts.resolve(running.stage, composer);
                                Float fraction = running.fraction;
                                // Without a fraction only the stage text is shown; with one, the
                                // stage text and a percent string become the two format arguments
                                // of task_progress. The fraction goes through z6.x1_2.G with
                                // bounds 0.0 and 1.0, is scaled by 100 and truncated by the int
                                // cast, so a result of 0.456 becomes 45.
                                if (fraction != null) {
                                    statusText = la.c0_2.g0(R.string.feature_gallarel_task_progress,
                                            new Object[]{statusText,
                                            org.bouncycastle.jcajce.provider.digest.a_2.g((int) (z6.x1_2.G(fraction, 0.0F,
                                            1.0F) * 100), "%")}, composer);
                                }
                                composer.p(false);
                            } else if (backupState.equals(backupIdle)) {
                                statusText = id.n_2.m(composer, -91325411, R.string.feature_gallarel_succeeded, composer, false);
                            } else if (backupState.equals(app.vm.model.ActiveState.INSTANCE)) {
                                statusText = id.n_2.m(composer, -91322819, R.string.feature_gallarel_cancelled, composer, false);
                            } else {
                                // RetryState is the last accepted state; any other BackupState
                                // ends in throwing the value from a_2.e instead of producing a
                                // status text.
                                if (!backupState.equals(app.vm.model.RetryState.INSTANCE)) {
                                    throw org.bouncycastle.jcajce.provider.digest.a_2.e(-91337867, composer, false);
                                }
                                statusText = id.n_2.m(composer, -91320389, R.string.feature_gallarel_waiting, composer, false);
                            }
                            composer.p(false);
                        }
                        long statusColor;
                        // Colors follow a shorter ladder than the text: skipped uses the plain
                        // text color, Failed the palette color, BackupIdle the accent color, and
                        // running, ActiveState and RetryState all share the disabled text color.
                        if (skipped) {
                            composer.Z(1017649852);
                            statusColor = app.style.StatusColors.statusPalette(composer).textColor;
                            composer.p(false);
                        } else if (backupState instanceof app.vm.model.Failed) {
                            composer.Z(1017651971);
                            statusColor = app.style.PaletteFactory.current(composer).palette.color;
                            composer.p(false);
                        } else if (backupState.equals(backupIdle)) {
                            composer.Z(1017654403);
                            statusColor = app.style.PaletteFactory.current(composer).accent.color;
                            composer.p(false);
                        } else {
                            composer.Z(1017655456);
                            statusColor = app.style.StatusColors.statusPalette(composer).disabledText;
                            composer.p(false);
                        }
                        s0.w3_2.b(statusText, null, statusColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, buttonStyle, composer, 0, 24960, 110586);
                        composer.p(true);
                        // The target path is drawn after the row is finished, so it sits inside
                        // the column below the direction and status, at full width.
                        String targetPath = transferTask.targetPath;
                        androidx.compose.ui.text.TextStyle infoStyle = designsystem.VmTypography.Info;
                        long pathColor = app.style.StatusColors.statusPalette(composer).textColor;
                        s0.w3_2.b(targetPath, w.c2_2.e(modifierCompanion, 1.0F), pathColor, null, 0L, 0L, null, 0L, 4, false, 1, 0, infoStyle, composer, 48,
                                28032, 102392);
                        composer.p(true);
                    }
                    return unit;
                }
            case 15:
                {
                    // Case 15 draws a sort Done button; captured must be a MutableState, and the
                    // click action is a ToggleFlagAction over it with the int 1.
                    androidx.compose.foundation.layout.RowScope scaffoldScope = (androidx.compose.foundation.layout.RowScope) arg0;
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    za.j_2.g(scaffoldScope, "$this$VmPageScaffold");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.T();
                    } else {
                        String doneText = la.c0_2.f0(R.string.feature_vmlist_sort_done, composer);
                        composer.Z(-1413276986);
                        androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) captured;
                        Object cachedAction = composer.N();
                        // Only the sentinel check guards this stored action, unlike case 7: no
                        // change check is made on state, so whatever N() returns is reused even if
                        // a different MutableState is captured later.
                        if (cachedAction == emptySentinel) {
                            cachedAction = new app.vmlist.ToggleFlagAction(state, 1);
                            composer.k0(cachedAction);
                        }
                        ya.a_2 onDone = (ya.a_2) cachedAction;
                        composer.p(false);
                        // The fixed string "home.sort.done" and 432 go to DoneButton along with
                        // the text and the action.
                        home.SortControls.DoneButton(432, doneText, "home.sort.done", composer, onDone);
                    }
                    return unit;
                }
            // Case 16 lives in its own method; its return value is ka.r_2.a like the other drawing
            // branches.
            case 16:
                return renderSheetHeader(arg0, arg1, arg2);
            default:
                {
                    // Every caseIndex outside 0–16 runs this plugin progress dialog body: a row
                    // with spacing and one padding value equal to contentPadding, a
                    // ProcessingIndicator, and a message about the captured operation.
                    androidx.compose.foundation.layout.ColumnScope dialogScope = (androidx.compose.foundation.layout.ColumnScope) arg0;
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    za.j_2.g(dialogScope, "$this$VmDialogHost");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.T();
                    } else {
                        float padding = designsystem.VmSpacing.contentPadding;
                        androidx.compose.ui.Modifier padded = w.c_2.C(androidx.compose.ui.Modifier.Companion, 0.0F, 0.0F, 0.0F, padding, 7);
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = l1.b_2.X;
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = w.i_2.g(padding);
                        vmplugins.PluginOperation operation = (vmplugins.PluginOperation) captured;
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = w.x1_2.a(rowArrangement, verticalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        v0.j1_2 localMap = composer.l();
                        androidx.compose.ui.Modifier materialized = l1.a_2.c(padded, composer);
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
                        v0.p_2.J(hashCode, composer, l2.g_2.g);
                        v0.p_2.F(composer, l2.g_2.h);
                        v0.p_2.J(materialized, composer, l2.g_2.d);
                        app.gallarel.ScreenSettingsUtil.ProcessingIndicator(0.0F, 0, 15, 0L, 0L, null, composer);
                        // The operation is narrowed to PluginToggle without a check, so any other
                        // PluginOperation subtype throws ClassCastException here.
                        vmplugins.PluginToggle toggle = (vmplugins.PluginToggle) operation;
                        String message;
                        // turnOn true builds the enabling text with the plugin's label as its
                        // argument and passes it through addSpacesBetweenScripts; false uses the
                        // fixed removing text with no label.
                        if (toggle.turnOn) {
                            composer.Z(761066884);
                            message = app.gallarel.PluginDialogs.addSpacesBetweenScripts(la.c0_2.g0(R.string.feature_vmplugins_enabling,
                                    new Object[]{plugins.PluginNames.label(toggle.kind, composer)}, composer));
                            composer.p(false);
                        } else {
                            composer.Z(761216211);
                            message = la.c0_2.f0(R.string.feature_vmplugins_removing, composer);
                            composer.p(false);
                        }
                        androidx.compose.ui.text.TextStyle badgeStyle = designsystem.VmTypography.Badge;
                        s0.w3_2.b(message, null, app.style.StatusColors.statusPalette(composer).accentColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 0, 0,
                                131066);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
