/*
 * Renders the lock-step hint: a caption with the localized lock hint string, then a hint icon,
 * inside the box scope it receives. A single shared INSTANCE is used, for example by
 * RowStyles.defaultStyle.
 */
package app.activation2;

import com.galtator.gcb.R;

import activation.ui.ActivationComposables;
import activation.ui.SettingsComponents;

import app.insets.CardScope;
import app.runtime2.Composer;
import app.vmos.ui.UiHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import za.Intrinsics;

public final class StepLockHintRow implements Function3 {
    public static final StepLockHintRow INSTANCE = new StepLockHintRow();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope cardScope = (androidx.compose.foundation.layout.BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$StepRow");
        // Skips the body when the flags have 16 set and 1 clear and the composer is skipping, so a
        // changed of 16 gives 16 and may skip, while 17 gives 17 and always draws.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringRes = UiHelpers.getStringRes(R.string.feature_vmactivation_step_lock_hint, composer);
            SettingsComponents.Caption(0, 2, stringRes, null, composer);
            ActivationComposables.HintIcon(null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
