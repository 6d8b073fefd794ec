/*
 * Puts four different UI calls behind one ya.e_2 implementation, and which call is used depends on
 * the constructor that built the object. Each constructor stores its arguments in the same five
 * slots (primary, secondary, tertiary, changedFlags, enabled), arranges them differently, and sets
 * branch to 0, 1, 2 or 3. When n is invoked with a composer, it switches on branch and casts the
 * slots back to that branch's types. It then calls the matching target: BatteryActivationStep,
 * ManagementScreen.render, screenPanelContent or RomUtils.MenuButton.
 */
package app.activation2;

import app.common.RomUtils;
import app.screen.ScreenPanelKt;
import app.screen.ScreenPanelState;
import app.vm.model.VmInstance;
import app.vmdetail.ManagementScreen;
import app.vmdetail.VmDetailUiState;

import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import androidx.compose.foundation.ScrollState;

public final class PairingLambda implements ya.e_2 {
    /**
     * Only the constructors set this, to 0, 1, 2 or 3, so the default case in n only ever handles
     * branch 3.
     */
    public final int branch;
    /**
     * The three Object slots hold different types per branch, and n must cast them back using the
     * same mapping. For example, primary is the primary action in branch 0, the VmInstance in 1,
     * the panel state in 2 and the click callback in 3.
     */
    public final Object primary;
    /**
     * Holds stepNumber in branch 0 and index in branch 3, which n passes on as plain arguments.
     * Only branches 1 and 2 treat it as flags and OR in 1.
     */
    public final int changedFlags;
    public final Object tertiary;
    public final Object secondary;
    /**
     * Holds enabled in branches 0 and 3 and expanded in branches 1 and 2.
     */
    public final boolean enabled;

    /** branch 0 */
    public PairingLambda(int stepNumber, boolean enabled, ya.a_2 onPrimaryAction, VmActivationUiState state, ya.a_2 onSecondaryAction, int variant) {
        this.branch = 0;
        this.changedFlags = stepNumber;
        this.enabled = enabled;
        this.primary = onPrimaryAction;
        this.secondary = state;
        this.tertiary = onSecondaryAction;
    }

    /** branch 1 */
    public PairingLambda(VmInstance vm, VmDetailUiState state, ya.c_2 onAction, boolean expanded, int changed) {
        this.branch = 1;
        this.primary = vm;
        this.tertiary = state;
        this.secondary = onAction;
        this.enabled = expanded;
        this.changedFlags = changed;
    }

    /** branch 2 */
    public PairingLambda(ScreenPanelState panelState, ya.c_2 onEvent, boolean expanded, ScrollState layoutState, int changed) {
        this.branch = 2;
        this.primary = panelState;
        this.tertiary = onEvent;
        this.enabled = expanded;
        this.secondary = layoutState;
        this.changedFlags = changed;
    }

    /** branch 3 */
    public PairingLambda(androidx.compose.ui.graphics.painter.Painter painter, int index, String label, boolean enabled, ya.a_2 onClick, int variant) {
        this.branch = 3;
        this.tertiary = painter;
        this.changedFlags = index;
        this.secondary = label;
        this.enabled = enabled;
        this.primary = onClick;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        switch (this.branch) {
            case 0: {
                ya.a_2 onPrimaryAction = (ya.a_2) this.primary;
                VmActivationUiState state = (VmActivationUiState) this.secondary;
                ya.a_2 onSecondaryAction = (ya.a_2) this.tertiary;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                ((Integer) changedArg).intValue();
                // Flags are built from 1 alone here because changedFlags carries the step number
                // in this branch.
                int updatedFlags = v0.p_2.L(1);
                VmSupportUtils.BatteryActivationStep(this.changedFlags, this.enabled, onPrimaryAction, state, onSecondaryAction, composer, updatedFlags);
                break;
            }
            case 1: {
                VmInstance vm = (VmInstance) this.primary;
                VmDetailUiState state = (VmDetailUiState) this.tertiary;
                ya.c_2 onAction = (ya.c_2) this.secondary;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = v0.p_2.L(this.changedFlags | 1);
                ManagementScreen.render(vm, state, onAction, this.enabled, composer, updatedFlags);
                break;
            }
            case 2: {
                ScreenPanelState panelState = (ScreenPanelState) this.primary;
                ya.c_2 onEvent = (ya.c_2) this.tertiary;
                ScrollState layoutState = (ScrollState) this.secondary;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = v0.p_2.L(this.changedFlags | 1);
                ScreenPanelKt.screenPanelContent(panelState, onEvent, this.enabled, layoutState, composer, updatedFlags);
                break;
            }
            default: {
                androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) this.tertiary;
                String label = (String) this.secondary;
                ya.a_2 onClick = (ya.a_2) this.primary;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = v0.p_2.L(1);
                RomUtils.MenuButton(painter, this.changedFlags, label, this.enabled, onClick, composer, updatedFlags);
                break;
            }
        }
        return ka.r_2.a;
    }
}
