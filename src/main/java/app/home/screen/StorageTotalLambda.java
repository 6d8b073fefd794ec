/*
 * Renders the total VM storage block from a Long byte total and a StorageUsageSnapshot, with kind
 * set by the caller. Kind 0 emits a label, the formatted total and, for a positive total, a bar
 * drawn from the snapshot. Any other kind places a new kind-0 instance with the same two values
 * inside a SettingsGroup as a lazy-list item.
 */
package app.home.screen;

import io.sentry.config.MineUiKt;

import app.style.Dimens2;
import app.style.StatusColors;
import app.style.TextStyles;

import app.vm.model.StorageUsageSnapshot;

import background.AddressUtil;

import com.galtator.gcb.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class StorageTotalLambda implements Function3 {
    public final int kind;
    /**
     * May be null: invoke passes it to formatStorageValue as is and skips the bar in that case.
     */
    public final Long arg0;
    public final StorageUsageSnapshot arg1;

    public StorageTotalLambda(Long l, StorageUsageSnapshot storageInfo, int kind) {
        this.kind = kind;
        this.arg0 = l;
        this.arg1 = storageInfo;
    }

    @Override
    public final Object invoke(Object obj, Object arg1, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScope settingsGroup = (androidx.compose.foundation.layout.ColumnScope) obj;
                    v0.f0_2 composer = (v0.f0_2) arg1;
                    int intValue = ((Number) obj2).intValue();
                    Intrinsics.checkNotNullParameter(settingsGroup, "$this$SettingsGroup");
                    // Drawing is skipped only when the flags masked with 17 equal 16 and
                    // composer.B() returns true, in which case composer.T() runs instead.
                    if ((intValue & 17) != 16 || !composer.B()) {
                        String stringRes = la.c0_2.f0(R.string.storage_vm_total_label, composer);
                        // The same sectionGap value pads both the label and the total text, so
                        // changing it moves both.
                        float f10 = Dimens2.sectionGap;
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier paddingEdges = w.c_2.C(modifier, f10, f10, f10, 0.0f, 8);
                        androidx.compose.ui.text.TextStyle button = TextStyles.Button;
                        // The label and the total take separate colors from the same
                        // statusPalette: labelColor here and valueColor below.
                        s0.w3_2.b(stringRes, paddingEdges, StatusColors.statusPalette(composer).labelColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, button, composer, 0, 0, 131064);
                        Long l = this.arg0;
                        String formatStorageValue = AddressUtil.formatStorageValue(l, composer);
                        androidx.compose.ui.Modifier testTag = m2.h0_2.w(w.c_2.z(modifier, f10, Dimens2.smallGap), "storage.total");
                        androidx.compose.ui.text.TextStyle success = TextStyles.Success;
                        s0.w3_2.b(formatStorageValue, testTag, StatusColors.statusPalette(composer).valueColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, success, composer, 0, 0, 131064);
                        // The null check comes first, so unboxing l cannot throw. Totals of null
                        // or 0 show no bar, while 1 or more draw it from arg1.
                        if (l != null && l > 0L) {
                            AddressUtil.storageTotalBar(this.arg1, composer, 0);
                        }
                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                    v0.f0_2 composer2 = (v0.f0_2) arg1;
                    int intValue = ((Number) obj2).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((intValue & 17) != 16 || !composer2.B()) {
                        StorageUsageSnapshot storageInfo = this.arg1;
                        // The nested kind-0 instance gets the same total and snapshot and is
                        // passed through f1.m_2.d with a fixed integer key.
                        MineUiKt.SettingsGroup(null, f1.m_2.d(-368212112, new StorageTotalLambda(this.arg0, storageInfo, 0), composer2), composer2, 48, 1);
                    } else {
                        composer2.T();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
