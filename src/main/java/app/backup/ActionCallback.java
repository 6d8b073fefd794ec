/*
 * Packs the arguments of one of two composable calls into a single object whose n method replays
 * that call. The constructor chooses the kind. Kind 0 stores a BackupSheet and its callbacks for
 * ErrorHelper.showBackupSheet. Kind 1 stores an f1.g_2 with MenuItemColors and PaddingValues for
 * s0.c_2.b. The Object fields are shared slots whose real types depend on kind, and n casts them
 * back according to it.
 */
package app.backup;


public final class ActionCallback implements ya.e_2 {
    /**
     * Only the constructors set this, to 0 or 1; any value other than 0 takes the second branch in
     * n.
     */
    public final int kind;
    public final Object content;
    public final Object state;
    public final Object handler;
    public final ya.a_2 action;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    /**
     * Kind 1: MenuItemColors goes to state, PaddingValues to handler and the boolean to enabled.
     */
    public ActionCallback(f1.g_2 content, ya.a_2 action, androidx.compose.ui.Modifier modifier, boolean checked, androidx.compose.material3.MenuItemColors checkedState, androidx.compose.foundation.layout.PaddingValues interactionSource, int i) {
        this.kind = 1;
        this.content = content;
        this.action = action;
        this.modifier = modifier;
        this.enabled = checked;
        this.state = checkedState;
        this.handler = interactionSource;
    }

    /**
     * Kind 0: onBackup goes to state, onHostFolder to handler, onBack to action and isLoading to
     * enabled.
     */
    public ActionCallback(BackupSheet sheet, ya.c_2 onBackup, ya.a_2 onBack, androidx.compose.ui.Modifier modifier, ya.a_2 onHostFolder, boolean isLoading, int i) {
        this.kind = 0;
        this.content = sheet;
        this.state = onBackup;
        this.action = onBack;
        this.modifier = modifier;
        this.handler = onHostFolder;
        this.enabled = isLoading;
    }

    /**
     * obj must be a v0.f0_2 and obj2 a Number, or the casts throw ClassCastException. Both
     * branches return ka.r_2.a.
     */
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BackupSheet backupSheet = (BackupSheet) this.content;
                ya.c_2 function1 = (ya.c_2) this.state;
                ya.a_2 function0 = (ya.a_2) this.handler;
                v0.f0_2 composer = (v0.f0_2) obj;
                Number changed = (Number) obj2;
                changed.intValue();
                int changedBits = v0.p_2.L(1);
                ErrorHelper.showBackupSheet(backupSheet, function1, this.action, this.modifier, function0, this.enabled, composer, changedBits);
                return ka.r_2.a;
            default:
                f1.g_2 composableLambda = (f1.g_2) this.content;
                androidx.compose.material3.MenuItemColors progressValue = (androidx.compose.material3.MenuItemColors) this.state;
                androidx.compose.foundation.layout.PaddingValues paddingValues2 = (androidx.compose.foundation.layout.PaddingValues) this.handler;
                v0.f0_2 composer2 = (v0.f0_2) obj;
                Number changed2 = (Number) obj2;
                changed2.intValue();
                int changedBits2 = v0.p_2.L(7);
                s0.c_2.b(composableLambda, this.action, this.modifier, this.enabled, progressValue, paddingValues2, composer2, changedBits2);
                return ka.r_2.a;
        }
    }
}
