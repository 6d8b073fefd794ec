package app.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** The content of ScreenEditorKt.dpiSelector's drop-down menu (the menu's column scope, composer, changed): DpiMenuItems. */
public final class DpiMenuContent implements ya.f_2 {
    public final int dpi;
    public final MutableState expanded;
    public final ya.c_2 onSelect;

    public DpiMenuContent(int dpi, MutableState expanded, ya.c_2 onSelect) {
        this.dpi = dpi;
        this.expanded = expanded;
        this.onSelect = onSelect;
    }

    @Override
    public final Object e(Object columnScope, Object composer, Object changed) {
        Composer menuComposer = (Composer) composer;
        if ((((Integer) changed) & 17) == 16 && menuComposer.getSkipping()) {
            menuComposer.skipToGroupEnd();
        } else {
            DpiMenuKt.DpiMenuItems(this.dpi, this.expanded, (kotlin.jvm.functions.Function1) this.onSelect, menuComposer, 0);
        }
        return Unit.INSTANCE;
    }
}
