/*
 * Shows the VM install screen, always with BootVariant.LG. VmInstallContent sends a null progress
 * to the animated boot screen and a non-null one to VmInstallProgress. VmInstallProgress either
 * runs two looping animations or, with animation off, builds one still stroke frame. With
 * animation, one animation feeds an AnimatedValueProvider and the other is combined with the
 * install fraction into an InstallStrokeProvider. Both paths end in InstallBrandLabel, which
 * passes the density and the providers to SolvoZaContent2 under the "brand.install.lg" tag. Each
 * composable treats the fixed variant as a bit slot of its own.
 */
package app.gartemex;

import app.activation2.SolvoZaContent2;
import app.core.DispatchLambda;
import app.floatwindow.PanelActionHandler;
import app.helpers.CommonUtils;
import app.ui.ParamLambda;

import java.util.Locale;

import m2.h0_2;
import m2.j1_2;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.RepeatMode;

import v0.f0_2;
import app.runtime2.o1_2;

public abstract class VmInstallScreen {
    public static final int PHASE_NONE = 0;
    public static final long fillColor = s1.c0_2.d(4279977160L);
    public static final long trackColor = s1.c0_2.d(4282215423L);

    /**
     * Slot layout: progress in mask 6, the fixed LG variant in 48, the modifier in 384 and the
     * flag in 3072. The skip test therefore uses 1171/1170 for four slots, though only three of
     * them are parameters.
     */
    public static final void VmInstallContent(final Float f, androidx.compose.ui.Modifier modifier2, boolean z, f0_2 composer, int i) {
        int i2;
        final Float f2 = f;
        int i4 = i;
        BootVariant bootVariant = BootVariant.LG;
        composer.b0(232333440);
        if ((i4 & 6) == 0) {
            i2 = (composer.f(f2) ? 4 : 2) | i4;
        } else {
            i2 = i4;
        }
        if ((i4 & 48) == 0) {
            i2 |= composer.f(bootVariant) ? 32 : 16;
        }
        if ((i4 & 384) == 0) {
            i2 |= composer.f(modifier2) ? 256 : 128;
        }
        if ((i4 & 3072) == 0) {
            i2 |= composer.g(z) ? 2048 : 1024;
        }
        if ((i2 & 1171) != 1170 || !composer.B()) {
            // Without a progress value the boot animation is shown, otherwise the install progress.
            LoadingStyle resolve = f2 == null ? LoadingStyle.Warp : LoadingStyle.Circuit;
            switch (resolve.ordinal()) {
                case 0:
                    composer.Z(-1340195591);
                    // Shifting right by 3 moves the variant, modifier and flag slots onto
                    // BootScreen's 6, 48 and 384 positions. & 1022 drops everything else, and an
                    // i2 of 0 omits no argument.
                    VmBootScreen.BootScreen(bootVariant, modifier2, z, composer, i2 >> 3 & 1022, 0);
                    composer.p(false);
                    break;
                case 1:
                    composer.Z(-1340193166);
                    // Case 1 checks the progress again and throws IllegalStateException when it is
                    // null.
                    if (f2 != null) {
                        // & 8176 clears bit 0 and the progress slot but keeps the variant,
                        // modifier and flag slots, which line up with VmInstallProgress's layout.
                        // The float is then compared there through composer.c.
                        VmInstallProgress(f2.floatValue(), i2 & 8176, modifier2, composer, z);
                        composer.p(false);
                        break;
                    } else {
                        throw new IllegalStateException("Required value was null.");
                    }
                default:
                    throw org.bouncycastle.jcajce.provider.digest.a_2.e(-1340197531, composer, false);
            }
        } else {
            composer.T();
        }
        o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // ParamLambda repeats the call with the original progress, modifier, flag and mask.
            endRestartGroup.d = new ParamLambda(f2, modifier2, z, i4);
        }
    }

    public static final void VmInstallProgress(final float f, int i, androidx.compose.ui.Modifier modifier2, f0_2 composer, boolean z) {
        char c;
        int i2;
        androidx.compose.ui.Modifier modifier22;
        Object composerEmpty;
        BootVariant bootVariant = BootVariant.LG;
        composer.b0(-1411139772);
        if ((i & 6) == 0) {
            if (composer.c(f)) {
                c = 4;
            } else {
                c = 2;
            }
            i2 = i | c;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.f(bootVariant) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.f(modifier2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.g(z) ? 2048 : 1024;
        }
        if ((i2 & 1171) != 1170 || !composer.B()) {
            boolean z2 = false;
            composer.Z(2102919253);
            // Animation runs only when z is true and CommonUtils.rememberAnimationsEnabled agrees.
            if (z && CommonUtils.rememberAnimationsEnabled(composer)) {
                z2 = true;
            }
            composer.p(false);
            Object composerEmpty2 = v0.j_2.a;
            if (z2) {
                composer.Z(766055667);
                InfiniteTransition rememberController = o.c_2.r("vmInstall", composer, 0);
                // Both animations use the same "vmInstall" transition object. vmInstallHead runs
                // from 0 to 1100 over 1100 ms and vmInstallSky from 0 to 1 over 3400 ms; each
                // restarts with LinearOutSlowInEasing.
                androidx.compose.runtime.State animateFloat = o.c_2.h(rememberController, 0.0f, 1100.0f, o.c_2.q(o.c_2.v(1100, 2, androidx.compose.animation.core.EasingKt.getLinearOutSlowInEasing()), RepeatMode.Restart, 4), "vmInstallHead", composer, 28728, 0);
                androidx.compose.runtime.State animateFloat2 = o.c_2.h(rememberController, 0.0f, 1.0f, o.c_2.q(o.c_2.v(3400, 2, androidx.compose.animation.core.EasingKt.getLinearOutSlowInEasing()), RepeatMode.Restart, 4), "vmInstallSky", composer, 29112, 0);
                composer.Z(2102950327);
                boolean changed = composer.f(animateFloat2);
                Object rememberedValue = composer.N();
                if (changed || rememberedValue == composerEmpty2) {
                    rememberedValue = new AnimatedValueProvider(animateFloat2, 1);
                    composer.k0(rememberedValue);
                }
                ya.a_2 function0 = (ya.a_2) rememberedValue;
                composer.p(false);
                composer.Z(2102950651);
                // (i2 & 14) == 4 holds when the progress slot records a different value, so either
                // a new fraction or a new head State rebuilds the InstallStrokeProvider.
                boolean z3 = (i2 & 14) == 4;
                boolean changed2 = composer.f(animateFloat) | z3;
                Object rememberedValue2 = composer.N();
                modifier22 = modifier2;
                if (changed2 || rememberedValue2 == composerEmpty2) {
                    rememberedValue2 = new InstallStrokeProvider(f, animateFloat);
                    composer.k0(rememberedValue2);
                }
                ya.a_2 function02 = (ya.a_2) rememberedValue2;
                composer.p(false);
                // (i2 >> 3) & 126 moves the variant and modifier slots onto InstallBrandLabel's 6
                // and 48 positions, and leaves both provider slots for it to check.
                InstallBrandLabel(modifier22, function0, function02, composer, (i2 >> 3) & 126);
                composer.p(false);
            } else {
                modifier22 = modifier2;
                composerEmpty = composerEmpty2;
                composer.Z(767019643);
                // Without animation, the frame is computed from f with a null second argument.
                // FrameStrokeProvider (kind 0) is rebuilt only when composer.h reports a different
                // frame.
                VmInstallFrame strokeFrame = VmBootSpecs.strokeFrame(f, null);
                composer.Z(2102957753);
                boolean changed2 = composer.h(strokeFrame);
                Object rememberedValue3 = composer.N();
                if (changed2 || rememberedValue3 == composerEmpty) {
                    rememberedValue3 = new FrameStrokeProvider(0, strokeFrame);
                    composer.k0(rememberedValue3);
                }
                ya.a_2 function03 = (ya.a_2) rememberedValue3;
                composer.p(false);
                // 384 pre-fills the slot of the null provider so that InstallBrandLabel does not
                // compare it.
                InstallBrandLabel(modifier22, null, function03, composer, 384 | ((i2 >> 3) & 126));
                composer.p(false);
            }
        } else {
            composer.T();
        }
        o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // PanelActionHandler repeats the call with the same progress, modifier, flag and mask.
            endRestartGroup.d = new PanelActionHandler(f, modifier2, z, i);
        }
    }

    public static final void InstallBrandLabel(androidx.compose.ui.Modifier modifier2, ya.a_2 function0, ya.a_2 function02, f0_2 composer, int i) {
        int i2;
        BootVariant bootVariant = BootVariant.LG;
        composer.b0(-27909579);
        if ((i & 6) == 0) {
            i2 = (composer.f(bootVariant) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.f(modifier2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(function0) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.h(function02) ? 2048 : 1024;
        }
        // The body runs whenever any of the four checks gave its higher value, bit 0 is set, or
        // composer.B() is false.
        if ((i2 & 1171) != 1170 || !composer.B()) {
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.j(j1_2.h);
            // The tag is always "brand.install.lg", because the lower-cased string is a fixed
            // literal.
            String lowerCase = "Lg".toLowerCase(Locale.ROOT);
            za.j_2.f(lowerCase, "toLowerCase(...)");
            w.c_2.a(h0_2.w(modifier2, "brand.install.".concat(lowerCase)), l1.b_2.e, f1.m_2.d(1348003339, new SolvoZaContent2(density, function0, function02), composer), composer, 3120, 4);
        } else {
            composer.T();
        }
        o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // DispatchLambda repeats the call with the same modifier, providers and mask.
            endRestartGroup.d = new DispatchLambda(modifier2, function0, function02, i);
        }
    }
}
