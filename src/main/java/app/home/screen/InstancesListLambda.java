/*
 * Renders the per-instance storage section from a StorageUsageSnapshot, with kind chosen by the
 * caller. Kind 0 lists every VmStorageUsage in the snapshot as a row, or a single placeholder row
 * when the list is empty. Any other kind emits the section header and a SettingsGroup whose
 * content is a new kind-0 instance. That instance shares the same snapshot and the
 * LambdaDispatcher that each row receives.
 */
package app.home.screen;

import io.sentry.config.MineUiKt;

import app.ui.util.UiHelpers;

import app.vm.model.StorageUsageSnapshot;
import app.vm.model.VmStorageUsage;

import app.solvoza.LambdaDispatcher;

import background.AddressUtil;

import com.galtator.gcb.R;

import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import util.format.SizeAndDurationFormat;

public final class InstancesListLambda implements Function3 {
    public final int kind;
    public final StorageUsageSnapshot storageInfo;
    public final LambdaDispatcher lambdaDispatcher;

    public InstancesListLambda(StorageUsageSnapshot storageInfo, LambdaDispatcher lambdaDispatcher, int kind) {
        this.kind = kind;
        this.storageInfo = storageInfo;
        this.lambdaDispatcher = lambdaDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope settingsGroup = (androidx.compose.foundation.layout.ColumnScope) obj;
                v0.f0_2 composer = (v0.f0_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(settingsGroup, "$this$SettingsGroup");
                // The body is skipped only when the flags masked with 17 equal 16 and composer.B()
                // is true; composer.T() then runs instead.
                if ((intValue & 17) != 16 || !composer.B()) {
                    List<?> list = this.storageInfo.instances;
                    if (list.isEmpty()) {
                        // Each branch opens with composer.Z and its own constant. Both fall
                        // through to the single composer.p(false) after the if/else, so the two
                        // calls stay paired whichever branch runs.
                        composer.Z(-918238897);
                        // With no instances, a single row shows the empty label and a size
                        // formatted from zero bytes.
                        UiHelpers.listItem(la.c0_2.f0(R.string.storage_instances_empty, composer), null, SizeAndDurationFormat.formatBytes(0L), null, false, null, null, 0L, 0L, false, false, null, composer, 24576, 0, 4074);
                    } else {
                        composer.Z(-917976761);
                        int index = 0;
                        for (Object instance : list) {
                            int next = index + 1;
                            // index only goes negative if it wraps past Integer.MAX_VALUE. In that
                            // case throwIndexOverflow is called, and throw null raises a
                            // NullPointerException should that helper return.
                            if (index < 0) {
                                ErrorHelper.throwIndexOverflow();
                                throw null;
                            }
                            VmStorageUsage vmStorageUsage = (VmStorageUsage) instance;
                            // index > 0 is false for the first row and true for each later one;
                            // for example, three instances pass false, true, true.
                            AddressUtil.instanceRow(vmStorageUsage, this.lambdaDispatcher, index > 0, composer, 0);
                            index = next;
                        }
                    }
                    composer.p(false);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                v0.f0_2 composer2 = (v0.f0_2) obj2;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((((Number) obj3).intValue() & 17) != 16 || !composer2.B()) {
                    AddressUtil.sectionHeader(la.c0_2.f0(R.string.storage_instances_section, composer2), null, null, composer2, 0, 6);
                    // The content is a kind-0 instance over the same snapshot and dispatcher,
                    // passed through f1.m_2.d with a fixed integer key.
                    MineUiKt.SettingsGroup(null, f1.m_2.d(-985233319, new InstancesListLambda(this.storageInfo, this.lambdaDispatcher, 0), composer2), composer2, 48, 1);
                } else {
                    composer2.T();
                }
                return Unit.INSTANCE;
        }
    }
}
