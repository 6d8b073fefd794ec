/*
 * Draws the parts of the sensors screen as composable lambdas chosen by kind, all reading one
 * EvnoToUiState snapshot and sending user actions through the same callback. Kinds 0 and 1 draw
 * the map view. Kind 2 lays out the padded screen and shows either the loading choice or the
 * settings list from SensorsListBuilder. Kinds 3 and 4 draw the location header with its picker
 * and the current coordinates. The default kind draws the sensors header and, when sensors exist,
 * nests a kind 5 instance that draws one toggle per sensor.
 */
package app.evnoto;

import app.core.IconFactory;
import app.core.SwitchTask;

import app.coroutines.ActionMapper;

import app.ipc.UtilsKt;

import app.ui.feedback.ErrorView;

import app.style.Dimens2;

import app.vm.model.MockLocation;
import app.vm.model.SensorOverride;

import app.vmos.ui.UiHelpers;

import app.solvoza.StepDispatcher;

import app.gallarel.NavComposablesKt;

import background.AddressUtil;

import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import app.runtime2.j1_2;

import w.c2_2;
import androidx.compose.foundation.layout.PaddingValues;
import w.s1_2;

public final class SensorsScreenContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final EvnoToUiState state;
    public final kotlin.jvm.functions.Function1 callback;

    public SensorsScreenContent(EvnoToUiState state, kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
                v0.f0_2 composer = (v0.f0_2) obj2;
                int intValue = ((Number) obj3).intValue();
                za.Intrinsics.g(modifier, "modifier");
                // When bits 1 and 2 of the flags are both clear, the modifier is checked and
                // either 4 or 2 is ORed in; an incoming 0 thus becomes 4 or 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(modifier) ? 4 : 2;
                }
                // 0x13 keeps bits 1, 2 and 16. Only the exact value 18 together with composer.B()
                // takes the T() path instead of drawing: flags 18 qualify, while 20 masks to 16
                // and does not.
                if ((intValue & 0x13) == 18 && composer.B()) {
                    composer.T();
                } else {
                    MapProvider provider = this.state.mapProvider;
                    int mapRevision = this.state.mapRevision;
                    EvnoToUiState evnoToUiState = this.state;
                    boolean mapEnabled = false;
                    // The map is enabled only when no apply is running and mapState is Ready;
                    // Loading or any other state disables it.
                    if (!evnoToUiState.applying && evnoToUiState.mapState == LoadState.Ready) {
                        mapEnabled = true;
                    }
                    // (intValue << 6) & 896 moves flag bits 1 to 3 up to bits 7 to 9 for MapView;
                    // for example, 4 becomes 256 and 2 becomes 128.
                    app.mapui.MapContent.MapView(provider, mapRevision, modifier, mapEnabled, this.callback, composer, (intValue << 6) & 896);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Kind 1 repeats kind 0 exactly, with its own locals.
            case 1: {
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) obj;
                v0.f0_2 composer2 = (v0.f0_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                za.Intrinsics.g(modifier2, "modifier");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(modifier2) ? 4 : 2;
                }
                if ((intValue2 & 0x13) == 18 && composer2.B()) {
                    composer2.T();
                } else {
                    MapProvider provider2 = this.state.mapProvider;
                    int mapRevision2 = this.state.mapRevision;
                    EvnoToUiState evnoToUiState2 = this.state;
                    boolean mapEnabled2 = false;
                    if (!evnoToUiState2.applying && evnoToUiState2.mapState == LoadState.Ready) {
                        mapEnabled2 = true;
                    }
                    app.mapui.MapContent.MapView(provider2, mapRevision2, modifier2, mapEnabled2, this.callback, composer2, (intValue2 << 6) & 896);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                PaddingValues paddingValues = (PaddingValues) obj;
                v0.f0_2 composer3 = (v0.f0_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                za.Intrinsics.g(paddingValues, "padding");
                // This is the same flag rule as in the map kinds, written inline: the padding
                // check fills in 4 or 2 only when both low bits are clear, before the test for 18.
                if ((((intValue3 & 6) == 0 ? intValue3 | (composer3.f(paddingValues) ? 4 : 2) : intValue3) & 0x13) == 18 && composer3.B()) {
                    composer3.T();
                } else {
                    androidx.compose.ui.Modifier fillModifier = c2_2.c;
                    // The padded modifier goes to the layout node, while the settings list below
                    // receives the unpadded fillModifier plus its own listPadding.
                    androidx.compose.ui.Modifier paddedModifier = w.c_2.x(fillModifier, paddingValues);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.a, false);
                    int keyHash = Long.hashCode(composer3.T);
                    j1_2 localMap = composer3.l();
                    androidx.compose.ui.Modifier nodeModifier = l1.a_2.c(paddedModifier, composer3);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                    composer3.d0();
                    // When S is true, k is called with nodeFactory; otherwise n0 is called. In
                    // both cases the J and F calls that follow pass the measure policy, local map,
                    // key hash and node modifier, each with its own l2.g_2 field.
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.n0();
                    }
                    v0.p_2.J(measurePolicy, composer3, l2.g_2.f);
                    v0.p_2.J(localMap, composer3, l2.g_2.e);
                    v0.p_2.J(keyHash, composer3, l2.g_2.g);
                    v0.p_2.F(composer3, l2.g_2.h);
                    v0.p_2.J(nodeModifier, composer3, l2.g_2.d);
                    // While loading is true the list is not built; delayedChoose receives
                    // SensorsComposables.errorComposable and listComposable instead.
                    if (this.state.loading) {
                        composer3.Z(126573636);
                        NavComposablesKt.delayedChoose(null, 0L, SensorsComposables.errorComposable, SensorsComposables.listComposable, composer3, 3456, 3);
                        composer3.p(false);
                    } else {
                        composer3.Z(127462933);
                        s1_2 listPadding = w.c_2.f(7, Dimens2.contentPadding);
                        androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = w.i_2.a;
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = w.i_2.g(Dimens2.itemSpacing);
                        composer3.Z(1666693908);
                        // The list builder is kept in the composer slot and recreated with kind 1
                        // when the check on state or on callback reports true, or when the slot
                        // holds v0.j_2.a.
                        boolean inputsChanged = composer3.h(this.state) | composer3.f(this.callback);
                        Object remembered = composer3.N();
                        if (inputsChanged || remembered == v0.j_2.a) {
                            remembered = new SensorsListBuilder(this.state, this.callback, 1);
                            composer3.k0(remembered);
                        }
                        kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) remembered;
                        composer3.p(false);
                        // ShowSettingsRow receives the remembered builder as its only list
                        // content, with rows spaced by Dimens2.itemSpacing.
                        UtilsKt.ShowSettingsRow(6, 490, null, fillModifier, null, null, composer3, spacedBy, listPadding, null, ya.c_2.of(listContent), false);
                        composer3.p(false);
                    }
                    composer3.p(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                v0.f0_2 composer4 = (v0.f0_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                za.Intrinsics.g(item, "$this$item");
                if ((intValue4 & 0x11) == 16 && composer4.B()) {
                    composer4.T();
                } else {
                    AddressUtil.sectionHeader(UiHelpers.getStringRes(R.string.feature_evnoto_section_location, composer4), null, null, composer4, 0, 6);
                    // hasLocation follows whether a location is set, and the picker is disabled
                    // while an apply is running.
                    boolean hasLocation = this.state.location != null;
                    boolean enabled = !this.state.applying;
                    composer4.Z(1571467467);
                    boolean callbackChanged = composer4.f(this.callback);
                    Object remembered = composer4.N();
                    if (callbackChanged || remembered == v0.j_2.a) {
                        // The click handler is a StepDispatcher of kind 20 over the callback,
                        // remade only when the callback check reports true or the slot holds
                        // v0.j_2.a.
                        remembered = new StepDispatcher(20, ya.c_2.of(this.callback));
                        composer4.k0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer4.p(false);
                    SensorsScreen.SensorPicker(0, composer4, onClick, hasLocation, enabled);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.foundation.lazy.LazyItemScope item2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                v0.f0_2 composer5 = (v0.f0_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                za.Intrinsics.g(item2, "$this$item");
                if ((intValue5 & 0x11) == 16 && composer5.B()) {
                    composer5.T();
                } else {
                    MockLocation mockLocation = this.state.location;
                    composer5.Z(1571472238);
                    String str = null;
                    // The coordinates text exists only when there is a location. String.valueOf on
                    // a double gives Java's default form: 31.2 and 121.5 become "31.2" and
                    // "121.5", but 0.0001 shows as "1.0E-4".
                    if (mockLocation != null) {
                        double latitude = mockLocation.latitude;
                        double longitude = mockLocation.longitude;
                        composer5.Z(1068465882);
                        String stringResWithArgs = UiHelpers.getStringResWithArgs(R.string.feature_evnoto_current_location, new Object[]{String.valueOf(latitude), String.valueOf(longitude)}, composer5);
                        composer5.p(false);
                        str = stringResWithArgs;
                    }
                    composer5.p(false);
                    composer5.Z(1571475907);
                    // onClear captures the location, so it is rebuilt when the check on the
                    // callback or on the location reports true.
                    boolean inputsChanged = composer5.f(this.callback) | composer5.h(mockLocation);
                    Object remembered = composer5.N();
                    if (inputsChanged || remembered == v0.j_2.a) {
                        // The SwitchTask of kind 17 receives both the callback and the current
                        // location, which may be null.
                        remembered = new SwitchTask(this.callback, 17, mockLocation);
                        composer5.k0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClear = (kotlin.jvm.functions.Function0) remembered;
                    composer5.p(false);
                    // SensorsListContent gets the location, the state, the clear handler and the
                    // text, which is null when there is no location.
                    io.sentry.config.a_2.q(null, f1.m_2.d(1993085653, new SensorsListContent(mockLocation, this.state, onClear, str), composer5), composer5, 48, 1);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.foundation.layout.ColumnScope listScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                v0.f0_2 composer6 = (v0.f0_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                za.Intrinsics.g(listScope, "$this$VmList");
                if ((intValue6 & 0x11) == 16 && composer6.B()) {
                    composer6.T();
                } else {
                    // index counts rows; the negative check catches int overflow of the counter
                    // and throws through ErrorHelper.
                    int index = 0;
                    for (Object element : this.state.sensors) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ErrorHelper.throwIndexOverflow();
                            throw null;
                        }
                        SensorOverride sensorOverride = (SensorOverride) element;
                        // All toggles are disabled together while an apply is running.
                        boolean enabled = !this.state.applying;
                        // Only rows after the first get a divider: three sensors give dividers on
                        // rows 1 and 2 but not on row 0.
                        boolean showDivider = index > 0;
                        composer6.Z(366406791);
                        boolean callbackChanged = composer6.f(this.callback);
                        Object remembered = composer6.N();
                        if (callbackChanged || remembered == v0.j_2.a) {
                            // Each row keeps its own ActionMapper of kind 4 over the callback;
                            // rows differ only in the SensorOverride and divider flag passed to
                            // SensorToggle.
                            remembered = new ActionMapper(4, ya.c_2.of(this.callback));
                            composer6.k0(remembered);
                        }
                        kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) remembered;
                        composer6.p(false);
                        SensorsScreen.SensorToggle(sensorOverride, enabled, showDivider, onChange, composer6, 0);
                        index = nextIndex;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope item3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                v0.f0_2 composer7 = (v0.f0_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                za.Intrinsics.g(item3, "$this$item");
                if ((intValue7 & 0x11) == 16 && composer7.B()) {
                    composer7.T();
                } else {
                    AddressUtil.sectionHeader(UiHelpers.getStringRes(R.string.feature_evnoto_section_sensors, composer7), null, null, composer7, 0, 6);
                    composer7.Z(-1861864126);
                    // An empty sensor list shows an ErrorCard with the sensors icon and the empty
                    // title and description at full width, with the string sensors.sensors.empty
                    // passed to m2.h0_2.w.
                    if (this.state.sensors.isEmpty()) {
                        composer7.Z(704817654);
                        composer7.Z(-265222189);
                        androidx.compose.ui.graphics.painter.Painter icon = IconFactory.loadPainter(R.drawable.core_designsystem_ic_sensors, composer7, 54, false, false);
                        String emptyTitle = UiHelpers.getStringRes(R.string.feature_evnoto_sensors_empty_title, composer7);
                        String emptyDesc = UiHelpers.getStringRes(R.string.feature_evnoto_sensors_empty_desc, composer7);
                        ErrorView.ErrorCard(icon, emptyTitle, m2.h0_2.w(c2_2.e(androidx.compose.ui.Modifier.Companion, 1.0F), "sensors.sensors.empty"), emptyDesc, false, composer7, 384, 16);
                        composer7.p(false);
                    } else {
                        composer7.p(false);
                        // When sensors exist, a new SensorsScreenContent of kind 5 with the same
                        // state and callback draws the rows; within this file kind 5 is reached
                        // only through this branch.
                        io.sentry.config.a_2.q(null, f1.m_2.d(-1673318810, new SensorsScreenContent(this.state, this.callback, 5), composer7), composer7, 48, 1);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
