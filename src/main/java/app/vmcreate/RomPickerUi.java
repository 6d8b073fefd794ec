/*
 * Compose building blocks for the ROM picker, each taking a composer and an int of bit flags.
 * RomListCard hands a composable built from AppsTab(2) to io.sentry.config.a_2.r, and
 * RomPickerItem wraps a RomRowContent body in FileHelpers.VmSelectableRow; that body uses
 * RecommendedTag and romExtraInfo. Each composable ends by storing a lambda built from its own
 * arguments in the d field of the composer.s() result when that is not null, while romExtraInfo
 * returns the subtitle string.
 */
package app.vmcreate;

import com.galtator.gcb.R;

import java.util.ArrayList;
import java.util.Collection;

import app.core.ActionDispatcher;
import app.style.Dimens;
import app.style.StatusColors;
import app.style.TextStyles;
import app.ui.ActionLambda;
import app.ui.ModifierRestartLambda;
import app.vm.model.RomCapability;
import app.vm.model.RomCatalogEntry;
import app.vm2.FileHelpers;
import kotlin.NoWhenBranchMatchedException;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import s0.w3_2;
import util.format.SizeAndDurationFormat;
import kotlin.jvm.functions.Function0;
import za.Intrinsics;

/**
 * Shared ROM picker composables: a card, the recommended tag, a selectable
 * ROM row, and `romExtraInfo` for the row subtitle.
 */
public abstract class RomPickerUi {
    /**
     * cornerRadius shapes the tag border, and tagPadding is passed to w.c_2.A around the tag text.
     */
    public static final float cornerRadius = 4;
    public static final float tagPadding = 5;
    /** Read by the activation screen's ROM list before each row, which draws nothing with it (no gap: 0 dp). */
    public static final float rowSpacing = 0;

    /**
     * Based on TextStyles.Alert with 10 and 0 passed through l8.a_2.J; RecommendedTag draws its
     * text with it.
     */
    public static final androidx.compose.ui.text.TextStyle tagTextStyle = w2.o0_2.a(TextStyles.Alert, 0L, l8.a_2.J(10), null, null, l8.a_2.J(0), 0L, 0L, null, null, 16777085);

    public static final void RomListCard(androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int i) {
        Intrinsics.g(modifier, "modifier");
        composer.b0(-1988173315);
        // Mask 19 keeps bits 0, 1 and 4, so the else branch needs flags like 18 (bits 1 and 4 set,
        // bit 0 clear) and composer.B() returning true.
        if ((i & 19) != 18 || !composer.B()) {
            io.sentry.config.a_2.r(modifier, false, null, false, 0L, 0.0f, 0.0f, 0.0f, f1.m_2.d(-1514847117, new AppsTab(2), composer), composer, 100663302, 254);
        } else {
            composer.T();
        }
        v0.o1_2 composerFinishComposition = composer.s();
        if (composerFinishComposition != null) {
            composerFinishComposition.d = new ModifierRestartLambda(i, 4, modifier);
        }
    }

    public static final void RecommendedTag(int i, v0.f0_2 composer) {
        composer.b0(5530609);
        // Here the else branch needs i to be exactly 0; RomRowContent passes 0.
        if (i == 0 && composer.B()) {
            composer.T();
        } else {
            String textFor = la.c0_2.f0(R.string.feature_vmcreate_tag_recommended, composer);
            long j = StatusColors.statusPalette(composer).tagText;
            float f = Dimens.Dimen010;
            long j2 = StatusColors.statusPalette(composer).tagBorder;
            androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a(cornerRadius);
            w3_2.b(textFor, w.c_2.A(q.n_2.g(androidx.compose.ui.Modifier.Companion, f, j2, shape), tagPadding, 0.0f, 2), j, null, 0L, 0L, null, 0L, 0, false, 0, 0, tagTextStyle, composer, 0, 12582912, 131064);
        }
        v0.o1_2 composerFinishComposition = composer.s();
        if (composerFinishComposition != null) {
            composerFinishComposition.d = new ActionDispatcher(i, 24);
        }
    }

    /** RomPickerItem under the name the create screen's system-image list calls it by. */
    public static final void romRow(RomCatalogEntry rom, boolean selected, boolean showDivider, Function0 onSelect,
            androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        RomPickerItem(rom, selected, showDivider, onSelect, modifier, composer, changed);
    }

    /** RecommendedTag under the name the picker's tag slot calls it by. */
    public static final void recommendedTag(int changed, v0.f0_2 composer) {
        RecommendedTag(changed, composer);
    }

    public static final void RomPickerItem(final RomCatalogEntry rom, final boolean z, final boolean z2, final Function0 onSelect, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, final int i) {
        Intrinsics.g(onSelect, "onSelect");
        Intrinsics.g(modifier, "modifier");
        composer.b0(1310910693);
        // Each argument sets one of two bits in its own 3-bit slot, the higher bit when the
        // composer call returns true: rom 2/4, selected 16/32, showDivider 128/256, onSelect
        // 1024/2048, modifier 8192/16384.
        int i2 = i | (composer.h(rom) ? 4 : 2) | (composer.g(z) ? 32 : 16) | (composer.g(z2) ? 256 : 128)
                | (composer.h(onSelect) ? 2048 : 1024) | (composer.f(modifier) ? 16384 : 8192);
        // 9363 keeps bit 0 and the lower bit of each slot; with i = 0 and all five calls false, i2
        // is 9362, and composer.T() then runs only if composer.B() is true.
        if ((i2 & 9363) == 9362 && composer.B()) {
            composer.T();
        } else {
            f1.g_2 content = f1.m_2.d(-757106563, new RomRowContent(rom, z), composer);
            int shifted = i2 >> 6;
            // Slots are moved into VmSelectableRow's argument order: selected's 16/32 shift right
            // 3 to 2/4, onSelect's bits land in 0x70, modifier's in 0x380, showDivider's shift
            // left 3 into 0x1c00, and 0x6000 is set in the content slot.
            FileHelpers.VmSelectableRow(z, onSelect, modifier, z2, content, composer,
                    i2 >> 3 & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380 | i2 << 3 & 0x1c00, 0);
        }
        v0.o1_2 composerFinishComposition = composer.s();
        if (composerFinishComposition != null) {
            // The caller's i, not the widened i2, goes into the stored lambda, with onSelect
            // wrapped by ya.a_2.of.
            composerFinishComposition.d = new ActionLambda(rom, z, z2, ya.a_2.of(onSelect), modifier, i);
        }
    }

    public static final String romExtraInfo(RomCatalogEntry rom, v0.f0_2 composer) {
        Intrinsics.g(rom, "rom");
        // Every composer.Z below is matched by a composer.p(false), nested, with this -820295612
        // one matched last, just before the return.
        composer.Z(-820295612);
        composer.Z(284754097);
        int versionCode = rom.versionCode;
        Integer valueOf = versionCode;
        // A versionCode of 0 or less leaves strG0 null; for example, 3 is formatted into
        // feature_vmcreate_rom_version.
        if (versionCode <= 0) {
            valueOf = null;
        }
        String strG0 = valueOf != null ? la.c0_2.g0(R.string.feature_vmcreate_rom_version, new Object[]{valueOf}, composer) : null;
        composer.p(false);
        Collection versionParts = (Collection) ErrorHelper.listOfNotNull(strG0);
        Iterable capabilities = (Iterable) rom.capabilities;
        ArrayList arrayList = new ArrayList(la.o_2.h0(capabilities, 10));
        for (RomCapability romCapability : (Iterable<RomCapability>) capabilities) {
            Intrinsics.g(romCapability, "<this>");
            composer.Z(-814569875);
            int resId;
            // A new RomCapability constant needs a case here, or this throws NoWhenBranchMatchedException.
            switch (romCapability.ordinal()) {
                // Each of ordinals 0 to 4 picks one core_ui string; capabilities are labelled in
                // list order, one string per entry, duplicates included.
                case 0:
                    resId = R.string.core_ui_rom_cap_root;
                    break;
                case 1:
                    resId = R.string.core_ui_plugin_magisk;
                    break;
                case 2:
                    resId = R.string.core_ui_rom_cap_google;
                    break;
                case 3:
                    resId = R.string.core_ui_rom_cap_xposed;
                    break;
                case 4:
                    resId = R.string.core_ui_rom_cap_lite;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String strF0 = la.c0_2.f0(resId, composer);
            composer.p(false);
            arrayList.add(strF0);
        }
        // The version parts, the capability labels and SizeAndDurationFormat.formatSize(rom.size)
        // go through la.n_2.K0, L0 and F0, with " · " as the separator given to F0.
        String strF02 = la.n_2.F0(la.n_2.L0(la.n_2.K0(versionParts, arrayList), SizeAndDurationFormat.formatSize(rom.size)), " \u00b7 ", null, null, null, 62);
        composer.p(false);
        return strF02;
    }
}
