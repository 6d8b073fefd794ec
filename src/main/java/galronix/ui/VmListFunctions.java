package galronix.ui;

import com.galtator.gcb.R;

import app.core.IconFactory;
import app.icons.VmHelpers;
import app.runtime.ComposableLambda;
import app.runtime2.Composer;
import app.style.StatusColors;
import app.style.TextStyles;
import app.vmos.ui.UiHelpers;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.TextComposables;

/**
 * The apps list's fixed button contents (VmListLambda): the uninstall button's trash icon and
 * label, drawn as the toggle button's content is (VmRowLambda).
 */
public abstract class VmListFunctions {
    public static final ComposableLambda uninstallContent = new ComposableLambda(-1466712405, new UninstallContent(), false);

    static final class UninstallContent implements Function3 {
        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            Intrinsics.checkNotNullParameter((RowScope) scope, "$this$VmListRow");
            if ((((Number) changedArg).intValue() & 17) != 16 || !composer.getSkipping()) {
                Painter iconPainter = IconFactory.iconPainter(R.drawable.core_designsystem_ic_trash, composer, 54, false, false);
                VmHelpers.drawIconWithTint(iconPainter, null, 0L, false, composer, 0, 14);
                String label = UiHelpers.getStringRes(R.string.feature_galronix_action_uninstall, composer);
                TextComposables.Text(label, null, StatusColors.statusPalette(composer).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.Label, composer, 0, 0, 131066);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
