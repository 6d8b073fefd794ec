/*
 * Draws the VM boot screen with Jetpack Compose. BootScreen decides whether to animate and, if so,
 * builds a looping 0-to-1 progress wrapped in a provider; BootBrandLabel hands the variant, the
 * screen density and that provider to SolvoZaContent2 under a tag built from the variant.
 * BootSpinner renders the "VMOS+" wordmark, whose values follow the same progress;
 * drawBootAnimation paints the halo, streaks, rings, dust, sweep and pulses for one progress
 * value. A null provider or null progress means a still frame. Each composable records its
 * arguments in a bitmask and, on exit, stores a restart object that repeats the call with those
 * arguments.
 */
package app.gartemex;

import app.activation2.SolvoZaContent2;
import app.core.DispatchLambda;
import app.core.LambdaWrapper;
import app.diskcache.DispatchingFunction;
import app.helpers.CommonUtils;
import app.permission.CommonKt;
import app.style.PaletteRenderer;
import app.vmcreate.VmCreateScreen__ComposeSingletons;

import java.util.List;
import java.util.Locale;

import m2.h0_2;
import m2.j1_2;

import androidx.compose.animation.core.RepeatMode;

import v0.f0_2;
import app.runtime2.o1_2;

public abstract class VmBootScreen {
    public static final long dustColorDark = CommonKt.packInt(18);
    public static final long dustColorLight = CommonKt.packInt(17);
    /**
     * glowColor is the far end of the sweep's colour tween, and progressColor tints the halo and
     * the thin rings in drawBootAnimation.
     */
    public static final long glowColor = s1.c0_2.d(4288659711L);
    public static final float BOOT_SCALE = 5.0f;
    public static final long progressColor = s1.c0_2.d(4285439216L);

    /**
     * i2 marks omitted arguments. Bit 2 omits the modifier, which then defaults to androidx.compose.ui.Modifier.Companion. Bit 4
     * omits z, which then defaults to true.
     */
    public static final void BootScreen(final BootVariant bootVariant, androidx.compose.ui.Modifier modifier2, boolean z, f0_2 composer, int i, int i2) {
        int i3;
        int i4;
        BootVariant bootVariant2 = bootVariant;
        int i5 = i2;
        composer.b0(958478714);
        // Argument slots in i are mask 6 for bootVariant, 48 for modifier and 384 for z. A slot
        // the caller left at zero is filled here with the higher value (4, 32 or 256) or the lower
        // value (2, 16 or 128), depending on composer's check, so the skip test below can read the
        // outcome.
        if ((i & 6) == 0) {
            if (composer.f(bootVariant2)) {
                i4 = 4;
            } else {
                i4 = 2;
            }
            i3 = i | i4;
        } else {
            i3 = i;
        }
        // An omitted argument's slot is set to 48 or 384 outright, so no check is made on a value
        // that is about to be replaced by its default.
        int i6 = i5 & 2;
        if (i6 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composer.f(modifier2) ? 32 : 16;
        }
        int i7 = i5 & 4;
        if (i7 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composer.g(z) ? 256 : 128;
        }
        androidx.compose.ui.Modifier modifier22 = modifier2;
        boolean z2 = z;
        // 147 keeps bit 0 plus the lower outcome bit of each slot. The result equals 146 only when
        // all three checks gave 2, 16 and 128 and bit 0 is clear; only then, and when composer.B()
        // also holds, is the body bypassed for composer.T().
        if ((i3 & 147) != 146 || !composer.B()) {
            if (i6 != 0) {
                modifier22 = androidx.compose.ui.Modifier.Companion;
            }
            boolean z3 = true;
            if (i7 != 0) {
                z2 = true;
            }
            composer.Z(1104904992);
            // Animation needs both the caller's flag and CommonUtils.rememberAnimationsEnabled. If
            // either is false, the label gets a null provider and draws a still frame.
            if (!z2 || !CommonUtils.rememberAnimationsEnabled(composer)) {
                z3 = false;
            }
            composer.p(false);
            if (z3) {
                composer.Z(-107628651);
                // A large variant gets a 3400 ms cycle; any other variant gets 3200 ms.
                int duration = bootVariant.isLarge() ? 3400 : 3200;
                // The arguments request a progress from 0 to 1 over that cycle with
                // LinearOutSlowInEasing and RepeatMode.Restart, so after reaching 1 it starts
                // again from 0 instead of reversing.
                androidx.compose.runtime.State animateFloat = o.c_2.h(o.c_2.r("vmBoot", composer, 0), 0.0f, 1.0f, o.c_2.q(o.c_2.v(duration, 2, androidx.compose.animation.core.EasingKt.getLinearOutSlowInEasing()), RepeatMode.Restart, 4), "vmBootProgress", composer, 29112, 0);
                composer.Z(1104923623);
                // The AnimatedValueProvider (kind 0) is rebuilt only when composer.f reports a
                // different State or when v0.j_2.a is stored. Otherwise the stored provider is
                // reused, so BootBrandLabel keeps receiving the same object.
                boolean changed = composer.f(animateFloat);
                Object rememberedValue = composer.N();
                if (changed || rememberedValue == v0.j_2.a) {
                    rememberedValue = new AnimatedValueProvider(animateFloat, 0);
                    composer.k0(rememberedValue);
                }
                ya.a_2 function0 = (ya.a_2) rememberedValue;
                composer.p(false);
                // i3 & 126 passes on the variant and modifier slots; the provider's slot stays 0,
                // so BootBrandLabel checks it itself.
                BootBrandLabel(bootVariant, modifier22, function0, composer, i3 & 126);
                composer.p(false);
            } else {
                composer.Z(-107080757);
                // With a null provider, 384 pre-fills the third slot so that BootBrandLabel does
                // not compare the null through composer.h. Only the variant (14) and modifier
                // (112) slots are copied.
                BootBrandLabel(bootVariant, modifier22, null, composer, 384 | (i3 & 14) | (i3 & 112));
                composer.p(false);
            }
        } else {
            composer.T();
        }
        o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            androidx.compose.ui.Modifier modifier23 = modifier22;
            boolean z4 = z2;
            // The restart keeps the original i and i2 alongside the resolved modifier and flag.
            // Because i2 still carries the omission bits, a repeated call applies the same
            // defaults again.
            endRestartGroup.d = new PaletteRenderer(bootVariant, modifier23, z4, i, i2);
        }
    }

    /** BootBrandLabel as its restart (app.core.DispatchLambda kind 19) calls it: the palette is the BootVariant it was drawn for. */
    public static final void BootBrandLabel(BootPalette palette, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onFinished, app.runtime2.Composer composer, int changed) {
        // The cast needs palette to be a BootVariant at run time, or a ClassCastException is
        // thrown. A null onFinished stays null instead of being wrapped by ya.a_2.of.
        BootBrandLabel((BootVariant) palette, modifier, onFinished == null ? null : ya.a_2.of(onFinished), f0_2.w(composer), changed);
    }

    public static final void BootBrandLabel(BootVariant bootVariant, androidx.compose.ui.Modifier modifier2, ya.a_2 function0, f0_2 composer, int i) {
        int i2;
        f0_2 composer2;
        BootVariant bootVariant2 = bootVariant;
        composer.b0(-13612415);
        int i3 = 2;
        // Same slot scheme as BootScreen, except that the third slot (mask 384) holds the progress
        // provider and is compared with composer.h.
        if ((i & 6) == 0) {
            if (composer.f(bootVariant2)) {
                i3 = 4;
            }
            i2 = i3 | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.f(modifier2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(function0) ? 256 : 128;
        }
        if ((i2 & 147) != 146 || !composer.B()) {
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.j(j1_2.h);
            // Locale.ROOT keeps the lower-casing independent of the device language; for LG the
            // tag becomes "brand.boot.lg".
            String lowerCase = bootVariant.name().toLowerCase(Locale.ROOT);
            za.j_2.f(lowerCase, "toLowerCase(...)");
            composer2 = composer;
            // The density read through composer.j(j1_2.h), the variant and the provider go into
            // SolvoZaContent2 kind 8, passed through f1.m_2.d. The tagged modifier and the
            // Alignment l1.b_2.e go to w.c_2.a.
            w.c_2.a(h0_2.w(modifier2, "brand.boot.".concat(lowerCase)), l1.b_2.e, f1.m_2.d(-1013314325, new SolvoZaContent2(density, bootVariant, function0, 8), composer2), composer2, 3120, 4);
        } else {
            composer.T();
            composer2 = composer;
        }
        o1_2 endRestartGroup = composer2.s();
        if (endRestartGroup != null) {
            // DispatchLambda kind 19 repeats the call through the BootPalette overload above, with
            // the same arguments and mask.
            endRestartGroup.d = new DispatchLambda(i, 19, bootVariant, modifier2, function0);
        }
    }

    /** BootSpinner (the wordmark under the logo) under the name the boot layout calls it by (SolvoZaContent2 kinds 8 and 9). */
    public static final void statusRow(BootVariant bootVariant, ya.a_2 onFinished, f0_2 composer, int changed) {
        BootSpinner(bootVariant, onFinished, composer, changed);
    }

    /** BootSpinner as its restart (app.core.LambdaWrapper kind 8) calls it: the spinner state is the BootVariant it was drawn for. */
    public static final void BootSpinner(BootSpinnerState state, kotlin.jvm.functions.Function0 onFinished, f0_2 composer, int changed) {
        // As in the BootPalette overload, the cast requires a BootVariant, and a null onFinished
        // is passed on as null.
        BootSpinner((BootVariant) state, onFinished == null ? null : ya.a_2.of(onFinished), composer, changed);
    }

    public static final void BootSpinner(BootVariant bootVariant, ya.a_2 function0, f0_2 composer, int i) {
        int i2;
        final BootVariant bootVariant2 = bootVariant;
        final ya.a_2 function02 = function0;
        VmBootEasing wordmarkEase = VmBootSpecs.wordmarkEase;
        composer.b0(581534427);
        // Here the variant slot is always recomputed from composer.f, even when the caller already
        // filled it; the provider slot (mask 48) is checked only when it is empty.
        i2 = i | (composer.f(bootVariant2) ? 4 : 2);
        if ((i & 48) == 0) {
            i2 |= composer.h(function0) ? 32 : 16;
        }
        // This is the two-slot form of the skip test: bit 0 must be clear and the two checks must
        // have given 2 and 16.
        if ((i2 & 19) != 18 || !composer.B()) {
            // The provider is invoked once per composition. A null provider, or a null value from
            // it, selects VmBootSpecs.defaultWordmark.
            Float fl = function02 != null ? (Float) function02.a() : null;
            VmBootWordmark wordmark;
            if (fl == null) {
                wordmark = VmBootSpecs.defaultWordmark;
            } else if (bootVariant.isLarge()) {
                float floatValue = fl;
                wordmark = new VmBootWordmark(VmBootSpecs.piecewiseEase(floatValue, wordmarkEase, 0.0f, 0.0f, 0.63f, 0.0f, 0.75f, 1.0f, 0.86f, 1.0f, 1.0f, 0.0f),
                        VmBootSpecs.piecewiseEase(floatValue, wordmarkEase, 0.0f, 17.0f, 0.63f, 17.0f, 0.75f, 4.6f, 0.86f, 4.6f, 1.0f, 10.0f), 0.0f);
            } else {
                // A small variant starts earlier. The first value rises from 0 at 0.34 to 1 at
                // 0.46. The second narrows from 13 at 0.34 to 4.6 at 0.58 and ends at 8. The third
                // falls from 1 to 0 between 0.34 and 0.58.
                float floatValue = fl;
                wordmark = new VmBootWordmark(VmBootSpecs.piecewiseEase(floatValue, wordmarkEase, 0.0f, 0.0f, 0.34f, 0.0f, 0.46f, 1.0f, 0.86f, 1.0f, 1.0f, 0.0f),
                        VmBootSpecs.piecewiseEase(floatValue, wordmarkEase, 0.0f, 13.0f, 0.34f, 13.0f, 0.58f, 4.6f, 0.86f, 4.6f, 1.0f, 8.0f),
                        VmBootSpecs.piecewiseEase(floatValue, wordmarkEase, 0.0f, 1.0f, 0.34f, 1.0f, 0.58f, 0.0f, 1.0f, 0.0f));
            }
            // Large variants take dustColorDark and others dustColorLight; the chosen colour goes
            // to s0.w3_2.c next to colorShadow.
            long j = bootVariant.isLarge() ? dustColorDark : dustColorLight;
            androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder();
            builder.append("VMOS");
            int pushStyle = builder.pushStyle(w2.f0_2.create(VmBootColors.colorGlowSoft, 0L, a3.k_2.r, null, null, null, null, CommonKt.packInt(0), null, null, null, 0L, null, null, 65402));
            // Only the "+" carries the pushed colorGlowSoft style. pop sits in finally so that the
            // style pushed at index pushStyle is popped even if append throws.
            try {
                builder.append("+");
            } finally {
                builder.pop(pushStyle);
            }
            androidx.compose.ui.text.AnnotatedString annotatedString = builder.toAnnotatedString();
            long j2 = VmBootColors.colorShadow;
            androidx.compose.ui.text.font.FontWeight medium = a3.k_2.e;
            long letterSpacing = CommonKt.packFloat(wordmark.letterSpacing, 4294967296L);
            androidx.compose.ui.Modifier fillMaxSize = w.c2_2.a;
            androidx.compose.ui.Alignment center = l1.b_2.e;
            androidx.compose.ui.Modifier modifier = w.c2_2.t(androidx.compose.ui.Modifier.Companion, center, false);
            composer.Z(-1709225671);
            // The DispatchingFunction (kind 10) holding the wordmark is rebuilt only when
            // composer.f reports a new wordmark, or when nothing is stored yet. It is then
            // attached to the modifier through s1.c0_2.p as a one-argument function.
            boolean changed = composer.f(wordmark);
            Object rememberedValue = composer.N();
            if (changed || rememberedValue == v0.j_2.a) {
                rememberedValue = new DispatchingFunction(10, wordmark);
                composer.k0(rememberedValue);
            }
            ya.c_2 drawBehind = (ya.c_2) rememberedValue;
            composer.p(false);
            s0.w3_2.c(annotatedString, s1.c0_2.p(modifier, (kotlin.jvm.functions.Function1) drawBehind), j2, j, medium, letterSpacing, 0L, 0, false, 0, 0, null, null, null, composer, 1573248, 0, 523944);
        } else {
            composer.T();
        }
        o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // LambdaWrapper kind 8 repeats the call through the BootSpinnerState overload, with
            // the same variant, provider and mask.
            endRestartGroup.d = new LambdaWrapper(bootVariant, function0, i, 8);
        }
    }

    /**
     * Paints one frame at progress f. f2 scales every radius, length and stroke width. A null f
     * draws only the halo, at VmBootSpecs.dustOpacity; every other layer needs a progress value.
     * Later layers are painted over earlier ones.
     */
    public static final void drawBootAnimation(androidx.compose.ui.graphics.drawscope.DrawScope drawScope, Float f, float f2, VmBootPalette vmBootPalette) {
        VmBootFade vmBootFade;
        VmBootPalette vmBootPalette2 = vmBootPalette;
        VmBootEasing easeInOut = VmBootSpecs.easeInOut;
        za.j_2.g(drawScope, "<this>");
        long j = vmBootPalette2.brand;
        if (f == null) {
            vmBootFade = VmBootSpecs.dustOpacity;
        } else {
            float floatValue = f;
            // The halo's alpha stays 0 until 0.22, reaches 0.22 by 0.33, settles at 0.11 from 0.6
            // to 0.86 and fades to 0 at 1. Its scale grows from 0.45 to 1.08 by 0.6 and ends at
            // 0.5. Example: at 0.33 the scale is 1, so the radius is 0.59 × f2.
            vmBootFade = new VmBootFade(VmBootSpecs.piecewiseEase(floatValue, easeInOut, 0.0f, 0.0f, 0.22f, 0.0f, 0.33f, 0.22f, 0.6f, 0.11f, 0.86f, 0.11f, 1.0f, 0.0f),
                    VmBootSpecs.piecewiseEase(floatValue, easeInOut, 0.0f, 0.45f, 0.22f, 0.45f, 0.33f, 1.0f, 0.6f, 1.08f, 0.86f, 1.08f, 1.0f, 0.5f));
        }
        VmBootEffects.drawVmBootHalo(drawScope, u1.d_2.n0(drawScope), 0.59f * f2 * vmBootFade.scale, progressColor, vmBootFade.alpha);
        if (f != null) {
            float progress = f;
            // Streaks run at twice the boot speed; each one is delayed by its own offset.
            float streakPhase = (progress * 2.0f - 0.0f) % 1.0f;
            if (streakPhase < 0.0f) {
                streakPhase += 1.0f;
            }
            for (VmBootStreakSpec streak : VmBootData.streakSpecs) {
                long center = u1.d_2.n0(drawScope);
                // A delay becomes a phase shift of delay × 1000 / 1700. With delay 0.17 that shift
                // is 0.1, so a streak phase of 0.4 becomes 0.3, and a phase of 0.05 becomes −0.05
                // + 1 = 0.95.
                float phase = (streakPhase - streak.delay * 1000.0f / 1700) % 1.0f;
                if (phase < 0.0f) {
                    phase += 1.0f;
                }
                VmBootEasing easeIn = VmBootSpecs.easeIn;
                // Streak alpha rises to 1 by phase 0.12 and fades out by 1. Over the same phase
                // the distance goes from 0.025 to 1 and the length factor from 0.1 to 2.6. Streaks
                // with zero alpha or zero length are skipped.
                float streakAlpha = VmBootSpecs.piecewiseEase(phase, easeIn, 0.0f, 0.0f, 0.12f, 1.0f, 1.0f, 0.0f);
                float distance = VmBootSpecs.piecewiseEase(phase, easeIn, 0.0f, 0.025f, 1.0f, 1.0f);
                float lengthScale = VmBootSpecs.piecewiseEase(phase, easeIn, 0.0f, 0.1f, 1.0f, 2.6f);
                long brandInk = vmBootPalette2.brandInk;
                float strokeWidth = f2 * 0.0051282053f;
                if (!(streakAlpha <= 0.0f)) {
                    double radians = Math.toRadians(streak.angle);
                    float sin = (float) Math.sin(radians);
                    float cos = -(float) Math.cos(radians);
                    long sinBits = Float.floatToRawIntBits(sin);
                    // sin goes into the high 32 bits and −cos into the low 32 bits. Reading the
                    // high half as x, as with dx below, angle 0 points along negative y and 90
                    // along positive x. The mask stops cos's sign extension from overwriting the
                    // high half, and the shift pushes sin's sign extension out.
                    long direction = Float.floatToRawIntBits(cos) & 0xffffffffL | sinBits << 32;
                    long start = r1.a_2.e(center, r1.a_2.f(distance * 0.61538464f * f2, direction));
                    float length = streak.length * lengthScale * f2;
                    if (!(length <= 0.0f)) {
                        // Each halo stop adds a segment of position × length that starts where the
                        // previous segment ended. Stop positions therefore act as segment lengths
                        // rather than as points along one line.
                        for (kotlin.Pair stop : (List<kotlin.Pair>) (List) VmBootEffects.haloStops) {
                            float position = ((Number) stop.getFirst()).floatValue();
                            float stopAlpha = ((Number) stop.getSecond()).floatValue();
                            long end = r1.a_2.e(start, r1.a_2.f(position * length, direction));
                            long savedColor;
                            // Stops with full alpha use brandInk; weaker stops borrow the
                            // palette's brand colour for that one segment, and brandInk is
                            // restored afterwards. The segment's alpha is the stop alpha times the
                            // streak alpha, clamped to [0, 1].
                            if (stopAlpha >= 1.0f) {
                                savedColor = brandInk;
                            } else {
                                savedColor = brandInk;
                                brandInk = j;
                            }
                            u1.d_2.c0(drawScope, brandInk, start, end, strokeWidth, 1, null, VmCreateScreen__ComposeSingletons.coerceIn(stopAlpha * streakAlpha, 0.0f, 1.0f), 416);
                            start = end;
                            brandInk = savedColor;
                        }
                    }
                }
            }
            // Draws two rings, the second 300/3400 ≈ 0.088 of a cycle behind the first. Each ring
            // is invisible until 0.36, reaches 0.45 alpha at 0.46 and is gone by 0.88, while its
            // scale grows from 0.5 to 3.
            for (int i = 0; i < 2; i++) {
                float fill = (progress - i * 300.0f / 3400) % 1.0f;
                if (fill < 0.0f) {
                    fill += 1.0f;
                }
                VmBootEasing fillEase = VmBootSpecs.fillEase;
                float ringAlpha = VmBootSpecs.piecewiseEase(fill, fillEase, 0.0f, 0.0f, 0.36f, 0.0f, 0.46f, 0.45f, 0.88f, 0.0f, 1.0f, 0.0f);
                float ringScale = VmBootSpecs.piecewiseEase(fill, fillEase, 0.0f, 0.5f, 0.36f, 0.5f, 0.88f, 3.0f, 1.0f, 3.0f);
                // The radius is 0.16 × f2 × scale, for example 0.48 × f2 at full size. The stroke
                // is half the streak width.
                VmBootEffects.drawVmBootRing(drawScope, u1.d_2.n0(drawScope), 0.16f * f2 * ringScale, f2 * 0.0025641026f, progressColor, ringAlpha);
            }
            for (VmBootDustSpec dust : VmBootData.dustSpecs) {
                long center = u1.d_2.n0(drawScope);
                // Dust coordinates are taken relative to 0.5, so the offset from the centre is (x
                // − 0.5, y − 0.5) × f2. A spec with x = 1.6 lands 1.1 × f2 along x from the
                // centre.
                float dx = dust.x - 0.5f;
                float dy = dust.y - 0.5f;
                long position = r1.a_2.e(center,
                        r1.a_2.f(f2,
                        (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL));
                // Each particle lags by delayMillis / 3400 of the cycle. With 665 ms that lag is
                // about 0.196, so at progress 0.1 the phase is −0.096 + 1 ≈ 0.904.
                float dustPhase = (progress - dust.delayMillis / 3400.0f) % 1.0f;
                if (dustPhase < 0.0f) {
                    dustPhase += 1.0f;
                }
                // Dust stays hidden until phase 0.52, flares to 0.6 alpha at 0.7 and fades out by
                // 0.92. Its scale goes 0.3 → 1 → 0.7 → 0.3 over the same stops.
                VmBootEffects.drawVmBootDust(drawScope, position, f2, dust,
                        new VmBootFade(VmBootSpecs.piecewiseEase(dustPhase, easeInOut, 0.0f, 0.0f, 0.52f, 0.0f, 0.7f, 0.6f, 0.82f, 0.22f, 0.92f, 0.0f, 1.0f, 0.0f),
                        VmBootSpecs.piecewiseEase(dustPhase, easeInOut, 0.0f, 0.3f, 0.52f, 0.3f, 0.7f, 1.0f, 0.82f, 0.7f, 0.92f, 0.3f, 1.0f, 0.3f)), vmBootPalette2.brand);
            }
            VmBootEasing easeOut = VmBootSpecs.easeOut;
            // The stops give the sweep alpha 0 outside progress 0.25–0.46, with a peak of 0.58 at
            // 0.3. Its scale grows from 0.18 to 1.55.
            float sweepAlpha = VmBootSpecs.piecewiseEase(progress, easeOut, 0.0f, 0.0f, 0.25f, 0.0f, 0.3f, 0.58f, 0.46f, 0.0f, 1.0f, 0.0f);
            float sweepScale = VmBootSpecs.piecewiseEase(progress, easeOut, 0.0f, 0.18f, 0.25f, 0.18f, 0.3f, 1.0f, 0.46f, 1.55f, 1.0f, 1.55f);
            long center = u1.d_2.n0(drawScope);
            float sweepRadius = 0.6666667f * f2 * sweepScale;
            if (!(sweepAlpha <= 0.0f)) {
                float alpha = VmCreateScreen__ComposeSingletons.coerceIn(sweepAlpha, 0.0f, 1.0f);
                // The sweep is drawn at radius 0.6666667 × f2 × scale, with 16 as drawStreak's
                // fourth argument, a colour tween from the palette's brand colour to glowColor,
                // and the clamped alpha.
                VmBootEffects.drawStreak(drawScope, center, sweepRadius, 16, new BootColorTween(j, glowColor), new BootEasingFunction(0, alpha));
            }
            // Draws three pulses, 140/3400 ≈ 0.041 of a cycle apart. Each appears at 0.28, reaches
            // 0.95 alpha at 0.33 and vanishes by 0.64 while scaling from 0.22 to 4.4. Their alpha
            // is then multiplied by 0.7.
            for (int i2 = 0; i2 < 3; i2++) {
                float pulse = (progress - i2 * 140.0f / 3400) % 1.0f;
                if (pulse < 0.0f) {
                    pulse += 1.0f;
                }
                VmBootEasing strokeEase = VmBootSpecs.strokeEase;
                float pulseAlpha = VmBootSpecs.piecewiseEase(pulse, strokeEase, 0.0f, 0.0f, 0.28f, 0.0f, 0.33f, 0.95f, 0.64f, 0.0f, 1.0f, 0.0f);
                float pulseScale = VmBootSpecs.piecewiseEase(pulse, strokeEase, 0.0f, 0.22f, 0.28f, 0.22f, 0.64f, 4.4f, 1.0f, 4.4f);
                VmBootEffects.drawVmBootRing(drawScope, u1.d_2.n0(drawScope), 0.16666667f * f2 * pulseScale, f2 * 0.0051282053f, vmBootPalette2.brand, pulseAlpha * 0.7f);
            }
        }
    }
}
