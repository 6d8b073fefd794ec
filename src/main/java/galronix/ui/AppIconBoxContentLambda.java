package galronix.ui;

import androidx.compose.runtime.Composer;
import app.velmelin.VelmeLin;
import kotlin.Unit;

/** What an app icon box shows where no icon is drawn: its frame in borderColor around the label's first letter. */
public final class AppIconBoxContentLambda implements ya.e_2 {
    private final VelmeLin hostIcon;
    private final long borderColor;
    private final String label;

    public AppIconBoxContentLambda(VelmeLin hostIcon, long borderColor, String label) {
        this.hostIcon = hostIcon;
        this.borderColor = borderColor;
        this.label = label;
    }

    @Override
    public Object n(Object composer, Object changed) {
        AppListParts.AppIconFrame(label, borderColor, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
