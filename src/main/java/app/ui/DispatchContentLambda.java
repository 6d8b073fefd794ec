/*
 * A deferred call to one of eight composables that each take a Modifier, chosen by the kind given
 * to the constructor. Values 0 through 6 each select a fixed target, and any other value falls
 * through to NotesUnavailable. Every branch reads changedArg as an Integer but ignores it, passing
 * its own constant through v0.p_2.L instead.
 */
package app.ui;

import activation.ui.ActivationComposables;
import app.home.screen.AppUtils;
import app.jaltalor.JaltaLorComponents;
import app.vmcreate.RomPickerUi;
import app.vmlist2.VmListStyles;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;

public final class DispatchContentLambda implements ya.e_2 {
    // Selects which composable is rendered.
    public final int kind;
    /**
     * The one argument every target receives, stored exactly as given.
     */
    public final androidx.compose.ui.Modifier content;

    /**
     * The first argument is not stored; only kind and content affect what n does.
     */
    public DispatchContentLambda(int ignored, int kind, androidx.compose.ui.Modifier content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                v0.f0_2 composer = (v0.f0_2) composerArg;
                ((Integer) changedArg).intValue();
                VmComposeUtils.UnsavedChangesIndicator(this.content, composer, v0.p_2.L(1));
                return ka.r_2.a;
            case 1:
                ((Integer) changedArg).intValue();
                AppUtils.ActivationOtherMockup(this.content, (v0.f0_2) composerArg, v0.p_2.L(1));
                return ka.r_2.a;
            case 2:
                ((Integer) changedArg).intValue();
                ActivationComposables.vendorList(this.content, (v0.f0_2) composerArg, v0.p_2.L(1));
                return ka.r_2.a;
            case 3:
                ((Integer) changedArg).intValue();
                ActivationComposables.panelOutline(this.content, (v0.f0_2) composerArg, v0.p_2.L(7));
                return ka.r_2.a;
            case 4:
                ((Integer) changedArg).intValue();
                RomPickerUi.RomListCard(this.content, (v0.f0_2) composerArg, v0.p_2.L(55));
                return ka.r_2.a;
            case 5:
                ((Integer) changedArg).intValue();
                VmListStyles.DragHandle(this.content, (v0.f0_2) composerArg, v0.p_2.L(1));
                return ka.r_2.a;
            case 6:
                ((Integer) changedArg).intValue();
                JaltaLorComponents.NotesSkeleton(this.content, (v0.f0_2) composerArg, v0.p_2.L(1));
                return ka.r_2.a;
            // For example, kind 7, or a negative kind such as -1, renders NotesUnavailable.
            default:
                ((Integer) changedArg).intValue();
                JaltaLorComponents.NotesUnavailable(this.content, (v0.f0_2) composerArg, v0.p_2.L(1));
                return ka.r_2.a;
        }
    }
}
