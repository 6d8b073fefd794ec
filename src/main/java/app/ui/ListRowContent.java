/*
 * Supplies five different composable bodies as one three-argument function, chosen by variant. 0
 * hands a row scope on to an f1.g_2 payload, 1 builds a clickable image-change row, and 2 builds a
 * pair of language option rows. 3 passes SliderColors and flag on to s0.s2_2.a.b, and any other
 * value builds a device summary row. payload is cast to a different type in each branch and flag
 * plays a different role in each, so variant and payload must match when the object is created.
 * The two constructors store the same fields and differ only in argument order.
 */
package app.ui;

import app.vmos.ui.UiHelpers;
import app.core.IconFactory;
import app.device.ui.DeviceInfoComposablesKt;
import app.device.ui.LocaleDisplay;
import app.permission2.DeviceInfoSummary;
import app.permission2.LocalDefaults;
import app.style.StatusColors;
import app.style.StatusDefaults;
import app.style.TextStyles;
import app.vmcreate.ActionDispatcher;
import app.floatwindow.ComposeLambda;
import app.icons.VmHelpers;
import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import za.Intrinsics;

public final class ListRowContent implements Function3 {
    public final int variant;
    public final Object payload;
    public final boolean flag;

    public ListRowContent(Object payload, boolean flag, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.flag = flag;
    }

    public ListRowContent(boolean flag, Object payload, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                    v0.f0_2 composer = (v0.f0_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$VmListRow");
                    // When bits 1 and 2 (mask 6) are both clear, f(rowScope) decides which bit is
                    // added: 4 if it returns true, else 2.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.f(rowScope) ? 4 : 2;
                    }
                    // Mask 19 keeps bits 0, 1 and 4. Only the exact value 18, together with B()
                    // returning true, takes the T() branch: 18 & 19 = 18 may skip, while 20 & 19 =
                    // 16 always runs the body. Only bits 1 to 3 (intValue & 14) are passed on to
                    // l.
                    if ((intValue & 19) != 18 || !composer.B()) {
                        ((f1.g_2) this.payload).l(rowScope, this.flag, composer, intValue & 14);
                    } else {
                        composer.T();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.foundation.layout.RowScope rowScope2 = (androidx.compose.foundation.layout.RowScope) obj;
                    v0.f0_2 composer2 = (v0.f0_2) obj2;
                    int intValue2 = ((Number) obj3).intValue();
                    ComposeLambda controller = (ComposeLambda) this.payload;
                    Intrinsics.checkNotNullParameter(rowScope2, "$this$VmSystemImageRow");
                    // Here the test compares mask 17 against 16. Bit 0 clear with bit 4 set allows
                    // the T() branch, and any other combination runs the body.
                    if ((intValue2 & 17) != 16 || !composer2.B()) {
                        float spacing = StatusDefaults.defaultSpacing;
                        // spacing goes through g and then q, each with 0 and 2, before w attaches
                        // the string create.image.change.
                        androidx.compose.ui.Modifier tagged = m2.h0_2.w(w.c2_2.q(w.c2_2.g(androidx.compose.ui.Modifier.Companion, spacing, 0.0F, 2), spacing, 0.0F, 2),
                                "create.image.change");
                        // flag true turns the row's click off.
                        boolean clickEnabled = !this.flag;
                        composer2.Z(-456990341);
                        boolean controllerChanged = composer2.f(controller);
                        Object rememberedValue = composer2.N();
                        // The ActionDispatcher around controller is rebuilt only when
                        // f(controller) is true or N() returns the v0.j_2.a sentinel. Otherwise
                        // the earlier instance from N() is reused as onClick.
                        if (controllerChanged || rememberedValue == v0.j_2.a) {
                            rememberedValue = new ActionDispatcher(controller, 2);
                            composer2.k0(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer2.p(false);
                        androidx.compose.ui.Modifier clickable = q.n_2.k(tagged, clickEnabled, null, null, onClick, 14);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.l, false);
                        int hashCode = Long.hashCode(composer2.T);
                        v0.j1_2 localMap = composer2.l();
                        androidx.compose.ui.Modifier materialized = l1.a_2.c(clickable, composer2);
                        l2.h_2.B0.getClass();
                        kotlin.jvm.functions.Function0 factory = l2.g_2.b;
                        composer2.d0();
                        // S picks between k(factory) and n0(). Either way, the J and F calls below
                        // follow with the same l2.g_2 keys.
                        if (composer2.S) {
                            composer2.k(factory);
                        } else {
                            composer2.n0();
                        }
                        v0.p_2.J(measurePolicy, composer2, l2.g_2.f);
                        v0.p_2.J(localMap, composer2, l2.g_2.e);
                        v0.p_2.J(hashCode, composer2, l2.g_2.g);
                        v0.p_2.F(composer2, l2.g_2.h);
                        v0.p_2.J(materialized, composer2, l2.g_2.d);
                        // The label comes from the image-change string resource and uses
                        // TextStyles.Hero with the actionText colour of StatusColors.current.
                        String label = UiHelpers.stringRes(R.string.feature_vmcreate_image_change, composer2);
                        androidx.compose.ui.text.TextStyle heroStyle = TextStyles.Hero;
                        s0.w3_2.b(label, null, StatusColors.current(composer2).actionText, null, 0L, 0L, null, 0L, 0,
                                false, 0, 0, heroStyle, composer2, 0, 0, 131066);
                        composer2.p(true);
                    } else {
                        composer2.T();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.foundation.layout.ColumnScope sheetScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                    v0.f0_2 composer3 = (v0.f0_2) obj2;
                    int intValue3 = ((Number) obj3).intValue();
                    // payload must be a Function1 here, and both option rows wrap it.
                    Function1 onSelect = (Function1) this.payload;
                    Intrinsics.checkNotNullParameter(sheetScope, "$this$SheetFrame");
                    if ((intValue3 & 17) != 16 || !composer3.B()) {
                        androidx.compose.ui.graphics.painter.Painter icon = IconFactory.rowIcon(composer3);
                        String followHostTitle = UiHelpers.stringRes(R.string.core_ui_deviceinfo_language_follow_host,
                                composer3);
                        String hostLocale = LocaleDisplay.currentLocaleName(composer3);
                        composer3.Z(634909510);
                        boolean selectChanged = composer3.f(onSelect);
                        Object rememberedValue2 = composer3.N();
                        Object empty = v0.j_2.a;
                        // The dispatcher is rebuilt only when f(onSelect) is true or N() yields
                        // the sentinel. This one gets id 2.
                        if (selectChanged || rememberedValue2 == empty) {
                            rememberedValue2 = new app.device.ui.ActionDispatcher(2, onSelect);
                            composer3.k0(rememberedValue2);
                        }
                        Function0 followHostAction = (Function0) rememberedValue2;
                        composer3.p(false);
                        // flag marks this follow-host row as selected, and it is the only row
                        // given hostLocale as extra text.
                        DeviceInfoComposablesKt.OptionRow(this.flag, icon, followHostTitle,
                                "deviceinfo.language.follow_host", hostLocale, false, 0, false, ya.a_2.of(followHostAction), composer3,
                                12585984, 96);
                        // This row uses the negation of flag, so exactly one of the two rows is
                        // selected.
                        boolean guestSelected = !this.flag;
                        androidx.compose.ui.graphics.painter.Painter icon2 = IconFactory.rowIcon(composer3);
                        String guestTitle = UiHelpers.stringRes(R.string.core_ui_deviceinfo_language_guest, composer3);
                        composer3.Z(634916883);
                        boolean selectChanged2 = composer3.f(onSelect);
                        Object rememberedValue3 = composer3.N();
                        if (selectChanged2 || rememberedValue3 == empty) {
                            // Same reuse logic as above, but with id 3, so each row hands onSelect
                            // to its own dispatcher.
                            rememberedValue3 = new app.device.ui.ActionDispatcher(3, onSelect);
                            composer3.k0(rememberedValue3);
                        }
                        Function0 guestAction = (Function0) rememberedValue3;
                        composer3.p(false);
                        DeviceInfoComposablesKt.OptionRow(guestSelected, icon2, guestTitle,
                                "deviceinfo.language.guest", null, false, 0, false, ya.a_2.of(guestAction), composer3, 3072, 240);
                    } else {
                        composer3.T();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.material3.SliderState sliderState = (androidx.compose.material3.SliderState) obj;
                    v0.f0_2 composer4 = (v0.f0_2) obj2;
                    int intValue4 = ((Number) obj3).intValue();
                    // This branch has no scope null check. The slider state, flag and colours go
                    // straight to s0.s2_2.a.b, with bits 1 to 3 of intValue4 combined with the
                    // constant 0x6000000.
                    s0.s2_2 sliderDefaults = s0.s2_2.a;
                    androidx.compose.material3.SliderColors colors = (androidx.compose.material3.SliderColors) this.payload;
                    sliderDefaults.b(sliderState, null, this.flag, colors, null, null, 0.0F, 0.0F, composer4,
                            intValue4 & 0xe | 0x6000000);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.layout.RowScope rowScope3 = (androidx.compose.foundation.layout.RowScope) obj;
                    v0.f0_2 composer5 = (v0.f0_2) obj2;
                    int intValue5 = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(rowScope3, "$this$VmListRow");
                    if ((intValue5 & 6) == 0) {
                        intValue5 |= composer5.f(rowScope3) ? 4 : 2;
                    }
                    if ((intValue5 & 19) != 18 || !composer5.B()) {
                        composer5.Z(781828466);
                        composer5.Z(-265222189);
                        VmHelpers.drawIconWithTint(
                                IconFactory.painterResource(R.drawable.core_designsystem_ic_monitor, composer5, 54, false, false),
                                null, 0L, false, composer5, 0, 14);
                        // Weight 1 with fill true gives the text column the row's remaining width
                        // between the icon and the chevron.
                        androidx.compose.ui.Modifier weighted = rowScope3.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                        DeviceInfoSummary summary = (DeviceInfoSummary) this.payload;
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer5, 0);
                        int hashCode2 = Long.hashCode(composer5.T);
                        v0.j1_2 localMap2 = composer5.l();
                        androidx.compose.ui.Modifier materialized2 = l1.a_2.c(weighted, composer5);
                        l2.h_2.B0.getClass();
                        kotlin.jvm.functions.Function0 factory2 = l2.g_2.b;
                        composer5.d0();
                        if (composer5.S) {
                            composer5.k(factory2);
                        } else {
                            composer5.n0();
                        }
                        v0.p_2.J(columnPolicy, composer5, l2.g_2.f);
                        v0.p_2.J(localMap2, composer5, l2.g_2.e);
                        v0.p_2.J(hashCode2, composer5, l2.g_2.g);
                        v0.p_2.F(composer5, l2.g_2.h);
                        v0.p_2.J(materialized2, composer5, l2.g_2.d);
                        String modelName = summary.modelName;
                        composer5.Z(1469549185);
                        // A null modelName falls back to the value j reads for
                        // LocalDefaults.defaults.
                        String str = modelName == null ? (String) composer5.j(LocalDefaults.defaults) : modelName;
                        composer5.p(false);
                        androidx.compose.ui.text.TextStyle labelStyle = TextStyles.Label;
                        long titleColor = StatusColors.current(composer5).titleText;
                        VmComposeUtils.TitleText(str, this.flag, null, labelStyle, titleColor, 0, composer5, 0, 36);
                        String imei = summary.imei;
                        // An IMEI that is null, or for which hb.i_2.h0 returns true, becomes null,
                        // and then no IMEI line is emitted.
                        if (imei == null || hb.i_2.h0(imei)) {
                            imei = null;
                        }
                        composer5.Z(1469557676);
                        if (imei != null) {
                            // The IMEI is formatted into the settings IMEI string and shown in
                            // TextStyles.Info with the secondaryText colour.
                            String imeiText = UiHelpers.formatStringRes(R.string.core_ui_settings_imei,
                                    new Object[]{imei}, composer5);
                            androidx.compose.ui.text.TextStyle infoStyle = TextStyles.Info;
                            s0.w3_2.b(imeiText, null, StatusColors.current(composer5).secondaryText, null, 0L, 0L,
                                    null, 0L, 0, false, 0, 0, infoStyle, composer5, 0, 0, 131066);
                        }
                        composer5.p(false);
                        composer5.p(true);
                        // The chevron is emitted after the text column, so it ends the row.
                        UiHelpers.ChevronIcon(0, 3, null, null, composer5);
                    } else {
                        composer5.T();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
