/*
 * When invoked with a Composer, reruns VmListComposables.pageIndicators with the stored title and
 * description resource ids and ignores the second argument.
 */
package app.vmlist2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.runtime2.Composables;
import app.runtime2.Composer;

public final class ScaleLabelContent implements Function2 {
    public final int $titleRes;
    public final int $descriptionRes;
    public final int $changed;

    public ScaleLabelContent(int titleRes, int descriptionRes, int changed) {
        this.$titleRes = titleRes;
        this.$descriptionRes = descriptionRes;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Sets the low bit of the stored changed flags before passing them through
        // updateChangedFlags.
        int flags = Composables.updateChangedFlags($changed | 1);
        VmListComposables.pageIndicators($titleRes, $descriptionRes, flags, composer);
        return Unit.INSTANCE;
    }
}
