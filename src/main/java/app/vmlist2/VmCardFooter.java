package app.vmlist2;

import app.style.StatusPalette;
import app.vm.model.BackupState;
import app.vm.model.VmInstance;
import app.vmlist.VmJobKind;

/** The active VM card's footer (VmCardContent) under the name the card draws it by: VmListItemStyles.renderItem. */
public final class VmCardFooter {
    private VmCardFooter() {
    }

    public static void Footer(VmInstance vm, BackupState state, VmCardAction action, long currentTime, StatusPalette colors, CardSize size,
            VmJobKind kind, kotlin.jvm.functions.Function0 onMore, boolean isSelected, boolean isActive, androidx.compose.runtime.Composer composer,
            int changed) {
        VmListItemStyles.renderItem(vm, state, action, currentTime, colors, size, kind, ya.a_2.of(onMore), isSelected, isActive,
                (v0.f0_2) composer, changed);
    }
}
