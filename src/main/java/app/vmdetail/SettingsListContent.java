/*
 * Supplies the settings name entry in two variants, chosen by which constructor runs. Variant 1,
 * built with the handler first, places an item tagged settings.name. Its content is a variant 0
 * instance that shares the same instance and handler. Variant 0 draws that row: an edit icon, the
 * localized name label, the instance name weighted to fill the remaining width, and a chevron only
 * when a handler is present.
 */
package app.vmdetail;

import app.icons.VmHelpers;
import app.core.IconFactory;
import app.style.Sizes;
import app.style.StatusColors;
import app.style.TextStyles;
import app.vmos.ui.UiHelpers;
import app.vm.model.VmInstance;

import com.galtator.gcb.R;

import s0.w3_2;

import w.c2_2;
import androidx.compose.foundation.layout.RowScope;

public final class SettingsListContent implements ya.f_2 {
    public final int variant;
    public final VmInstance instance;
    public final ya.a_2 onClick;

    public SettingsListContent(VmInstance vmInstance, ya.a_2 onClick) {
        this.variant = 0;
        this.instance = vmInstance;
        this.onClick = onClick;
    }

    public SettingsListContent(ya.a_2 onClick, VmInstance vmInstance) {
        this.variant = 1;
        this.onClick = onClick;
        this.instance = vmInstance;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                RowScope rowScope = (RowScope) obj;
                v0.f0_2 composer = (v0.f0_2) obj2;
                int changed = ((Number) obj3).intValue();
                za.j_2.g(rowScope, "$this$VmListRow");
                // The row scope slot (4/2) is queried only when the caller left bits 6 empty. 18
                // under mask 0x13 means the scope is unchanged and drawing may be skipped.
                if ((((changed & 6) == 0 ? changed | (composer.f(rowScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
                    composer.T();
                } else {
                    composer.Z(975958930);
                    composer.Z(-265222189);
                    VmHelpers.drawIconWithTint(IconFactory.painter(R.drawable.core_designsystem_ic_edit, composer, 54, false, false), null, 0L, false, composer, 0, 14);
                    String label = UiHelpers.getStringRes(R.string.feature_vmdetail_name, composer);
                    androidx.compose.ui.text.TextStyle labelStyle = TextStyles.RowLabel;
                    long labelColor = StatusColors.statusPalette(composer).textPrimary;
                    w3_2.b(label, c2_2.p(androidx.compose.ui.Modifier.Companion, Sizes.Label), labelColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
                    String name = this.instance.name;
                    androidx.compose.ui.text.TextStyle valueStyle = TextStyles.RowValue;
                    long valueColor = StatusColors.statusPalette(composer).textSecondary;
                    // With weight 1 and fill true, the name takes the space between the label and
                    // the chevron. The name is tagged settings.name.value.
                    w3_2.b(name, m2.h0_2.w(rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), "settings.name.value"), valueColor, null, 0L, 0L, new h3.k_2(6), 0L, 2, false, 1, 0, valueStyle, composer, 0, 24960, 109560);
                    // Without a handler the row has no click action, so no chevron is drawn.
                    if (this.onClick != null) {
                        UiHelpers.ChevronIcon(0, 3, null, null, composer);
                    }
                }
                return ka.r_2.a;
            }
            default: {
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                v0.f0_2 composer = (v0.f0_2) obj2;
                int changed = ((Number) obj3).intValue();
                za.j_2.g(columnScope, "$this$VmList");
                // Mask 0x11 equal to 16 means nothing changed, so the item may be skipped.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    androidx.compose.ui.Modifier tagged = m2.h0_2.w(androidx.compose.ui.Modifier.Companion, "settings.name");
                    VmInstance vmInstance = this.instance;
                    ya.a_2 onClick;
                    // The same handler goes to the item call as a Function0 and into the nested
                    // row content, so the chevron appears exactly when a click action exists.
                    io.sentry.config.a_2.r(tagged, false, (kotlin.jvm.functions.Function0) (onClick = this.onClick), false, 0L, 0.0f, 0.0f, 0.0f,
                            f1.m_2.d(-1247894544, new SettingsListContent(vmInstance, onClick), composer), composer, 100663350, 248);
                }
                return ka.r_2.a;
            }
        }
    }
}
