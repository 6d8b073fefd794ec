/*
 * Row body that RomPickerItem hands to VmSelectableRow: l unpacks a RowScope, a Boolean, the
 * composer and a flag int, then either calls composer.T() or builds the layout in
 * ComposableColumn. That layout is a column taking the row's spare width, holding a title row with
 * an optional recommended tag, followed by the romExtraInfo subtitle.
 */
package app.vmcreate;

import com.galtator.gcb.R;

import app.core.ComposeOutlines;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.TextStyles;
import app.vm.model.RomCatalogEntry;
import app.vm2.FileHelpers;
import kotlin.Unit;
import s0.w3_2;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function4;
import za.Intrinsics;

/** Content of one selectable ROM row: a title with the Android version (or a
 *  generic label), an optional recommended tag, and a subtitle with the ROM
 *  details. */
public final class RomRowContent implements ya.g_2 {
    public final RomCatalogEntry rom;
    public final boolean selected;

    public RomRowContent(RomCatalogEntry rom, boolean selected) {
        this.rom = rom;
        this.selected = selected;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        RowScope rowScope = (RowScope) obj;
        ((Boolean) obj2).getClass();
        v0.f0_2 composer = (v0.f0_2) obj3;
        int intValue = ((Number) obj4).intValue();
        RomCatalogEntry romCatalogEntry = this.rom;
        String androidVersion = romCatalogEntry.androidVersion;
        Intrinsics.g(rowScope, "$this$VmSelectableRow");
        // When bits 1 and 2 of intValue are both clear, 4 or 2 is added from composer.f(rowScope);
        // composer.B() is consulted only if the result masked with 0x83 equals 130, e.g. 128 with
        // f false gives 130.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(rowScope) ? 4 : 2) : intValue) & 0x83) == 130 && composer.B()) {
            composer.T();
        } else {
            la.c0_2.a(androidVersion, composer, 0);
            ComposableColumn(rowScope, composer, androidVersion, romCatalogEntry);
        }
        return Unit.INSTANCE;
    }

    private void ComposableColumn(RowScope rowScope, v0.f0_2 composer, String androidVersion, RomCatalogEntry romCatalogEntry) {
        // Weight 1 with fill true makes the column take the space left in the row after its
        // unweighted siblings.
        androidx.compose.ui.Modifier weighted = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
        androidx.compose.runtime.Applier applier = composer.a;
        int hash = Long.hashCode(composer.T);
        v0.j1_2 compositionLocalMap = composer.l();
        androidx.compose.ui.Modifier modifierToNode = l1.a_2.c(weighted, composer);
        l2.h_2.B0.getClass();
        kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
        composer.d0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.n0();
        }
        kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
        v0.p_2.J(columnPolicy, composer, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setLocalMap = l2.g_2.e;
        v0.p_2.J(compositionLocalMap, composer, setLocalMap);
        kotlin.jvm.functions.Function2 setHash = l2.g_2.g;
        v0.p_2.J(Integer.valueOf(hash), composer, setHash);
        kotlin.jvm.functions.Function1 setCompositeKeyHash = l2.g_2.h;
        v0.p_2.F(composer, setCompositeKeyHash);
        kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
        v0.p_2.J(modifierToNode, composer, setModifier);
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = w.x1_2.a(w.i_2.g(Dimens2.itemSpacing), l1.b_2.X, composer, 48);
        int hash2 = Long.hashCode(composer.T);
        v0.j1_2 compositionLocalMap2 = composer.l();
        androidx.compose.ui.Modifier modifierToNode2 = l1.a_2.c(androidx.compose.ui.Modifier.Companion, composer);
        composer.d0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.n0();
        }
        v0.p_2.J(rowPolicy, composer, setMeasurePolicy);
        v0.p_2.J(compositionLocalMap2, composer, setLocalMap);
        // ComposeOutlines.setCompositeHash takes the place of the two v0.p_2 hash and key calls
        // made for the outer node, here with hash2.
        ComposeOutlines.setCompositeHash(hash2, composer, setHash, composer, setCompositeKeyHash);
        v0.p_2.J(modifierToNode2, composer, setModifier);
        // If hb.i_2.h0 returns true for androidVersion, nothing is formatted and the title is
        // feature_vmcreate_rom_label; otherwise a value such as "14" fills
        // feature_vmcreate_rom_android_version.
        String androidVersionText = hb.i_2.h0(androidVersion) ? null : androidVersion;
        composer.Z(-1971805659);
        String verCode = androidVersionText != null ? la.c0_2.g0(R.string.feature_vmcreate_rom_android_version, new Object[]{androidVersionText}, composer) : null;
        composer.p(false);
        composer.Z(-1971807812);
        String versionText = verCode == null ? la.c0_2.f0(R.string.feature_vmcreate_rom_label, composer) : verCode;
        composer.p(false);
        androidx.compose.ui.text.TextStyle titleStyle = TextStyles.rowTitle;
        // The title color comes from FileHelpers.selectableTitleColor with the selected flag given
        // at construction.
        w3_2.b(versionText, null, FileHelpers.selectableTitleColor(this.selected, composer), null, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
        composer.Z(-1971789373);
        // The tag sits in the inner row after the title and appears only for entries with
        // recommended set.
        if (romCatalogEntry.recommended) {
            RomPickerUi.RecommendedTag(0, composer);
        }
        composer.p(false);
        // This composer.p(true) matches the inner row opened above; the subtitle comes after it
        // and before the final p(true), which matches the outer column.
        composer.p(true);
        String d = RomPickerUi.romExtraInfo(romCatalogEntry, composer);
        androidx.compose.ui.text.TextStyle subtitleStyle = TextStyles.rowSubtitle;
        long j = StatusColors.statusPalette(composer).secondaryText;
        w3_2.b(d, null, j, null, 0L, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960, 110586);
        composer.p(true);
    }
}
