/*
 * Builds the backups and ROM rows of a storage section from one StorageUsageSnapshot. The
 * one-argument constructor gives kind 0, which emits the two list items inside a settings group.
 * The two-argument constructor gives kind 1, which emits a section header followed by a
 * SettingsGroup. That group's content is a fresh kind-0 instance over the same snapshot, so a
 * kind-1 instance creates its own kind-0 content.
 */
package app.home.screen;

import app.boot.PopBackStackAction;

import io.sentry.config.MineUiKt;

import app.ui.util.UiHelpers;

import app.vm.model.StorageUsageSnapshot;

import background.AddressUtil;

import com.galtator.gcb.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BackupsLambda implements Function3 {
    public final int kind;
    public final StorageUsageSnapshot storageInfo;

    public BackupsLambda(StorageUsageSnapshot storageInfo) {
        this.kind = 0;
        this.storageInfo = storageInfo;
    }

    public BackupsLambda(StorageUsageSnapshot storageInfo, PopBackStackAction popBackStackAction) {
        this.kind = 1;
        this.storageInfo = storageInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope settingsGroup = (androidx.compose.foundation.layout.ColumnScope) obj;
                v0.f0_2 composer = (v0.f0_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(settingsGroup, "$this$SettingsGroup");
                // The body runs unless the flags masked with 17 equal 16 and composer.B() returns
                // true, in which case composer.T() is called instead. For example, intValue 16
                // gives 16 & 17 = 16 and defers to B(), while 17 gives 17 and always draws.
                if ((intValue & 17) != 16 || !composer.B()) {
                    String stringRes = la.c0_2.f0(R.string.storage_backups_label, composer);
                    StorageUsageSnapshot storageInfo = this.storageInfo;
                    // Both sizes come from the same snapshot and are formatted through
                    // AddressUtil.formatStorageValue. The test tags "storage.backups" and
                    // "storage.roms" identify the two rows.
                    String backups = AddressUtil.formatStorageValue(storageInfo.backupBytes, composer);
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    UiHelpers.listItem(stringRes, m2.h0_2.w(modifier, "storage.backups"), backups, null, false, null, null, 0L, 0L, false, false, null, composer, 24624, 0, 3976);
                    String romsLabel = la.c0_2.f0(R.string.storage_roms_label, composer);
                    String roms = AddressUtil.formatStorageValue(storageInfo.romBytes, composer);
                    UiHelpers.listItem(romsLabel, m2.h0_2.w(modifier, "storage.roms"), roms, null, false, null, null, 0L, 0L, false, false, null, composer, 48, 0, 4088);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                v0.f0_2 composer2 = (v0.f0_2) obj2;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((((Number) obj3).intValue() & 17) != 16 || !composer2.B()) {
                    AddressUtil.sectionHeader(la.c0_2.f0(R.string.storage_categories_section, composer2), null, null, composer2, 0, 6);
                    // The nested content is a kind-0 BackupsLambda over the same snapshot, passed
                    // through f1.m_2.d together with a fixed integer key.
                    MineUiKt.SettingsGroup(null, f1.m_2.d(1269058872, new BackupsLambda(this.storageInfo), composer2), composer2, 48, 1);
                } else {
                    composer2.T();
                }
                return Unit.INSTANCE;
        }
    }
}
