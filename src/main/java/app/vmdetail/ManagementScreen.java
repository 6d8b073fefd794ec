/*
 * Draws the instance management body as one Compose column. The column holds the metrics card from
 * OverviewContent, then the instance info section, then the settings section. The settings section
 * gets a name click handler only when readOnly is false. The dirty bits record which parameters
 * changed, so a recomposition with nothing new can be skipped. The restart scope re-runs render
 * with the same arguments.
 */
package app.vmdetail;

import app.activation2.PairingLambda;
import app.device.ui.ActionDispatcher;
import app.style.Dimens;
import app.vmos.ui.UiHelpers;
import app.vm.model.VmInstance;
import app.vm.model.VmRuntimeStats;

import app.runtime2.j1_2;
import app.runtime2.o1_2;

/**
 * The instance's management body: live metrics, the instance section and the
 * settings rows in one padded column.
 */
public abstract class ManagementScreen {
    public static final float AvdManagementScreen = Dimens.Dimen020;

    public static final void render(VmInstance vmInstance, VmDetailUiState state, ya.c_2 onEvent, boolean readOnly, v0.f0_2 composer, int changed) {
        za.j_2.g(vmInstance, "instance");
        za.j_2.g(onEvent, "onEvent");
        composer.b0(-141990132);
        // Each parameter gets a bit slot: 4, 32 or 256 when the composer reports it changed, and
        // 2, 16 or 128 when unchanged.
        int flags = (composer.h(vmInstance) ? 4 : 2) | changed | (composer.h(state) ? 32 : 16);
        // onEvent is compared only when the caller left bits 0x180 empty. readOnly is always
        // checked afresh and gets 2048 or 1024.
        int dirty = ((changed & 0x180) == 0 ? flags | (composer.h(onEvent) ? 256 : 128) : flags) | (composer.g(readOnly) ? 2048 : 1024);
        // 0x493 keeps the low bit of each slot, and 1170 (2+16+128+1024) means all four inputs are
        // unchanged, so the body is skipped when the composer allows it.
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.ui.Modifier padded = w.c_2.C(androidx.compose.ui.Modifier.Companion, 0.0f, Dimens.Dimen040, 0.0f, AvdManagementScreen, 5);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = w.i_2.a;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.u_2.a(w.i_2.g(Dimens.Dimen050), l1.b_2.Z, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier modifier = l1.a_2.c(padded, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            composer.d0();
            // While inserting, a new layout node is created from the factory. Otherwise the
            // existing node is reused.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            v0.p_2.J(measurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(compoundKeyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(modifier, composer, l2.g_2.d);
            VmRuntimeStats runtimeStats = state.stats;
            Long storageUsedBytes = state.storageBytes;
            // Only the instance's slot bits are forwarded to the child sections.
            int instanceFlags = dirty & 0xe;
            OverviewContent.renderMetrics(vmInstance, runtimeStats, storageUsedBytes, composer, instanceFlags);
            composer.Z(-64490617);
            composer.p(false);
            UiHelpers.InstanceInfoSection(vmInstance, composer, instanceFlags);
            composer.Z(-64475221);
            ya.a_2 onNameClick;
            // In read-only mode no handler is passed, so the settings section gets null for the
            // name click.
            if (readOnly) {
                onNameClick = null;
            } else {
                composer.Z(-64474447);
                // The cached ActionDispatcher is rebuilt only when onEvent's slot reads as changed
                // (256) or nothing is cached yet. A stable onEvent therefore keeps the same
                // handler across recompositions.
                boolean handlerChanged = (dirty & 0x380) == 256;
                Object cached = composer.N();
                if (handlerChanged || cached == v0.j_2.a) {
                    cached = new ActionDispatcher(19, onEvent);
                    composer.k0(cached);
                }
                onNameClick = (ya.a_2) cached;
                composer.p(false);
            }
            composer.p(false);
            UiHelpers.SettingsSection(vmInstance, onNameClick, composer, instanceFlags);
            composer.p(true);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // Registers how to redraw this function with the same arguments when its scope is
            // invalidated.
            scope.d = new PairingLambda(vmInstance, state, onEvent, readOnly, changed);
        }
    }
}
