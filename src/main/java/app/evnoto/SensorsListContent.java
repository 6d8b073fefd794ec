/*
 * Supplies the composable content for the location entry of the sensors list. Variant 1 builds the
 * card: a switch state whose checked flag is whether a mock location exists, and a content lambda
 * that is a fresh variant-0 instance built from the same captured values. Variant 0 draws the row:
 * a pin icon, a weighted column with the mock label and either the real-location label or the
 * copyable coordinates, and a trailing switch toggle. Both variants follow the Compose
 * changed-bits protocol and skip their body when nothing changed and the composer allows skipping.
 */
package app.evnoto;

import com.galtator.gcb.R;

import app.core.IconFactory;

import app.helpers.CommonUtils;

import app.insets.Arrangements;
import app.insets.CardScope;
import app.insets.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;

import app.runtime.ComposableLambdas;

import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty2;
import app.runtime2.CompositionLocalMap;

import androidx.compose.ui.text.TextStyle;

import app.style.StatusColors;
import app.style.TextStyles;

import app.ui.CallbackAction;

import app.vmos.ui.UiHelpers;

import app.belvanix.VmUiKt;

import d0.SwitchState;

import app.vm.model.MockLocation;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import l1.ModifierCompanion;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.platform.TestTagKt;

import app.icons.VmHelpers;

import s0.TextComposables;

import t2.j_2;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import za.Intrinsics;

// 0: content of the location row, 1: the location card holding that row
public final class SensorsListContent implements Function3 {
    /**
     * Fixed by the constructor chosen: 0 for the row content, 1 for the card; invoke treats any
     * value other than 0 as the card.
     */
    public final int variant;
    public final MockLocation location;
    public final EvnoToUiState $state;
    public final String $locationText;
    public final Function0 $onRetry;

    /**
     * Both constructors take the same values. Only the position of onRetry and locationText
     * decides which variant is built.
     */
    public SensorsListContent(MockLocation location, EvnoToUiState state, String locationText, Function0 onRetry) {
        this.variant = 0;
        this.location = location;
        this.$state = state;
        this.$locationText = locationText;
        this.$onRetry = onRetry;
    }

    public SensorsListContent(MockLocation location, EvnoToUiState state, Function0 onRetry, String locationText) {
        this.variant = 1;
        this.location = location;
        this.$state = state;
        this.$onRetry = onRetry;
        this.$locationText = locationText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long tint;
        int variant = this.variant;
        MockLocation mockLocation = this.location;
        String locationText = this.$locationText;
        EvnoToUiState state = this.$state;
        switch (variant) {
            case 0: {
                RowScope VmListRow = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(VmListRow, "$this$VmListRow");
                // Compose convention: when the caller left bits 6 clear, this asks the composer
                // whether the scope changed, giving 4 for changed and 2 for unchanged.
                int dirty = (changed & 6) == 0 ? changed | (composer.changed(VmListRow) ? 4 : 2) : changed;
                // (dirty & 19) == 18 means the scope is known unchanged (2) with the low force bit
                // clear; the body is skipped only then and only if the composer can skip.
                if ((dirty & 19) != 18 || !composer.getSkipping()) {
                    composer.startReplaceableGroup(-541853582);
                    composer.startReplaceableGroup(-265222189);
                    Painter iconPainter = IconFactory.iconPainter(R.drawable.core_designsystem_ic_pin, composer, 54, false, false);
                    if (mockLocation == null) {
                        composer.startReplaceableGroup(926016703);
                        // The accent tint marks the pin when no mock location is set; the regular
                        // icon tint is used once one exists.
                        tint = StatusColors.statusPalette(composer).accent;
                    } else {
                        composer.startReplaceableGroup(926017312);
                        tint = StatusColors.statusPalette(composer).iconTint;
                    }
                    // Closes whichever of the two tint groups was opened above.
                    composer.endGroup(false);
                    VmHelpers.drawIconWithTint(iconPainter, null, tint, false, composer, 0, 10);
                    // Weight 1 with fill true makes the text column take all width left between
                    // the icon and the switch.
                    Modifier weightedRow = VmListRow.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, weightedRow);
                    ComposeUiNode.Companion.getConstructor().getClass();
                    Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A new layout node is created on first insertion; on recomposition the
                    // existing node is reused.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are written
                    // into the node before its children are emitted.
                    Composables.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Composables.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Composables.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Composables.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Composables.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    String useMockText = UiHelpers.getStringRes(R.string.feature_evnoto_use_mock, composer);
                    TextStyle badgeStyle = TextStyles.Badge;
                    TextComposables.Text(useMockText, null, StatusColors.statusPalette(composer).textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 0, 0, 131066);
                    // No coordinate text means the device's real location is in use, shown as a
                    // muted label instead of coordinates.
                    if (locationText == null) {
                        composer.startReplaceableGroup(555245980);
                        String realLocationText = UiHelpers.getStringRes(R.string.feature_evnoto_real_location, composer);
                        TextStyle buttonStyle = TextStyles.Button;
                        TextComposables.Text(realLocationText, null, StatusColors.statusPalette(composer).mutedColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, buttonStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(555528142);
                        // The coordinates line carries a test tag and is made copyable, with the
                        // text and onRetry passed to the modifier.
                        Modifier coordinatesModifier = VmUiKt.copyableCoordinates(TestTagKt.testTag(ModifierCompanion.INSTANCE, "sensors.location.coordinates"), locationText, this.$onRetry, composer, 6);
                        TextStyle infoStyle = TextStyles.Info;
                        TextComposables.Text(locationText, coordinatesModifier, StatusColors.statusPalette(composer).accent, null, 0L, 0L, null, 0L, 0, false, 1, 0, infoStyle, composer, 0, 24576, 114680);
                        composer.endGroup(false);
                    }
                    // Closes the column node opened above, together with the outer group.
                    composer.endGroup(true);
                    // Checked and enabled follow the same rules as the card switch in variant 1,
                    // so the row and the card agree.
                    CommonUtils.SwitchToggle(mockLocation != null, null, !state.applying, composer, 0, 2);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                androidx.compose.foundation.layout.ColumnScope VmList = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(VmList, "$this$VmList");
                // Here only the force bit and bit 16 are checked, because this variant never asks
                // whether its scope changed.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Modifier toggleModifier = TestTagKt.testTag(ModifierCompanion.INSTANCE, "sensors.location.toggle");
                    boolean checked = mockLocation != null;
                    boolean enabled = !state.applying;
                    j_2 keyboardOptionsSpec = new j_2(2);
                    composer.startReplaceableGroup(272947016);
                    Function0 onRetry = this.$onRetry;
                    boolean onRetryChanged = composer.changed(onRetry);
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt only on first composition or when onRetry changes;
                    // otherwise the remembered instance is reused, keeping the switch input
                    // stable.
                    if (onRetryChanged || remembered == ComposerEmpty2.Empty) {
                        remembered = new CallbackAction(2, ya.a_2.of(onRetry));
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onCheckedChange = (Function1) remembered;
                    composer.endGroup(false);
                    // The row content is a new variant-0 instance made by the first constructor,
                    // so it renders this same location, state and text.
                    io.sentry.config.a_2.r(SwitchState.create(toggleModifier, checked, enabled, keyboardOptionsSpec, onCheckedChange, 8), false, null, false, 0L, 0.0f, 0.0f, 0.0f, ComposableLambdas.composableLambda(1194423455, new SensorsListContent(mockLocation, state, locationText, onRetry), composer), composer, 100663344, 252);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
