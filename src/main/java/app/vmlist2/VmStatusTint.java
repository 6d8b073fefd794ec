package app.vmlist2;

import app.style.StatusColors;
import app.style.StatusPalette;
import app.vm.model.InstallPhase;
import app.vm.model.RunningProgress;
import app.vm2.FileHelpers;

/**
 * Card tinting by install or boot phase.
 */
public abstract class VmStatusTint {

    public static final float OutlineWidth = 2;

    /**
     * Adds a cached draw block tinted by the phase of the running progress, or by the boot phase
     * when there is no progress and the VM is starting.
     *
     * @param installing whether the VM is starting; ignored when bit 2 of {@code changed} is set
     */
    public static final androidx.compose.ui.Modifier withStatusTint(androidx.compose.ui.Modifier tinted, RunningProgress running, boolean installing,
            v0.f0_2 composer, int changed) {
        za.j_2.g(tinted, "<this>");
        composer.Z(1464580157);
        // When the value-2 flag is set, starting is false whatever installing holds.
        boolean starting = (changed & 2) != 0 ? false : installing;
        InstallPhase bootPhase = InstallPhase.BOOT;
        InstallPhase phase;
        // Running progress takes precedence: the boot phase applies only with no progress and
        // starting true.
        if (running == null && starting) {
            phase = bootPhase;
        } else if (running != null) {
            phase = FileHelpers.toTaskType(running);
        } else {
            phase = null;
        }
        composer.Z(-1258606277);
        StatusPalette palette;
        if (phase == null) {
            palette = null;
        } else {
            palette = VmListUi.phasePalette(phase, composer);
        }
        composer.p(false);
        s1.u_2 fill;
        if (palette != null) {
            long fillColor = palette.fill;
            fill = new s1.u_2(fillColor);
        } else {
            fill = null;
        }
        boolean isBoot = phase == bootPhase;
        composer.Z(-1258603422);
        // bootStop is null unless the phase is BOOT; it is also part of the cache key.
        Float bootStop = isBoot ? VmListUi.bootStop(composer) : null;
        composer.p(false);
        long container = StatusColors.statusPalette(composer).container;
        long overlay = s1.u_2.b(0.06F, StatusColors.statusPalette(composer).overlay);
        composer.Z(-1258594986);
        // The draw block is kept until one of these six inputs changes, then rebuilt with all of
        // them.
        boolean invalid = composer.e(container) | composer.f(fill) | composer.h(running) | composer.e(overlay)
                | composer.g(isBoot) | composer.f(bootStop);
        Object remembered = composer.N();
        if (invalid || remembered == v0.j_2.a) {
            StatusTintDraw draw = new StatusTintDraw(container, fill, running, overlay, isBoot, bootStop);
            composer.k0(draw);
            remembered = draw;
        }
        ya.c_2 drawBlock = (ya.c_2) remembered;
        composer.p(false);
        androidx.compose.ui.Modifier result = p1.g_2.d(tinted, drawBlock);
        composer.p(false);
        return result;
    }
}
