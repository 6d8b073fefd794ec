/*
 * kind picks one of two bodies in e: 0 goes to drawThumb with a SliderState, and any other value
 * goes to drawFullscreenIcon with a Boolean. Composable and ComposableAlt are shared instances
 * with kinds 0 and 1, and BottomSheetComposables wraps Composable.
 */
package app.vmlist2;

import com.galtator.gcb.R;

import java.util.List;

import app.core.IconFactory;
import app.style.ShadowModifiers;
import app.style.StatusColors;

/** 两种可组合内容共用的 lambda 类：kind 0 绘制带阴影、背景与描边的方块，kind 1 绘制全屏切换图标。 */
public final class VmSimpleComposable implements ya.f_2 {
    public static final VmSimpleComposable Composable = new VmSimpleComposable(0);
    public static final VmSimpleComposable ComposableAlt = new VmSimpleComposable(1);

    public final int kind;

    public VmSimpleComposable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        switch (kind) {
            // The arguments are cast to the types the chosen body expects; for kind 1, a null in o
            // fails with NullPointerException when the Boolean is unboxed.
            case 0: return drawThumb((androidx.compose.material3.SliderState) o, (v0.f0_2) o1, ((Number) o2).intValue());
            default: return drawFullscreenIcon((Boolean) o, (v0.f0_2) o1, ((Number) o2).intValue());
        }
    }

    private static Object drawThumb(androidx.compose.material3.SliderState state, v0.f0_2 composer, int changed) {
        za.j_2.g(state, "it");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.T();
        } else {
            // 固定尺寸的方块：阴影 + 背景 + 描边，同一形状。
            androidx.compose.ui.Modifier sized = w.c2_2.l(androidx.compose.ui.Modifier.Companion, VmCardLayouts.MaxSpacing);
            List shadows = ShadowModifiers.currentShadowTokens(composer).shadows;
            androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a;
            // The modifiers wrap in this order: shadow layers on the sized modifier, then the
            // surface fill, then q.n_2.g with DefaultStepCount and the outline color. All three
            // use shape e0.e_2.a.
            w.o_2.a(q.n_2.g(q.n_2.f(ShadowModifiers.applyShadowLayers(sized, shadows, shape), StatusColors.statusPalette(composer).surface, shape),
                    VmCardLayouts.DefaultStepCount, StatusColors.statusPalette(composer).outline, shape), composer, 0);
        }
        return ka.r_2.a;
    }

    /** 按是否全屏选择退出全屏或进入全屏图标。 */
    private static Object drawFullscreenIcon(boolean fullscreen, v0.f0_2 composer, int changed) {
        androidx.compose.ui.graphics.painter.Painter icon;
        // This skip test folds in the argument: if mask 6 is unset, composer.g(fullscreen) adds 4
        // or 2, and only a value of 18 after masking with 0x13, together with composer.B() true,
        // skips drawing.
        if ((((changed & 6) == 0 ? changed | (composer.g(fullscreen) ? 4 : 2) : changed) & 0x13) == 18
                && composer.B()) {
            composer.T();
        } else {
            if (fullscreen) {
                IconFactory.startGroups(-382824465, -128192782, -265222189, composer);
                icon = IconFactory.painter(R.drawable.core_designsystem_ic_fullscreen_exit, composer, 54, false, false);
            } else {
                IconFactory.startGroups(-382823573, 1187676850, -265222189, composer);
                icon = IconFactory.painter(R.drawable.core_designsystem_ic_fullscreen, composer, 54, false, false);
            }
            composer.p(false);
            // The chosen icon is drawn with no content description, sized to
            // VmListComposables.contentPadding and tinted textSecondary.
            s0.c0_2.b(icon, null, w.c2_2.l(androidx.compose.ui.Modifier.Companion, VmListComposables.contentPadding), StatusColors.statusPalette(composer).textSecondary, composer, 432, 0);
        }
        return ka.r_2.a;
    }
}
