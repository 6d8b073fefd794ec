/*
 * Sizes a device mockup to the box it sits in and hands the result to a SpinnerCanvas.
 * SpinnerDrawing.DeviceMockup builds it with the screen's short side ($safe), long side ($layout),
 * spec and palette. e() receives the box scope, composer and change flags. It turns the box bounds
 * into one scale that keeps the short:long ratio, derives stroke and border widths from that
 * scale, and passes the resulting MockupFrame to a content block that it runs once.
 */
package app.screen;

import app.style.Dimens;
import app.vm.model.DeviceType;
import app.vm.model.ScreenSpec;

public final class BoxSizedContent implements ya.f_2 {
    /**
     * False when DeviceMockup saw a non-positive side or dpi; e() then draws nothing, so the
     * divisions by $safe and $layout never see zero.
     */
    public final boolean $hasSpace;
    public final int $safe;
    public final int $layout;
    public final ScreenSpec $spec;
    public final MockupPalette $palette;

    public BoxSizedContent(boolean hasSpace, int safe, int layout, ScreenSpec spec, MockupPalette palette) {
        this.$hasSpace = hasSpace;
        this.$safe = safe;
        this.$layout = layout;
        this.$spec = spec;
        this.$palette = palette;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope $this$BoxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) p1;
        v0.f0_2 $composer = (v0.f0_2) p2;
        int $changed = ((Number) p3).intValue();

        za.j_2.g(
                $this$BoxWithConstraints,
                "$this$BoxWithConstraints"
        );

        int $dirty = $changed;

        // With $changed = 0 and f() false, $dirty becomes 2, and 2 & 19 is not 18, so drawing goes
        // ahead; only a pattern of 18 together with B() returning true takes the T() branch.
        if (($changed & 6) == 0) {
            $dirty |= $composer.f($this$BoxWithConstraints)
                    ? 4
                    : 2;
        }

        if (($dirty & 19) == 18 && $composer.B()) {
            $composer.T();
        } else {
            if ($hasSpace) {
                float pad = Dimens.Dimen009;

                // Either axis falls back to LargeSize (128) when the i3.a_2 check on the
                // constraints is false.
                float maxW = i3.a_2.d(
                        w.BoxConstraints.constraints($this$BoxWithConstraints)
                )
                        ? w.BoxConstraints.maxWidth($this$BoxWithConstraints)
                        : SpinnerDrawing.LargeSize;

                maxW = maxW - pad;

                float maxH = i3.a_2.c(
                        w.BoxConstraints.constraints($this$BoxWithConstraints)
                )
                        ? w.BoxConstraints.maxHeight($this$BoxWithConstraints)
                        : SpinnerDrawing.LargeSize;

                maxH = maxH - pad;

                boolean tablet = $spec.deviceClass()
                        == DeviceType.TABLET;

                // Clamped at zero so a box smaller than the padding cannot yield a negative scale.
                float availW = Math.max(maxW,
                        0.0f
                );

                float availH = Math.max(maxH,
                        0.0f
                );

                float shortSide = $safe;

                float longSide = $layout;

                // Example: a 1080 x 2400 screen in 270 x 600 of room gives min(0.25, 0.25) = 0.25.
                float scale = Math.min(
                        availW / shortSide,
                        availH / longSide
                );

                // Stroke is 3.5% of the scaled short side, at least MinStroke: 1080 × 0.25 × 0.035
                // = 9.45.
                float stroke = Math.max(
                        SpinnerDrawing.MinStroke,
                        Math.min(
                                $safe,
                                $layout
                        ) * scale * 0.035f
                );

                float pad2 = 2
                        * stroke;

                // Scales again after reserving one stroke per side: pad2 = 18.9 and
                // min(251.1/1080, 581.1/2400) ≈ 0.2325, giving a 251.1 x 558 screen.
                float fitScale = Math.max(
                        0.0f,
                        Math.min(
                                (availW - pad2)
                                        / shortSide,
                                (availH - pad2)
                                        / longSide
                        )
                );

                float w = shortSide
                        * fitScale;

                float h = longSide
                        * fitScale;

                // Border is 4.5% of the smaller side on tablets and 7% otherwise, at least
                // StrokeDefault: 251.1 × 0.07 ≈ 17.6.
                float bw = Math.max(
                        SpinnerDrawing.StrokeDefault,
                        Math.min(
                                w,
                                h
                        ) * (tablet
                                ? 0.045f
                                : 0.07f)
                );

                // Adding pad2 back makes the example frame 270 x 576.9, filling the width exactly.
                MockupFrame layout = new MockupFrame(
                        w + pad2,
                        h + pad2,
                        stroke,
                        bw
                );

                f1.g_2 content =
                        f1.m_2.d(
                                -589452590,
                                new SpinnerCanvas(
                                        layout,
                                        $safe,
                                        $spec,
                                        $palette
                                ),
                                $composer
                        );

                $composer.Z(-1600401806);
                content.n(
                        $composer,
                        6
                );
                $composer.p(false);
            }
        }

        return ka.r_2.a;
    }
}
