package app.options;

import androidx.compose.runtime.Composer;
import app.gallarel.NavigationUiParts;
import app.vm.model.BackupSpec;
import kotlin.Unit;

/** Kind 6: the label of one option of the orientation sheet (NavigationUiParts.OrientationOptionLabel). */
public final class OrientationOptionContent implements ya.f_2 {
    private final int kind;
    private final BackupSpec option;

    public OrientationOptionContent(int kind, BackupSpec option) {
        this.kind = kind;
        this.option = option;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        NavigationUiParts.OrientationOptionLabel(option, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
