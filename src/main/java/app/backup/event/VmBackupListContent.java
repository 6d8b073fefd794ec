/*
 * Draws pieces of the backup list from a three-argument call of scope, composer and flag bits,
 * with the integer kind choosing the piece: the no-instances text, the existing-backups section
 * header, the empty-state card, or the restore-new row. The four public constants hold one
 * instance per kind, and VmBackupListComposables and RestoreNewRowComposable wrap them in f1.g_2
 * values. Each branch draws unless a flag test and the composer's B() both point the other way, in
 * which case it calls T() on the composer instead.
 */
package app.backup.event;

import app.core.IconFactory;
import app.style.StatusColors;
import app.style.TextStyles;
import app.ui.feedback.ErrorView;
import app.vmos.ui.UiHelpers;
import app.icons.VmHelpers;

import background.AddressUtil;

import com.galtator.gcb.R;

import s0.w3_2;

import v0.f0_2;
import app.runtime2.j1_2;

import androidx.compose.foundation.layout.RowScope;

import za.j_2;

public final class VmBackupListContent implements ya.f_2 {
    /**
     * Values 0 through 2 pick their own branch; 3 and any other value fall to the default
     * restore-new row.
     */
    public final int kind;

    public static final VmBackupListContent NO_INSTANCES_ROW = new VmBackupListContent(0);
    public static final VmBackupListContent EXISTING_SECTION_HEADER = new VmBackupListContent(1);
    public static final VmBackupListContent EMPTY_STATE_ITEM = new VmBackupListContent(2);
    public static final VmBackupListContent RESTORE_NEW_ROW = new VmBackupListContent(3);

    public VmBackupListContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        f0_2 composer2;
        f0_2 composer3;
        int intValue;
        String s;
        String s2;
        switch (this.kind) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                composer3 = (f0_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                j_2.g(rowScope, "$this$VmListRow");
                // Worked values: flags 0 give 0 and flags 17 give 17, so both draw; only flags
                // with bit 16 set and bit 1 clear, such as 16 itself, leave the choice to
                // composer3.B(), where true leads to composer3.T().
                if ((iIntValue & 17) != 16 || !composer3.B()) {
                    String s3 = UiHelpers.getStringRes(R.string.feature_vmbackup_no_instances, composer3);
                    // The no-instances text uses the secondary text colour and the Badge style;
                    // the other arguments are passed as nulls, zeros and false.
                    w3_2.b(s3, null, StatusColors.current(composer3).secondaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.Badge, composer3, 0, 0, 131066);
                } else {
                    composer3.T();
                }
                break;
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                composer3 = (f0_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                j_2.g(lazyItemScope, "$this$item");
                if ((iIntValue2 & 17) != 16 || !composer3.B()) {
                    AddressUtil.SectionHeader(UiHelpers.getStringRes(R.string.feature_vmbackup_section_existing, composer3), null, null, composer3, 0, 6);
                } else {
                    composer3.T();
                }
                break;
            case 2:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                composer2 = (f0_2) obj2;
                intValue = ((Number) obj3).intValue();
                j_2.g(lazyItemScope2, "$this$item");
                if ((intValue & 17) != 16 || !composer2.B()) {
                    composer2.Z(-614669236);
                    composer2.Z(-265222189);
                    androidx.compose.ui.graphics.painter.Painter painter = IconFactory.loadPainter(R.drawable.core_designsystem_ic_restore, composer2, 54, false, false);
                    s = UiHelpers.getStringRes(R.string.feature_vmbackup_empty_title, composer2);
                    s2 = UiHelpers.getStringRes(R.string.feature_vmbackup_empty_desc, composer2);
                    // The card gets the restore icon, the empty title and description strings, and
                    // a modifier built from Modifier.Companion with 1.0f and the string
                    // "backup.empty".
                    ErrorView.ErrorCard(painter, s, m2.h0_2.w(w.c2_2.e(androidx.compose.ui.Modifier.Companion, 1.0f), "backup.empty"), s2, false, composer2, 384, 16);
                } else {
                    composer2.T();
                }
                break;
            default:
                RowScope rowScope2 = (RowScope) obj;
                f0_2 compose = (f0_2) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                j_2.g(rowScope2, "$this$VmListRow");
                // If bits 2 and 4 are both clear, the scope has not been classified yet:
                // compose.f(rowScope2) true adds 4, false adds 2. Starting from flags 16, a false
                // result gives 18, which the next test treats like the other branches' 16.
                if ((iIntValue3 & 6) == 0) {
                    iIntValue3 |= compose.f(rowScope2) ? 4 : 2;
                }
                // Draws unless (flags & 19) equals 18 and compose.B() is true; flags 18 give 18
                // and may skip, while flags 20 (after 4 was added) give 16 and always draw.
                if ((iIntValue3 & 19) != 18 || !compose.B()) {
                    compose.Z(-1250994522);
                    compose.Z(-265222189);
                    VmHelpers.drawIconWithTint(IconFactory.loadPainter(R.drawable.core_designsystem_ic_plus, compose, 54, false, false), null, StatusColors.current(compose).accent, false, compose, 0, 10);
                    // RowScope.weight with 1.0f and fill true gives the text column whatever width
                    // the row has left after the plus icon.
                    androidx.compose.ui.Modifier weightedModifier = rowScope2.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicyA = w.u_2.a(w.i_2.c, l1.b_2.Z, compose, 0);
                    int iHashCode = Long.hashCode(compose.T);
                    j1_2 compositionLocalMapL = compose.l();
                    androidx.compose.ui.Modifier modifierC = l1.a_2.c(weightedModifier, compose);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 composeNodeFactory = l2.g_2.b;
                    // Node set-up order: the factory goes to compose.k only when compose.S is
                    // true, otherwise compose.n0() runs; then the measure policy,
                    // composition-local map, hash of compose.T and modifier are attached through
                    // the l2.g_2 slots before any child is emitted.
                    compose.d0();
                    if (compose.S) {
                        compose.k(composeNodeFactory);
                    } else {
                        compose.n0();
                    }
                    v0.p_2.J(columnMeasurePolicyA, compose, l2.g_2.f);
                    v0.p_2.J(compositionLocalMapL, compose, l2.g_2.e);
                    v0.p_2.J(Integer.valueOf(iHashCode), compose, l2.g_2.g);
                    v0.p_2.F(compose, l2.g_2.h);
                    v0.p_2.J(modifierC, compose, l2.g_2.d);
                    // The title and hint are emitted between the node set-up and compose.p(true),
                    // so they are children of the weighted column.
                    String s4 = UiHelpers.getStringRes(R.string.feature_vmbackup_restore_new, compose);
                    w3_2.b(s4, null, StatusColors.current(compose).primaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.Badge, compose, 0, 0, 131066);
                    String s5 = UiHelpers.getStringRes(R.string.feature_vmbackup_restore_new_hint, compose);
                    // The hint differs from the title only in secondary colour and Button style.
                    w3_2.b(s5, null, StatusColors.current(compose).secondaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.Button, compose, 0, 0, 131066);
                    compose.p(true);
                } else {
                    compose.T();
                }
                break;
        }
        // Every kind returns ka.r_2.a; the drawing happens as a side effect on the composer.
        return ka.r_2.a;
    }
}
