/*
 * Two-argument composable lambda with three looks chosen by mode. Modes 0 and 1 draw a
 * SwitchToggle for expanded, and any other mode builds a framed box node whose content follows
 * expanded. In modes 0 and 1, active feeds the toggle's third argument. In the box, it picks the
 * animation spec for the content call.
 */
package app.home.screen;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.animation.core.SnapSpec;

import app.runtime2.ComposerImpl;

import app.vmlist2.VmListComposables;

import app.vmlist2.SheetComposables;

import androidx.compose.ui.Modifier;

import w.c2_2;

import app.theme.AppTheme;

import app.theme.Strokes;

import app.helpers.CommonUtils;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SoloImmersiveLambda implements Function2 {
    public final int mode;
    public final boolean expanded;
    public final boolean active;

    public SoloImmersiveLambda(int mode, boolean expanded, boolean active) {
        this.mode = mode;
        this.expanded = expanded;
        this.active = active;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.mode) {
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.T();
                    } else {
                        // Mode 0 inverts active and mode 1 passes it as is. With active true, mode
                        // 0 passes false and mode 1 passes true.
                        CommonUtils.SwitchToggle(this.expanded, null, !this.active, (app.runtime2.Composer) composer, 0, 2);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.T();
                    } else {
                        CommonUtils.SwitchToggle(this.expanded, null, this.active, (app.runtime2.Composer) composer, 0, 2);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.T();
                    } else {
                        // The box modifier is tagged home.solo-immersive.visual and sized by
                        // iconBoxSize. The same e0.e_2.a(corner) shape goes to both the background
                        // and the border calls, so their corners match.
                        Modifier visual = m2.h0_2.w(c2_2.l(androidx.compose.ui.Modifier.Companion, VmListComposables.iconBoxSize), "home.solo-immersive.visual");
                        long background = AppTheme.colors(composer).background;
                        float corner = VmListComposables.iconBoxCorner;
                        Modifier framed = q.n_2.g(q.n_2.f(visual, background, e0.e_2.a(corner)), Strokes.border, AppTheme.colors(composer).outline, e0.e_2.a(corner));
                        // The measure policy, local map, composer hash and materialized modifier
                        // are all computed first. They are then set on the node by v0.p_2 calls,
                        // each with its own l2.g_2 key.
                        MeasurePolicy boxMeasurePolicy = w.o_2.d(l1.b_2.e, false);
                        int hashCode = Long.hashCode(composer.T);
                        v0.j1_2 localMap = composer.l();
                        Modifier materialized = l1.a_2.c(framed, composer);
                        l2.h_2.B0.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                        // insert a new layout node or reuse the current one
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        v0.p_2.J(boxMeasurePolicy, composer, l2.g_2.f);
                        v0.p_2.J(localMap, composer, l2.g_2.e);
                        v0.p_2.J(hashCode, composer, l2.g_2.g);
                        v0.p_2.F(composer, l2.g_2.h);
                        v0.p_2.J(materialized, composer, l2.g_2.d);
                        // SnapSpec, the standard spec that applies a change at once with no
                        // interpolation, is used when active is false. Otherwise the spec from
                        // o.c_2.v(120, 6, null) is passed.
                        n.x_2.f(this.expanded, null, this.active ? o.c_2.v(120, 6, null) : new SnapSpec(), "solo-immersive-icon", SheetComposables.sheet, composer, 27648, 2);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
