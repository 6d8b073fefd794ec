package app.ui;

import androidx.compose.runtime.Composer;
import app.gallarel.NavigationUi;
import app.vm.model.NavigationKeys;
import kotlin.Unit;

/** Kind 7: the label of one navigation keys option (NavigationUi.navigationKeysLabel) in its row. */
public final class KeyLabelContent implements ya.f_2 {
    private final int kind;
    private final NavigationKeys keys;

    public KeyLabelContent(int kind, NavigationKeys keys) {
        this.kind = kind;
        this.keys = keys;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        app.text.TextComposables.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(NavigationUi.navigationKeysLabel(keys), c, 0),
                androidx.compose.ui.Modifier.Companion, app.style.StatusColors.statusPalette(c).i, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                app.style.TextStyles.Label, c, 0, 0, 114680);
        return Unit.INSTANCE;
    }
}
