/*
 * Draws the text of a TextButton row: kind 0 shows the paste string resource and any other kind
 * the cancel string, both through the same s0.w3_2.b call. Two shared instances are kept for reuse
 * by TextButtonComposables.
 */
package app.solvoza;

import com.galtator.gcb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import za.Intrinsics;

public final class TextButtonContent implements Function3 {

    public static final TextButtonContent pasteButton = new TextButtonContent(0);
    public static final TextButtonContent cancelButton = new TextButtonContent(1);
    /**
     * Only 0 selects paste; any other value gives cancel.
     */
    public final int kind;

    public TextButtonContent(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) first;
                v0.f0_2 composer = (v0.f0_2) second;
                int changed = ((Number) third).intValue();
                Intrinsics.g(rowScope, "$this$TextButton");
                // Text is drawn unless bits 0 and 4 of changed give exactly 16 and B() is true:
                // changed 16 with B() true calls T(), while 17 always draws.
                if ((changed & 17) != 16 || !composer.B()) {
                    // Only the resource id differs between the two branches; every other argument
                    // is the same.
                    s0.w3_2.b(la.c0_2.f0(R.string.feature_solvoza_text_paste, composer), null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.RowScope rowScope2 = (androidx.compose.foundation.layout.RowScope) first;
                v0.f0_2 composer2 = (v0.f0_2) second;
                int changed2 = ((Number) third).intValue();
                Intrinsics.g(rowScope2, "$this$TextButton");
                if ((changed2 & 17) != 16 || !composer2.B()) {
                    s0.w3_2.b(la.c0_2.f0(R.string.feature_solvoza_text_cancel, composer2), null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.T();
                }
                return Unit.INSTANCE;
        }
    }
}
