/*
 * A composable body with three arguments that lays out one card: a full-width, fixed-height,
 * padded column with its children centred, holding a pin icon above a pick-location text. invoke
 * takes the Composer from its second argument and the changed bitmask from its third, and ignores
 * the first. The layout node is started as reusable and then created or reused. Its measure
 * policy, composition locals, key hash and modifier are set before any child is emitted. Only the
 * icon tint depends on highlighted: primary when it is set, iconMuted when it is not.
 */
package app.evnoto;

import app.core.IconFactory;

import com.galtator.gcb.R;

import app.style.AppTheme;
import app.style.Sizes;
import app.style.Spacing;
import app.style.Typography;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import l1.ModifierCompanion;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import app.vmos.ui.ResourceStrings;

import s0.IconComposables;
import s0.TextComposables;

import app.runtime2.ComposeHelpers;
import app.runtime2.Composer;
import app.runtime2.CompositionLocalMap;

import app.insets.Arrangements;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.ColumnPolicies;
import app.insets.Paddings;
import app.insets.SizeModifiers;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function3;

public final class SensorsCardLambda implements Function3 {
    public final boolean highlighted;

    public SensorsCardLambda(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        // 0x11 keeps bits 0 and 4, and the test asks for bit 4 set with bit 0 clear. Example:
        // changed 16 gives 16 and may skip if the composer is skipping; changed 17 gives 17 and
        // always composes.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion companion = ModifierCompanion.INSTANCE;
            // The modifiers are chained in order: fillMaxWidth, then a height of pickerCardHeight,
            // then cardPadding on all sides.
            Modifier modifier = Paddings.paddingAll(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), SensorsScreenKt.pickerCardHeight), Spacing.cardPadding);
            Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Center, alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // inserting is true on the first composition, when the node has to be created; later
            // passes reuse the node already in place.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These setters run only after createNode or useNode has placed the node, and before
            // the icon and text are emitted into it.
            ComposeHelpers.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeHelpers.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeHelpers.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeHelpers.applyNodeInit(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeHelpers.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-541853582);
            composer.startReplaceGroup(-265222189);
            Painter painter = IconFactory.painterResource(R.drawable.core_designsystem_ic_pin, composer, 54, false, false);
            Modifier iconModifier = SizeModifiers.size(companion, Sizes.iconSize);
            long tint;
            // Each tint path opens its own replace group with a distinct key, and the end(false)
            // after the if closes it, so the two paths keep separate group identity.
            if (this.highlighted) {
                composer.startReplaceGroup(-1097344007);
                tint = AppTheme.colors(composer).primary;
            } else {
                composer.startReplaceGroup(-1097343368);
                tint = AppTheme.colors(composer).iconMuted;
            }
            composer.end(false);
            IconComposables.Icon(painter, null, iconModifier, tint, composer, 48, 0);
            String text = ResourceStrings.stringResource(R.string.feature_evnoto_pick_location, composer);
            // Of the four padding values, only the second, iconTextGap, is non-zero.
            Modifier textModifier = Paddings.padding(companion, 0.0F, Spacing.iconTextGap, 0.0F, 0.0F, 13);
            TextStyle style = Typography.bodyMedium;
            // The text colour is always textPrimary; highlighted affects only the icon.
            TextComposables.Text(text, textModifier, AppTheme.colors(composer).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
            // end(true) closes the reusable node started above.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
