/*
 * Draws the transfer parts of the files list from one Function3, chosen by the variant field.
 * Variant 0 shows a section header and a one-line summary counting finished, failed and skipped
 * tasks. Variant 1 draws one row per task. Any other variant, such as the 2 used by
 * FilesListContent, wraps a variant 1 instance in a card. All variants read the task list from the
 * same state object, so the summary and the rows describe the same list.
 */
package app.gallarel;

import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import app.insets.CardScope;
import app.insets.PaddingModifiers;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.modifier.ModifierCompanion;
import app.runtime.ComposableLambdas;
import app.runtime2.Composer;
import app.style.Dimens;
import app.style.StatusColors;
import app.style.TextStyles;
import app.tags.ModifierTags;
import app.text.TextComposables;
import androidx.compose.ui.text.TextStyle;
import app.ui.UiComponentsKt;
import app.vm.model.BackupIdle;
import app.vm.model.Failed;
import app.vm.model.TransferTask;
import background.AddressUtil;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TransfersSection implements Function3 {
    public final int variant;
    public final GallaRelUiState state;

    /**
     * The variant comes second here, the reverse of FilesSection's three-argument constructor.
     */
    public TransfersSection(GallaRelUiState gallaRelUiState, int i) {
        this.variant = i;
        this.state = gallaRelUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The body is skipped when the flags mark the item scope unchanged and the
                // composer allows skipping.
                if ((iIntValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The section title appears whenever this item is composed; FilesListContent adds
                // the item only when tasks exist.
                String stringWithArgs = UiComponentsKt.getString(R.string.feature_gallarel_section_transfers, composer);
                int iIntValue4 = 0;
                AddressUtil.sectionHeader(stringWithArgs, null, null, composer, 0, 6);
                List tasks = this.state.tasks;
                boolean z = tasks instanceof Collection;
                // finished transfers that were not skipped
                int iIntValue2;
                if (z && tasks.isEmpty()) {
                    iIntValue2 = 0;
                } else {
                    iIntValue2 = 0;
                    for (Object task : tasks) {
                        TransferTask transferTask = (TransferTask) task;
                        // A task counts here when its progress equals BackupIdle and it is not
                        // skipped. The overflow check fires only after Integer.MAX_VALUE matches.
                        if (transferTask.progress.equals(BackupIdle.INSTANCE) && !transferTask.skipped && ++iIntValue2 < 0) {
                            ErrorHelper.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                Integer numValueOf = Integer.valueOf(iIntValue2);
                int iIntValue3;
                if (z && tasks.isEmpty()) {
                    iIntValue3 = 0;
                } else {
                    iIntValue3 = 0;
                    for (Object task : tasks) {
                        // Failed tasks are counted whether or not they are skipped, so one skipped
                        // failure adds to both this count and the skipped count.
                        if (((TransferTask) task).progress instanceof Failed && ++iIntValue3 < 0) {
                            ErrorHelper.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                Integer numValueOf2 = Integer.valueOf(iIntValue3);
                if (!z || !tasks.isEmpty()) {
                    for (Object task : tasks) {
                        // Only the skipped flag matters here. Example: tasks that are idle, idle
                        // and skipped, and failed give 1 finished, 1 failed and 1 skipped.
                        if (((TransferTask) task).skipped && ++iIntValue4 < 0) {
                            ErrorHelper.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // The three counts fill the result string in the order finished, failed, skipped;
                // changing the order here changes what each placeholder shows.
                String stringWithArgs2 = UiComponentsKt.getStringWithArgs(R.string.feature_gallarel_result, new Object[]{numValueOf, numValueOf2, Integer.valueOf(iIntValue4)}, composer);
                TextStyle textStyle = TextStyles.Button;
                long textColor = StatusColors.statusPalette(composer).textColor;
                float f = Dimens.spacingNormal;
                // The files.result.summary tag lets tests find this line.
                TextComposables.Text(stringWithArgs2, ModifierTags.testTag(PaddingModifiers.paddingXY$default(ModifierCompanion.INSTANCE, f, 0.0F, 2), "files.result.summary"), textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.layout.BoxScope cardScope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$VmList");
                if ((iIntValue5 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                int i3 = 0;
                // Rows follow the task list order, and the second argument is false only for the
                // first task. The index check throws if the position wraps negative.
                for (Object obj4 : this.state.tasks) {
                    int iceil = i3 + 1;
                    if (i3 < 0) {
                        ErrorHelper.throwIndexOverflow();
                        throw null;
                    }
                    BootPropertiesContinuation.TransferRow((TransferTask) obj4, i3 > 0, composer2, 0);
                    i3 = iceil;
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((iIntValue6 & 17) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The card content is a new variant 1 instance built on the same state, so its
                // rows match the summary item placed above it.
                io.sentry.config.a_2.q(null, ComposableLambdas.composableLambda(1720901921, new TransfersSection(this.state, 1), composer3), composer3, 48, 1);
                return Unit.INSTANCE;
        }
    }
}
