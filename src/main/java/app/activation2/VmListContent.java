/*
 * Renders one of several Compose bodies from a single Function3 object, chosen by caseIndex. The
 * bodies are list rows (navigation keys, sensor override, storage folder), list sections (restore
 * pick, a backup-file list, local pick, a filter section, a SynoTix section), a six-cell code
 * field wrapped around an inner text field, and a slider. The three value fields primary,
 * secondary and flag are fixed at construction, and invoke casts them to whatever types the
 * selected case expects. Every call to invoke returns Unit.INSTANCE. The composer comes in as the
 * second argument in every case, and the scope or inner text field comes in as the first.
 */
package app.activation2;

import app.backup.CreateRestoreState;
import app.backup.SelectedBackup;
import app.backup.event.VmBackupDeferredAction;
import app.backup2.HostBackupFile;
import app.core.IconFactory;
import app.floatwindow.VmComposableLambda;
import app.helpers.CommonUtils;
import androidx.compose.ui.platform.TestTagKt;
import app.permission2.VmConfigurationState;
import app.sensors.SensorLabels;
import app.storage.StorageLocation;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.TextStyles;
import app.ui.util.UiHelpers;
import app.vm.model.NavigationKeysValue;
import app.vm.model.SensorOverride;
import app.vm.model.SensorType;
import galronix.ui.ScreenSelector;
import galronix.ui.GalroNixUiState;
import galronix.ui.SolvoZaContent;
import app.vmcreate.VmCreateUiState;
import app.gallarel.FolderEntry;
import app.gallarel.NavigationUi;
import app.icons.VmHelpers;
import app.solvoza.util.VmUtils;
import app.widgets.CheckRow;

import com.galtator.gcb.R;
import kotlin.collections.CollectionsKt;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.compose.material3.SliderColors;
import s0.s2_2;
import s0.w3_2;

import synotix.SynoTixUiState;

import w.c2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import w.x1_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;

/**
 * The casts happen only inside invoke, so an instance built with values that don't match its case
 * index compiles and constructs fine. It fails with a ClassCastException only when that body is
 * first invoked.
 */
public final class VmListContent implements Function3 {
    /**
     * Per-case payload: NavigationKeysValue in the default case, CreateRestoreState (6), a List of
     * HostBackupFile (5), VmCreateUiState (4), GalroNixUiState (3), SynoTixUiState (2), a test-tag
     * prefix String (1), the entered code String (0), FolderEntry (8) and a
     * MutableInteractionSource (7).
     */
    public final Object primary;
    /**
     * Meaning depends on the case. Cases 4 and 6 use it to force the click row disabled, case 3
     * uses it to hide the filter row, case 0 uses it to allow the cursor highlight, and cases 1, 8
     * and the default pass it into the trailing toggle or title.
     */
    public final boolean flag;
    /**
     * Per-case companion value: VmConfigurationState (default), a Function0 click handler (4, 6),
     * a Function1 callback (2, 3, 5), SensorOverride (1), RoundedCornerShape (0), StorageLocation
     * (8) or SliderColors (7).
     */
    public final Object secondary;
    // selects which composable body invoke() renders
    public final int caseIndex;
    /**
     * Fixes caseIndex to 1, the sensor-override row. Here the String primary is the prefix that
     * invoke turns into the value text's test tag.
     */
    public VmListContent(final SensorOverride secondary, final boolean flag, final String primary) {
        this.caseIndex = 1;
        this.secondary = secondary;
        this.flag = flag;
        this.primary = primary;
    }
    /**
     * Stores the case index and values unchanged. The other general constructors assign the same
     * four fields and differ only in parameter order or the declared type of secondary.
     */
    public VmListContent(final Object primary, final Object secondary, final boolean flag, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
    }
    /**
     * This overload is typed for a kotlin.Function secondary.
     */
    public VmListContent(final Object primary, final boolean flag, final kotlin.Function secondary, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
    }
    /**
     * Same field assignments as the other constructors, with flag as the first parameter.
     */
    public VmListContent(final boolean flag, final Object primary, final Object secondary, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
    }
    /**
     * Dispatches on caseIndex. arg1 is a RowScope, a ColumnScope or an inner-text-field Function2,
     * arg2 is the composer and arg3 is an int bit mask as a Number. Case 7 reads only arg2.
     */
    @Override
    public final Object invoke(final Object arg1, final Object arg2, final Object arg3) {
        // Only case 1 writes this, and only when a unit string resource exists for the sensor
        // type. Otherwise it stays null and the sensor type's own unit is used.
        String string = null;
        // Some cases read this local and others read this.flag directly. Both hold the same value
        // because the field is final.
        final boolean flag = this.flag;
        final androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        final Unit instance = Unit.INSTANCE;
        final Object secondary = this.secondary;
        final Object primary = this.primary;
        // Case order in the source does not affect dispatch. The default branch catches every
        // index not listed (negative values and 9 upward) and draws the navigation-keys row.
        switch (caseIndex) {
            case 7: {
                // Slider body: primary, secondary and this.flag are passed straight through with
                // the composer, and arg1 and arg3 are ignored.
                s2_2.a.a((androidx.compose.foundation.interaction.MutableInteractionSource)primary, null, (SliderColors)secondary, this.flag, 0L, (v0.f0_2)arg2, 196608);
                return instance;
            }
            default: {
                final RowScope rowScope = (RowScope)arg1;
                final v0.f0_2 composer = (v0.f0_2)arg2;
                final int intValue = ((Number)arg3).intValue();
                Intrinsics.checkNotNullParameter((Object)rowScope, "$this$VmListRow");
                // If the low bits (mask 6) of the incoming value are zero, 4 or 2 is ORed in
                // depending on composer.f(rowScope). The body is bypassed for composer.T() only
                // when the result masked with 0x13 equals 0x12 and composer.B() is true. Example:
                // incoming 0x10 with f false gives 0x12, so B decides. Incoming 0 gives 2, so the
                // body always runs.
                if ((((intValue & 6) == 0 ? intValue | (composer.f(rowScope) ? 4 : 2) : intValue) & 0x13) == 0x12 && composer.B()) {
                    composer.T();
                }
                else {
                    composer.Z(-557002350);
                    composer.Z(-265222189);
                    // The icon is drawn before the title, and the title gets weight 1 with fill
                    // true. This lets the title take the row's remaining width and push the
                    // selector and trailing content to the end.
                    VmHelpers.drawIconWithTint(IconFactory.icon(R.drawable.core_designsystem_navigation_keys, composer, 54, false, false), null, 0L, false, composer, 0, 14);
                    final String stringRes = app.vmos.ui.UiHelpers.getStringRes(R.string.core_ui_settings_navigation_keys, composer);
                    final androidx.compose.ui.Modifier weight = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                    final androidx.compose.ui.text.TextStyle titleStyle = TextStyles.title;
                    final long textColor = StatusColors.statusPalette(composer).textPrimary;
                    VmComposeUtils.rowTitle(stringRes, this.flag, weight, titleStyle, textColor, 0, composer, 0, 32);
                    // The test tag is the configuration definition key with ".value" appended, so
                    // a key "k" yields "k.value". A null key or definition would fail here.
                    NavigationUi.navigationKeysSelector((NavigationKeysValue)primary, flag, TestTagKt.testTag(modifierCompanion, ((VmConfigurationState)secondary).definition.key.concat(".value")), composer, 0);
                    UiHelpers.trailingContent(0, 3, null, null, composer);
                }
                return instance;
            }
            case 6: {
                final androidx.compose.foundation.layout.ColumnScope listScope = (androidx.compose.foundation.layout.ColumnScope)arg1;
                final v0.f0_2 composer = (v0.f0_2)arg2;
                final int intValue = ((Number)arg3).intValue();
                final CreateRestoreState createRestoreState = (CreateRestoreState)primary;
                Intrinsics.checkNotNullParameter((Object)listScope, "$this$VmList");
                // The ColumnScope cases test only (mask & 0x11) == 0x10 together with
                // composer.B(). Unlike the row cases, they do not fold a scope check into the mask
                // first.
                if ((intValue & 0x11) == 0x10 && composer.B()) {
                    composer.T();
                }
                else {
                    // The pick row is enabled only while no backup is selected and flag is false.
                    // Once createRestoreState.selected is non-null, the row stays disabled
                    // whatever flag holds.
                    final boolean enabled = createRestoreState.selected == null && !flag;
                    final androidx.compose.ui.Modifier testTag = TestTagKt.testTag(modifierCompanion, "create.restore.pick");
                    final Function0 onClick = (Function0)secondary;
                    // The row content is built lazily from a VmComposableLambda that holds the
                    // whole restore state, so the label can reflect that state when drawn.
                    io.sentry.config.a_2.r(testTag, false, onClick, enabled, 0L, 0.0F, 0.0F, 0.0F, f1.m_2.d(-2084316675, new VmComposableLambda(11, createRestoreState), composer), composer, 100663350, 240);
                }
                return instance;
            }
            case 5: {
                final androidx.compose.foundation.layout.ColumnScope listScope = (androidx.compose.foundation.layout.ColumnScope)arg1;
                final v0.f0_2 composer = (v0.f0_2)arg2;
                final int intValue = ((Number)arg3).intValue();
                Intrinsics.checkNotNullParameter((Object)listScope, "$this$VmList");
                if ((intValue & 0x11) == 0x10 && composer.B()) {
                    composer.T();
                }
                else {
                    final Function1 onSelect = (Function1)secondary;
                    int index = 0;
                    // Emits one clickable row per HostBackupFile in list order. An empty list
                    // emits nothing, and index counts rows starting from 0.
                    for (final Object next : (List)primary) {
                        final int nextIndex = index + 1;
                        // index turns negative only if the increment wrapped past
                        // Integer.MAX_VALUE. In that case the loop throws instead of emitting a
                        // row with a negative tag.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final HostBackupFile hostBackupFile = (HostBackupFile)next;
                        // Each backup file is converted to a SelectedBackup, which the row content
                        // lambda displays.
                        final SelectedBackup fileEntry = VmUtils.toFileEntry(hostBackupFile);
                        // false for the first row and true for every later one. It fills the same
                        // argument slot where the single-row cases pass false.
                        final boolean notFirst = index > 0;
                        // Tags are "restore.page.item.0", "restore.page.item.1" and so on,
                        // matching each row's position in the list.
                        final androidx.compose.ui.Modifier testTag2 = TestTagKt.testTag(modifierCompanion, "restore.page.item." + index);
                        composer.Z(-1458071895);
                        // The bitwise | makes both checks run even when the first is true. A new
                        // VmBackupDeferredAction is built and passed to k0 only if either check
                        // reports true or N() returns the v0.j_2.a marker. Otherwise the earlier
                        // object from N() is reused as the click handler.
                        final boolean changed = composer.f(onSelect) | composer.h(hostBackupFile);
                        Object rememberedValue = composer.N();
                        if (changed || rememberedValue == v0.j_2.a) {
                            rememberedValue = new VmBackupDeferredAction(onSelect, 12, hostBackupFile);
                            composer.k0(rememberedValue);
                        }
                        final Function0 onClick = (Function0)rememberedValue;
                        composer.p(false);
                        final f1.g_2 content = f1.m_2.d(-1169111775, new VmComposableLambda(10, fileEntry), composer);
                        // Every row is enabled or disabled together by this.flag. No per-item
                        // state is consulted.
                        io.sentry.config.a_2.r(testTag2, notFirst, onClick, this.flag, 0L, 0.0F, 0.0F, 0.0F, content, composer, 100663296, 240);
                        index = nextIndex;
                    }
                }
                return instance;
            }
            case 4: {
                final androidx.compose.foundation.layout.ColumnScope listScope = (androidx.compose.foundation.layout.ColumnScope)arg1;
                final v0.f0_2 composer = (v0.f0_2)arg2;
                final int intValue = ((Number)arg3).intValue();
                final VmCreateUiState createState = (VmCreateUiState)primary;
                Intrinsics.checkNotNullParameter((Object)listScope, "$this$VmList");
                if ((intValue & 0x11) == 0x10 && composer.B()) {
                    composer.T();
                }
                else {
                    // The local pick row is enabled only when flag is false and the create state
                    // is not busy. Either condition alone disables it.
                    final boolean enabled = !flag && !createState.busy;
                    final androidx.compose.ui.Modifier testTagAsResourceId = TestTagKt.testTag(modifierCompanion, "create.local.pick");
                    final Function0 onClick = (Function0)secondary;
                    io.sentry.config.a_2.r(testTagAsResourceId, false, onClick, enabled, 0L, 0.0F, 0.0F, 0.0F, f1.m_2.d(313195917, new VmComposableLambda(8, createState), composer), composer, 100663350, 240);
                }
                return instance;
            }
            case 3: {
                final androidx.compose.foundation.layout.ColumnScope listScope = (androidx.compose.foundation.layout.ColumnScope)arg1;
                final v0.f0_2 composer = (v0.f0_2)arg2;
                final int intValue = ((Number)arg3).intValue();
                final Function1 onFilterChange = (Function1)secondary;
                final GalroNixUiState galroNixUiState = (GalroNixUiState)primary;
                Intrinsics.checkNotNullParameter((Object)listScope, "$this$VmList");
                if ((intValue & 0x11) == 0x10 && composer.B()) {
                    composer.T();
                }
                else {
                    // The first row always renders, with default arguments, and shows
                    // SolvoZaContent built from the state and the filter callback. The checkbox
                    // row below it appears only when flag is false.
                    io.sentry.config.a_2.r(null, false, null, false, 0L, 0.0F, 0.0F, 0.0F, f1.m_2.d(-1443097103, new SolvoZaContent(galroNixUiState, onFilterChange, 0), composer), composer, 100663296, 255);
                    if (!flag) {
                        // The filter row fills the full width. It uses the same node sequence as
                        // the other layouts here: when composer.S is true the l2.g_2.b factory
                        // goes to k, otherwise n0 is called; then the policy, local map, key hash
                        // and modifier are applied through v0.p_2.J with their l2.g_2 setters.
                        final androidx.compose.ui.Modifier fillWidth = c2_2.e(modifierCompanion, 1.0F);
                        final MeasurePolicy rowPolicy = x1_2.a(w.i_2.a, l1.b_2.y, composer, 0);
                        final int hashCode = Long.hashCode(composer.T);
                        final v0.j1_2 localMap = composer.l();
                        final androidx.compose.ui.Modifier materialized = l1.a_2.c(fillWidth, composer);
                        final kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        }
                        else {
                            composer.n0();
                        }
                        v0.p_2.J(rowPolicy, composer, l2.g_2.f);
                        v0.p_2.J(localMap, composer, l2.g_2.e);
                        v0.p_2.J(hashCode, composer, l2.g_2.g);
                        v0.p_2.F(composer, l2.g_2.h);
                        v0.p_2.J(materialized, composer, l2.g_2.d);
                        final String label = app.vmos.ui.UiHelpers.getStringRes(R.string.feature_galronix_filter_system, composer);
                        // The checkbox mirrors filterSystem and is disabled while the state
                        // reports loading. Toggling does not change the state here; it only calls
                        // the handler below.
                        final boolean checked = galroNixUiState.filterSystem;
                        final boolean enabled = !galroNixUiState.loading;
                        if (!(1.0F > 0.0)) {
                            x.a_2.a("invalid weight; must be greater than zero");
                        }
                        final LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        composer.Z(674749718);
                        final boolean changed = composer.f(onFilterChange);
                        Object rememberedValue = composer.N();
                        if (changed || rememberedValue == v0.j_2.a) {
                            // The ScreenSelector wrapping onFilterChange is cached the same way as
                            // in the backup list. It is rebuilt only when the callback check
                            // reports a change or nothing is cached yet.
                            rememberedValue = new ScreenSelector(0, onFilterChange);
                            composer.k0(rememberedValue);
                        }
                        final Function0 onClick = (Function0)rememberedValue;
                        composer.p(false);
                        CheckRow.checkRow(label, checked, enabled, weight, onClick, composer, 0);
                        composer.p(true);
                    }
                }
                return instance;
            }
            case 2: {
                final androidx.compose.foundation.layout.ColumnScope listScope = (androidx.compose.foundation.layout.ColumnScope)arg1;
                final v0.f0_2 composer = (v0.f0_2)arg2;
                final int intValue = ((Number)arg3).intValue();
                Intrinsics.checkNotNullParameter((Object)listScope, "$this$VmList");
                if ((intValue & 0x11) == 0x10 && composer.B()) {
                    composer.T();
                }
                else {
                    // All rendering for this case is delegated, passing the state, the Function1
                    // callback and flag unchanged.
                    UiHelpers.synoTixContent(0, (SynoTixUiState)primary, composer, (Function1)secondary, flag);
                }
                return instance;
            }
            case 1: {
                final RowScope rowScope = (RowScope)arg1;
                final v0.f0_2 composer = (v0.f0_2)arg2;
                final int intValue = ((Number)arg3).intValue();
                final SensorOverride sensorOverride = (SensorOverride)secondary;
                Intrinsics.checkNotNullParameter((Object)rowScope, "$this$VmListRow");
                if ((((intValue & 6) == 0 ? intValue | (composer.f(rowScope) ? 4 : 2) : intValue) & 0x13) == 0x12 && composer.B()) {
                    composer.T();
                }
                else {
                    composer.Z(704817654);
                    composer.Z(-265222189);
                    VmHelpers.drawIconWithTint(IconFactory.icon(R.drawable.core_designsystem_ic_sensors, composer, 54, false, false), null, 0L, false, composer, 0, 14);
                    final androidx.compose.ui.Modifier weight = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                    final String tagPrefix = (String)primary;
                    // The title and value stack in a column that takes the weighted remaining
                    // width, so the trailing toggle stays at the row's end.
                    final androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
                    final int hashCode = Long.hashCode(composer.T);
                    final v0.j1_2 localMap = composer.l();
                    final androidx.compose.ui.Modifier materialized = l1.a_2.c(weight, composer);
                    final kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(constructor);
                    }
                    else {
                        composer.n0();
                    }
                    v0.p_2.J(columnPolicy, composer, l2.g_2.f);
                    v0.p_2.J(localMap, composer, l2.g_2.e);
                    v0.p_2.J(hashCode, composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(materialized, composer, l2.g_2.d);
                    final SensorType type = sensorOverride.type;
                    composer.Z(-1815462785);
                    // The title text comes from a resource chosen by sensor type through
                    // SensorLabels.titleRes.
                    final String title = app.vmos.ui.UiHelpers.getStringRes(SensorLabels.titleRes(type), composer);
                    composer.p(false);
                    final androidx.compose.ui.text.TextStyle titleStyle = TextStyles.listTitle;
                    w3_2.b(title, null, StatusColors.statusPalette(composer).textPrimary, null, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
                    // An enabled override shows its numeric value with a unit. A disabled one
                    // shows the follow-device hint in the tertiary color instead.
                    if (sensorOverride.enabled) {
                        composer.Z(1242774104);
                        // The value is cast to int before formatting, so only the integer part
                        // appears in the text.
                        final int value = (int)sensorOverride.value;
                        final SensorType sensorType = sensorOverride.type;
                        composer.Z(1940857043);
                        Number unitRes;
                        // Only STEP_COUNTER has a localized unit resource. Every other type falls
                        // back to sensorType.unit.
                        if (sensorType == SensorType.STEP_COUNTER) {
                            unitRes = R.string.core_ui_sensor_unit_step;
                        }
                        else {
                            unitRes = null;
                        }
                        if (unitRes != null) {
                            string = app.vmos.ui.UiHelpers.getStringRes(unitRes.intValue(), composer);
                        }
                        final String unit = string == null ? sensorType.unit : string;
                        composer.p(false);
                        // The text is value, space and unit, then trimmed. For example, 42 with
                        // unit "m" gives "42 m". An empty unit turns "42 " into "42", so no
                        // trailing space remains.
                        final String valueText = StringsKt.trim((CharSequence)(value + " " + unit)).toString();
                        // The tag is the constructor's prefix plus ".value". With prefix "p" the
                        // value text is tagged "p.value".
                        final androidx.compose.ui.Modifier valueTag = TestTagKt.testTag(modifierCompanion, tagPrefix + ".value");
                        final androidx.compose.ui.text.TextStyle valueStyle = TextStyles.listValue;
                        w3_2.b(valueText, valueTag, StatusColors.statusPalette(composer).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 131064);
                        composer.p(false);
                    }
                    else {
                        composer.Z(1243070371);
                        final String followDevice = app.vmos.ui.UiHelpers.getStringRes(R.string.feature_evnoto_follow_device, composer);
                        final androidx.compose.ui.text.TextStyle hintStyle = TextStyles.listHint;
                        w3_2.b(followDevice, null, StatusColors.statusPalette(composer).textTertiary, null, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                        composer.p(false);
                    }
                    composer.p(true);
                    // The toggle shows sensorOverride.enabled, and this.flag goes in the third
                    // argument slot.
                    CommonUtils.trailingToggle(sensorOverride.enabled, null, this.flag, composer, 0, 2);
                }
                return instance;
            }
            case 0: {
                final Function2 innerTextField = (Function2)arg1;
                final v0.f0_2 composer = (v0.f0_2)arg2;
                int intValue = ((Number)arg3).intValue();
                final androidx.compose.ui.Alignment topStart = l1.b_2.a;
                Intrinsics.checkNotNullParameter((Object)innerTextField, "innerTextField");
                // Case 0 builds its mask the same way as the row cases, but it checks
                // composer.h(innerTextField) instead of a scope.
                if ((intValue & 6) == 0) {
                    intValue |= composer.h(innerTextField) ? 4 : 2;
                }
                if ((intValue & 0x13) == 0x12 && composer.B()) {
                    composer.T();
                }
                else {
                    final float paddingTop = CodeFieldDimens.rowPaddingTop;
                    final float paddingBottom = CodeFieldDimens.rowPaddingBottom;
                    // Only vertical padding is applied, with top and bottom taken from
                    // CodeFieldDimens. The horizontal arguments are 0.
                    final androidx.compose.ui.Modifier padded = w.c_2.C(modifierCompanion, 0.0F, paddingTop, 0.0F, paddingBottom, 5);
                    final String code = (String)primary;
                    final androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape)secondary;
                    final MeasurePolicy boxPolicy = w.o_2.d(topStart, false);
                    final int hashCode = Long.hashCode(composer.T);
                    final v0.j1_2 localMap = composer.l();
                    final androidx.compose.ui.Modifier materialized = l1.a_2.c(padded, composer);
                    final kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(constructor);
                    }
                    else {
                        composer.n0();
                    }
                    final kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
                    v0.p_2.J(boxPolicy, composer, setMeasurePolicy);
                    final kotlin.jvm.functions.Function2 setLocalMap = l2.g_2.e;
                    v0.p_2.J(localMap, composer, setLocalMap);
                    final Integer compositeKeyHash = hashCode;
                    final kotlin.jvm.functions.Function2 setKeyHash = l2.g_2.g;
                    v0.p_2.J(compositeKeyHash, composer, setKeyHash);
                    final kotlin.jvm.functions.Function1 applyDeferred = l2.g_2.h;
                    v0.p_2.F(composer, applyDeferred);
                    final kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
                    v0.p_2.J(materialized, composer, setModifier);
                    // Inside the top-start box, a row spaces the cells by Dimens2.itemSpacing.
                    final MeasurePolicy rowPolicy = x1_2.a(w.i_2.g(Dimens2.itemSpacing), l1.b_2.y, composer, 0);
                    final int rowHashCode = Long.hashCode(composer.T);
                    final v0.j1_2 rowLocalMap = composer.l();
                    final androidx.compose.ui.Modifier rowModifier = l1.a_2.c(modifierCompanion, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(constructor);
                    }
                    else {
                        composer.n0();
                    }
                    v0.p_2.J(rowPolicy, composer, setMeasurePolicy);
                    v0.p_2.J(rowLocalMap, composer, setLocalMap);
                    // For this row, one IconFactory.setCompositeKeyHash call takes the key hash
                    // and both setters. It stands in for the separate key-hash J call and F call
                    // that the other layouts make.
                    IconFactory.setCompositeKeyHash(rowHashCode, composer, setKeyHash, composer, applyDeferred);
                    v0.p_2.J(rowModifier, composer, setModifier);
                    composer.Z(458386337);
                    // one cell per code character; the cell at the cursor position is highlighted when the flag is set
                    for (int index = 0; index < 6; index++) {
                        // Six cells are always drawn, however long the code is. The cursor cell is
                        // the one whose index equals code.length(). For "123", cell 3 is the
                        // cursor. For a code of six or more characters, no cell matches and
                        // nothing is highlighted.
                        final boolean isCursor = index == code.length();
                        final androidx.compose.ui.Modifier cell = q.n_2.f(c2_2.f(c2_2.p(modifierCompanion, CodeFieldDimens.cellWidth), CodeFieldDimens.cellHeight), StatusColors.statusPalette(composer).cellBackground, shape);
                        final float borderWidth = CodeFieldDimens.cellBorderWidth;
                        long borderColor;
                        // The selected border needs both the cursor position and flag. Every other
                        // cell, and the cursor cell when flag is false, gets the muted border.
                        if (isCursor && flag) {
                            composer.Z(994883572);
                            borderColor = StatusColors.statusPalette(composer).selectedColor;
                        }
                        else {
                            composer.Z(994884220);
                            borderColor = StatusColors.statusPalette(composer).mutedColor;
                        }
                        composer.p(false);
                        final androidx.compose.ui.Modifier bordered = q.n_2.g(cell, borderWidth, borderColor, shape);
                        final MeasurePolicy cellPolicy = w.o_2.d(l1.b_2.e, false);
                        final int cellHashCode = Long.hashCode(composer.T);
                        final v0.j1_2 cellLocalMap = composer.l();
                        final androidx.compose.ui.Modifier cellModifier = l1.a_2.c(bordered, composer);
                        final kotlin.jvm.functions.Function0 cellConstructor = l2.g_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(cellConstructor);
                        }
                        else {
                            composer.n0();
                        }
                        v0.p_2.J(cellPolicy, composer, l2.g_2.f);
                        v0.p_2.J(cellLocalMap, composer, l2.g_2.e);
                        v0.p_2.J(cellHashCode, composer, l2.g_2.g);
                        v0.p_2.F(composer, l2.g_2.h);
                        v0.p_2.J(cellModifier, composer, l2.g_2.d);
                        Character character;
                        // A cell shows the character at its index only when the index is inside
                        // the code. Cells past the end show an empty string, so a short code
                        // leaves blank trailing cells, and characters beyond the sixth are never
                        // shown.
                        if (index >= 0 && index < code.length()) {
                            character = code.charAt(index);
                        }
                        else {
                            character = null;
                        }
                        String digit;
                        if (character != null) {
                            digit = character.toString();
                        }
                        else {
                            digit = null;
                        }
                        if (digit == null) {
                            digit = "";
                        }
                        final androidx.compose.ui.text.TextStyle digitStyle = TextStyles.codeDigit;
                        w3_2.b(digit, null, StatusColors.statusPalette(composer).textPrimary, null, 0L, 0L, new h3.k_2(3), 0L, 0, false, 0, 0, digitStyle, composer, 0, 0, 130042);
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.p(true);
                    // A second box is sized to the outer box with matchParentSize. It comes after
                    // the cell row, so the inner text field laid out in it covers the same area as
                    // the cells.
                    final androidx.compose.ui.Modifier overlay = p1.g_2.a(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(androidx.compose.ui.Modifier.Companion), 0.0F);
                    final MeasurePolicy overlayPolicy = w.o_2.d(topStart, false);
                    final int overlayHashCode = Long.hashCode(composer.T);
                    final v0.j1_2 overlayLocalMap = composer.l();
                    final androidx.compose.ui.Modifier overlayModifier = l1.a_2.c(overlay, composer);
                    final kotlin.jvm.functions.Function0 overlayConstructor = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(overlayConstructor);
                    }
                    else {
                        composer.n0();
                    }
                    v0.p_2.J(overlayPolicy, composer, l2.g_2.f);
                    v0.p_2.J(overlayLocalMap, composer, l2.g_2.e);
                    v0.p_2.J(overlayHashCode, composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(overlayModifier, composer, l2.g_2.d);
                    // The inner text field receives the composer and only bits 1 to 3 of the mask
                    // (0xe). The trailing p(true) calls match the overlay box and the outer box.
                    innerTextField.invoke(composer, intValue & 0xe);
                    composer.p(true);
                    composer.p(true);
                }
                return instance;
            }
            case 8: {
                final RowScope rowScope = (RowScope)arg1;
                final v0.f0_2 composer = (v0.f0_2)arg2;
                final int intValue = ((Number)arg3).intValue();
                Intrinsics.checkNotNullParameter((Object)rowScope, "$this$VmListRow");
                if ((((intValue & 6) == 0 ? intValue | (composer.f(rowScope) ? 4 : 2) : intValue) & 0x13) == 0x12 && composer.B()) {
                    composer.T();
                }
                else {
                    composer.Z(1427350226);
                    composer.Z(-265222189);
                    // Folder row: the icon comes first, then a weighted column with the title and
                    // path, then the trailing toggle.
                    VmHelpers.drawIconWithTint(IconFactory.icon(R.drawable.core_designsystem_ic_folder, composer, 54, false, false), null, 0L, false, composer, 0, 14);
                    final androidx.compose.ui.Modifier weight = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                    final FolderEntry folderEntry = (FolderEntry)primary;
                    final StorageLocation storageLocation = (StorageLocation)secondary;
                    final androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
                    final int hashCode = Long.hashCode(composer.T);
                    final v0.j1_2 localMap = composer.l();
                    final androidx.compose.ui.Modifier materialized = l1.a_2.c(weight, composer);
                    final kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(constructor);
                    }
                    else {
                        composer.n0();
                    }
                    v0.p_2.J(columnPolicy, composer, l2.g_2.f);
                    v0.p_2.J(localMap, composer, l2.g_2.e);
                    v0.p_2.J(hashCode, composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(materialized, composer, l2.g_2.d);
                    // The title comes from the folder entry's string resource. The second line
                    // shows the storage location's path as plain text.
                    final String title = app.vmos.ui.UiHelpers.getStringRes(folderEntry.titleRes, composer);
                    final androidx.compose.ui.text.TextStyle titleStyle = TextStyles.listTitle;
                    w3_2.b(title, null, StatusColors.statusPalette(composer).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    final String path = storageLocation.path;
                    final androidx.compose.ui.text.TextStyle pathStyle = TextStyles.listValue;
                    w3_2.b(path, null, StatusColors.statusPalette(composer).textTertiary, null, 0L, 0L, null, 0L, 4, false, 1, 0, pathStyle, composer, 0, 28032, 102394);
                    composer.p(true);
                    // Here this.flag supplies the toggle's checked state in the first slot, and
                    // false fills the third slot. This is the reverse of the sensor row, which
                    // passes sensorOverride.enabled first and this.flag third.
                    CommonUtils.trailingToggle(this.flag, null, false, composer, 0, 6);
                }
                return instance;
            }
        }
    }
}
