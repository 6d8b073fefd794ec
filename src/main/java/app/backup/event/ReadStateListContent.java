/*
 * Section bodies for the backup screen's lists, with $kind picking what invoke draws. Kind 1 draws
 * the header from feature_vmbackup_section_new and wraps kind 0, the list of VM instances, in a
 * SettingsGroup; kind 3 wraps kind 2, the list of saved backups with their actions, the same way;
 * any other kind draws the progress card through ReadStateComponents.ProgressItem. Every kind
 * takes a scope, the Composer and a change mask, reads from $state, sends events through $onEvent
 * and returns Unit.
 */
package app.backup.event;

import app.insets.CardScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.runtime.ComposableLambdas;
import app.runtime2.ComposerEmpty2;
import app.runtime2.Composer;
import app.vm.model.BackupRecord;
import app.vm.model.VmInstance;
import app.vmos.ui.UiHelpers;
import background.AddressUtil;
import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import io.sentry.config.MineUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ReadStateListContent implements Function3 {
    public final int $kind;
    public final VmBackupUiState $state;
    public final Function1 $onEvent;

    public ReadStateListContent(VmBackupUiState state, Function1 onEvent, int kind) {
        this.$kind = kind;
        this.$state = state;
        this.$onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$kind) {
            case 0:
                androidx.compose.foundation.layout.BoxScope cardScope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$VmList");
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    composer.startGroup(263333848);
                    // An empty instance list shows the single noInstancesRow card; the loop below
                    // then draws nothing.
                    if (this.$state.instances.isEmpty()) {
                        MineUiKt.ClickableCard(null, false, null, false, 0L, 0.0f, 0.0f, 0.0f, VmBackupListComposables.noInstancesRow, composer, 100663344, 253);
                    }
                    composer.endGroup(false);
                    int index = 0;
                    for (Object item : this.$state.instances) {
                        final int n = index + 1;
                        Function0 seperated = null;
                        // Index counts up from 0, so it turns negative only after passing
                        // Integer.MAX_VALUE, which throws instead of drawing a row with a wrapped
                        // index.
                        if (index < 0) {
                            ErrorHelper.throwIndexOverflow();
                            throw null;
                        }
                        final VmInstance vmInstance = (VmInstance) item;
                        // Only a running VM gets a click handler; for any other status seperated
                        // stays null and the row card has no click action.
                        final boolean running = vmInstance.status.isRunning();
                        // False for the first row and true for every later row; passed as
                        // ClickableCard's second argument, the same slot BackupActions fills with
                        // its flag.
                        final boolean selected = index > 0;
                        composer.startGroup(263352929);
                        if (running) {
                            composer.startGroup(-876548004);
                            // A new VmBackupClickAction is remembered when onEvent changes, the
                            // row's VmInstance is a different object, or nothing is stored yet.
                            final boolean changed = composer.changed(this.$onEvent) | composer.changedInstance(vmInstance);
                            Object obj5 = composer.rememberedValue();
                            if (changed || obj5 == ComposerEmpty2.EMPTY) {
                                obj5 = new VmBackupClickAction(ya.c_2.of(this.$onEvent), vmInstance, 0);
                                composer.updateRememberedValue(obj5);
                            }
                            seperated = (Function0) obj5;
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        // The row body is VmListRowContent kind 0 with $enabled set to running, so
                        // the icon, subtitle and chevron follow the same status as the click
                        // handler.
                        MineUiKt.ClickableCard(null, selected, seperated, false, 0L, 0.0f, 0.0f, 0.0f, ComposableLambdas.composableLambda(-973349675, new VmListRowContent(running, vmInstance, 0), composer), composer, 100663296, 249);
                        index = n;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    AddressUtil.sectionHeader(UiHelpers.getStringRes(R.string.feature_vmbackup_section_new, composer2), null, null, composer2, 0, 6);
                    // The same state and onEvent are passed down to a kind 0 object built here,
                    // which draws the instance list inside the group.
                    MineUiKt.SettingsGroup(null, ComposableLambdas.composableLambda(-2024684694, new ReadStateListContent(this.$state, this.$onEvent, 0), composer2), composer2, 48, 1);
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.layout.BoxScope cardScope2 = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$VmList");
                if ((intValue3 & 17) == 16 && composer3.skipping()) {
                    composer3.skipToGroupEnd();
                }
                else {
                    int index2 = 0;
                    // An empty backup list draws nothing in this group, unlike the instance list,
                    // which shows a placeholder.
                    for (Object item2 : this.$state.backups) {
                        final int n2 = index2 + 1;
                        if (index2 < 0) {
                            ErrorHelper.throwIndexOverflow();
                            throw null;
                        }
                        final BackupRecord backupRecord = (BackupRecord) item2;
                        final boolean selected2 = index2 > 0;
                        composer3.startGroup(-876460485);
                        // Each backup gets two remembered callbacks, each in its own group and
                        // keyed on onEvent and the record: kind 0 sends RequestRestore, kind 1
                        // RequestDelete.
                        final boolean changed2 = composer3.changed(this.$onEvent) | composer3.changedInstance(backupRecord);
                        Object obj6 = composer3.rememberedValue();
                        if (changed2 || obj6 == ComposerEmpty2.EMPTY) {
                            obj6 = new ReadStateItemAction(this.$onEvent, backupRecord, 0);
                            composer3.updateRememberedValue(obj6);
                        }
                        final Function0 function0 = (Function0) obj6;
                        composer3.endGroup(false);
                        composer3.startGroup(-876457606);
                        final boolean changed3 = composer3.changed(this.$onEvent) | composer3.changedInstance(backupRecord);
                        Object obj7 = composer3.rememberedValue();
                        if (changed3 || obj7 == ComposerEmpty2.EMPTY) {
                            obj7 = new ReadStateItemAction(this.$onEvent, backupRecord, 1);
                            composer3.updateRememberedValue(obj7);
                        }
                        final Function0 seperatedRestorePointName = (Function0) obj7;
                        composer3.endGroup(false);
                        // The restore callback goes in BackupActions' third argument and the
                        // delete callback in its fourth; selected2 is false only for the first
                        // backup.
                        ReadStateComponents.BackupActions(backupRecord, selected2, function0, seperatedRestorePointName, composer3, 0);
                        index2 = n2;
                    }
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue4 & 17) == 16 && composer4.skipping()) {
                    composer4.skipToGroupEnd();
                }
                else {
                    // No section header is drawn here, unlike kind 1.
                    MineUiKt.SettingsGroup(null, ComposableLambdas.composableLambda(-743251752, new ReadStateListContent(this.$state, this.$onEvent, 2), composer4), composer4, 48, 1);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.BoxScope cardScope3 = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope3, "$this$VmList");
                if ((intValue5 & 17) == 16 && composer5.skipping()) {
                    composer5.skipToGroupEnd();
                }
                else {
                    // The progress card reads state.progress itself; this branch adds nothing
                    // around it.
                    ReadStateComponents.ProgressItem(this.$state, this.$onEvent, composer5, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
