/*
 * Captures the arguments of one of three row composables so the call can be replayed. Each
 * constructor fills the shared fields and fixes $r8$classId, and n reads the fields back, casts
 * them to the types that constructor received, and forwards them with the composer to ToggleRow,
 * SettingsRow or RomPickerItem. A field's meaning therefore depends on which constructor ran; f$0,
 * for example, holds an f1.g_2, a LayoutWeightElement or a RomCatalogEntry.
 */
package app.ui;

import app.ui.util.UiHelpers;
import app.vm.model.RomCatalogEntry;
import app.vm2.FileHelpers;
import app.vmcreate.RomPickerUi;

// Three restartable composable calls share this class; $r8$classId selects which one is invoked.
public final class ActionLambda implements ya.e_2 {
    public final int $r8$classId;
    public final Object f$0;
    public final ya.a_2 f$1;
    public final Object f$2;
    public final boolean f$3;
    public final boolean f$4;

    public ActionLambda(RomCatalogEntry romCatalogEntry, boolean z, boolean z2, ya.a_2 function0, androidx.compose.ui.Modifier modifier, int i) {
        this.$r8$classId = 2;
        this.f$0 = romCatalogEntry;
        this.f$3 = z;
        this.f$4 = z2;
        this.f$1 = function0;
        this.f$2 = modifier;
    }

    public ActionLambda(String str, boolean z, boolean z2, androidx.compose.foundation.layout.LayoutWeightElement layout, ya.a_2 function0, int i) {
        this.$r8$classId = 1;
        this.f$2 = str;
        this.f$3 = z;
        this.f$4 = z2;
        this.f$0 = layout;
        this.f$1 = function0;
    }

    public ActionLambda(boolean z, ya.a_2 function0, androidx.compose.ui.Modifier modifier, boolean z2, f1.g_2 composableLambda, int i) {
        this.$r8$classId = 0;
        this.f$3 = z;
        this.f$1 = function0;
        this.f$2 = modifier;
        this.f$4 = z2;
        this.f$0 = composableLambda;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        Object entry = this.f$0;
        ya.a_2 action = this.f$1;
        Object content = this.f$2;
        boolean z = this.f$3;
        boolean selected = this.f$4;
        v0.f0_2 composer = (v0.f0_2) composerArg;
        ((Integer) changedArg).getClass();
        int value;
        // Id 0 comes from the boolean-first constructor and 1 from the String-first one; the
        // default branch serves the RomCatalogEntry constructor, which sets 2.
        switch (this.$r8$classId) {
            case 0:
                value = v0.p_2.L(24577);
                FileHelpers.ToggleRow(z, action, (androidx.compose.ui.Modifier) content, selected, (f1.g_2) entry, composer, value);
                break;
            case 1:
                value = v0.p_2.L(1);
                UiHelpers.SettingsRow((String) content, z, selected, (androidx.compose.foundation.layout.LayoutWeightElement) entry, action, composer, value);
                break;
            default:
                value = v0.p_2.L(1);
                RomPickerUi.RomPickerItem((RomCatalogEntry) entry, z, selected, action, (androidx.compose.ui.Modifier) content, composer, value);
                break;
        }
        return ka.r_2.a;
    }
}
