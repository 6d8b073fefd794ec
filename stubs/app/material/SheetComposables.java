// A readable alias of material3's ModalBottomSheetKt (ModalBottomSheet, rememberModalBottomSheetState);
// the callers' $changed and $default words pass unchanged.
package app.material;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SheetComposables {
    private static final MethodHandle SHEET = l1.JvmNames.find(ModalBottomSheetKt.class, "ModalBottomSheet-YbuCTN8",
            void.class, Function0.class, Modifier.class, SheetState.class, float.class, boolean.class, Shape.class,
            long.class, long.class, float.class, long.class, Function2.class, Function2.class,
            ModalBottomSheetProperties.class, Function3.class, Composer.class, int.class, int.class, int.class);

    private SheetComposables() {
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange) */
    public static SheetState rememberSheetState(int changed, int mask, Composer composer, Function1 confirmValueChange,
            boolean skipPartiallyExpanded) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange, composer,
                changed, mask);
    }

    public static void ModalBottomSheet(Function0 onDismissRequest, Modifier modifier, SheetState sheetState,
            float sheetMaxWidth, boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor,
            float tonalElevation, long scrimColor, Function2 dragHandle, Function2 contentWindowInsets,
            ModalBottomSheetProperties properties, Function3 content, Composer composer, int changed, int changed1,
            int mask) {
        try {
            SHEET.invoke(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
                    containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets,
                    properties, content, composer, changed, changed1, mask);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
