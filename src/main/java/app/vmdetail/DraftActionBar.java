/*
 * Draws the settings-draft action area from a SynoTixUiState. An outer node holds an inner node
 * with the cancel and save buttons, spaced by Dimens.DefaultSpacing, and below that the save-block
 * reason when one applies. Both buttons send into the same onEvent, wrapped as EventCallback 14
 * for cancel and 15 for save, and the composer keeps them between runs.
 */
package app.vmdetail;

import actions.RecomposeCallback;

import callbacks.EventCallback;

import com.galtator.gcb.R;

import designsystem.Buttons;

import theme.Dimens;

import app.runtime2.j1_2;
import app.runtime2.o1_2;

import synotix.SaveBlockReason;
import synotix.SynoTixUiState;

import w.c2_2;
import w.x1_2;
import androidx.compose.ui.layout.MeasurePolicy;

/** 设置草稿底栏：取消按钮、保存主按钮与校验阻断原因。 */
public abstract class DraftActionBar {
    /**
     * Width given to the cancel button's modifier; the save button instead gets weight 1 and takes
     * the rest of the inner node.
     */
    public static final float CANCEL_BUTTON_WIDTH;

    static {
        CANCEL_BUTTON_WIDTH = 108;
    }

    public static final void DraftActionBarContent(SynoTixUiState draft, ya.c_2 onEvent, v0.f0_2 composer,
            int changed) {
        SaveBlockReason saveBlock = draft.saveBlock;
        boolean saving = draft.saving;
        composer.b0(375900013);
        // dirty ORs 4 or 2 for draft and 32 or 16 for onEvent into changed. With changed 0 and
        // both checks false, dirty is 18 and 18 & 0x13 is 18, so the body may be skipped if
        // composer.B() agrees. With draft's check true, dirty is 20 and 20 & 0x13 is 16, so the
        // body runs.
        int dirty = (composer.h(draft) ? 4 : 2) | changed | (composer.h(onEvent) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = c2_2.e(modifier, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            j1_2 columnLocals = composer.l();
            androidx.compose.ui.Modifier columnMaterialized = l1.a_2.c(columnModifier, composer);
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
            v0.p_2.J(columnPolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = l2.g_2.e;
            v0.p_2.J(columnLocals, composer, setLocals);
            Integer columnKey = columnKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = l2.g_2.g;
            v0.p_2.J(columnKey, composer, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = l2.g_2.h;
            v0.p_2.F(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
            v0.p_2.J(columnMaterialized, composer, setModifier);
            androidx.compose.ui.Modifier rowModifier = c2_2.e(modifier, 1.0F);
            MeasurePolicy rowPolicy = x1_2.a(w.i_2.g(Dimens.DefaultSpacing), l1.b_2.X, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            j1_2 rowLocals = composer.l();
            androidx.compose.ui.Modifier rowMaterialized = l1.a_2.c(rowModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            v0.p_2.J(rowPolicy, composer, setMeasurePolicy);
            v0.p_2.J(rowLocals, composer, setLocals);
            org.bouncycastle.jcajce.provider.digest.a_2.u(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            v0.p_2.J(rowMaterialized, composer, setModifier);
            String cancelLabel = la.c0_2.f0(R.string.feature_synotix_cancel, composer);
            composer.Z(-588319716);
            // This is exactly 32 only when onEvent's check was true and changed sets no other bit
            // in 0x70; only then, or when the slot holds v0.j_2.a, are the two callbacks rebuilt.
            int onEventBits = dirty & 0x70;
            int cancelChanged = onEventBits == 32 ? 1 : 0;
            Object cancelCallback = composer.N();
            Object empty = v0.j_2.a;
            if (cancelChanged != 0 || cancelCallback == empty) {
                cancelCallback = new EventCallback(14, onEvent);
                composer.k0(cancelCallback);
            }
            ya.a_2 onCancel = (ya.a_2) cancelCallback;
            composer.p(false);
            DraftActionWidgets.DraftCancelButton(cancelLabel, onCancel,
                    m2.h0_2.w(c2_2.p(modifier, DraftActionBar.CANCEL_BUTTON_WIDTH), "management.draft.cancel"), !saving,
                    composer, 384);
            // The resource is picked on every run, so the label shows the saving string while
            // draft.saving is true and the save string once it is false again.
            String saveLabel = la.c0_2.f0(
                    saving ? R.string.feature_synotix_draft_saving : R.string.feature_synotix_draft_save,
                    composer);
            composer.Z(-588307180);
            int saveChanged = onEventBits == 32 ? 1 : 0;
            Object saveCallback = composer.N();
            if (saveChanged != 0 || saveCallback == empty) {
                saveCallback = new EventCallback(15, onEvent);
                composer.k0(saveCallback);
            }
            ya.a_2 onSave = (ya.a_2) saveCallback;
            composer.p(false);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // The boolean handed to PrimaryButton is true only when no save runs and saveBlock is
            // null; e.g. saving false with a non-null saveBlock makes it false, and the reason is
            // shown instead.
            Buttons.PrimaryButton(saveLabel, onSave, m2.h0_2.w(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), "management.draft.save"),
                    !saving && saveBlock == null, composer, 0, 8);
            composer.p(true);
            composer.Z(1674607707);
            // The reason stays hidden during a save even when saveBlock is set, and it is placed
            // after the inner node inside the outer one.
            if (!saving && saveBlock != null) {
                DraftActionWidgets.DraftSaveBlockReason(saveBlock.messageRes, "management.draft.reason", composer, 48);
            }
            composer.p(false);
            composer.p(true);
        }
        // When the composer yields a scope, that scope gets a RecomposeCallback with the same
        // draft, onEvent and changed, so a rerun uses these arguments.
        o1_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new RecomposeCallback(draft, onEvent, changed, 21);
        }
    }
}
