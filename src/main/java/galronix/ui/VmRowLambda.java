/*
 * Row content for a VM app, chosen by kind. Kind 0 draws the app's icon box and then a weighted
 * column with its label above its package name. Any other kind draws a stop or play icon with a
 * matching stop or launch label, chosen by isRunning. VmListLambda uses kind 0 for the header row
 * and kind 1 for the toggle's content.
 */
package galronix.ui;

import com.galtator.gcb.R;

import app.core.IconFactory;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.insets.Arrangements;
import layout.ColumnMeasurePolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import material.TextComposables;
import app.vm.model.VmApp;
import modifier.Alignments;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import node.ComposeNode;
import node.ComposeNodeSetters;
import kotlin.jvm.functions.Function0;
import app.runtime2.Composer;
import app.runtime2.CompositionLocalMap;
import runtime.Updaters;
import androidx.compose.ui.text.TextStyle;
import app.style.StatusColors;
import app.style.TextStyles;
import app.vmos.ui.UiHelpers;
import app.icons.VmHelpers;

public final class VmRowLambda implements Function3 {
    public final int kind;
    public final VmApp vmItem;

    public VmRowLambda(VmApp vmApp, int i) {
        this.kind = i;
        this.vmItem = vmApp;
    }

    /**
     * Kind 1 body: running apps get the stop icon and stop label, others the play icon and launch
     * label, both in Label style with the palette's primary text colour.
     */
    private Object invokeToggleContent(RowScope rowScope, Composer composer, int i) {
        boolean z = this.vmItem.isRunning;
        Intrinsics.checkNotNullParameter(rowScope, "$this$VmListRow");
        // Composes unless bit 16 is set with bit 1 clear while the composer is skipping; i = 16
        // may skip, i = 0 always runs.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            Painter iconPainter;
            if (z) {
                // Each branch passes its own keys to IconFactory.startGroups, so flipping
                // isRunning changes the icon's group rather than reusing the other branch's slots.
                IconFactory.startGroups(-248984530, -1273180526, -265222189, composer);
                iconPainter = IconFactory.iconPainter(R.drawable.core_designsystem_ic_stop, composer, 54, false, false);
            } else {
                IconFactory.startGroups(-248983954, -756488750, -265222189, composer);
                iconPainter = IconFactory.iconPainter(R.drawable.core_designsystem_ic_play, composer, 54, false, false);
            }
            composer.endGroup(false);
            VmHelpers.drawIconWithTint(iconPainter, null, 0L, false, composer, 0, 14);
            String actionLabel = UiHelpers.getStringRes(z ? R.string.feature_galronix_action_stop : R.string.feature_galronix_action_launch, composer);
            TextStyle labelStyle = TextStyles.Label;
            TextComposables.Text(actionLabel, null, StatusColors.statusPalette(composer).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 0 body: draws the icon box, then builds a column node by hand with weight 1, so the
     * column takes the row's remaining width and holds the label and package name in Title and
     * Caption styles.
     */
    private Object invokeRowContent(RowScope rowScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$VmListRow");
        // When the caller left bits 6 clear, the scope bit is derived (4 changed, 2 unchanged),
        // and the row skips only if the masked value equals 18; for example i = 16 with an
        // unchanged scope gives 18 and may skip, while i = 0 gives 2 and always composes.
        if ((((i & 6) == 0 ? i | (composer.changed(rowScope) ? 4 : 2) : i) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VmApp vmApp = this.vmItem;
            AppListKt.AppIconBox(vmApp.label, false, vmApp.isRunning, false, false, null, null, null, null, v0.f0_2.w(composer), 3120, 496);
            Modifier weight = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
            MeasurePolicy rememberMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
            // The key hash, current locals and materialized modifier are captured before
            // startNode, because the setters below apply them to the new or reused node.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, weight);
            ComposeNode.Companion.getClass();
            Function0 factory = ComposeNodeSetters.Constructor;
            composer.startNode();
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused and only the setters update it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order on each pass: measure policy, locals, key hash, the
            // init block, then the modifier.
            Updaters.set(rememberMeasurePolicy, composer, ComposeNodeSetters.SetMeasurePolicy);
            Updaters.set(localMap, composer, ComposeNodeSetters.SetCompositionLocalMap);
            Updaters.set(hashCode, composer, ComposeNodeSetters.SetCompositeKeyHash);
            Updaters.init(composer, ComposeNodeSetters.InitBlock);
            Updaters.set(materialized, composer, ComposeNodeSetters.SetModifier);
            String label = vmApp.label;
            TextStyle titleStyle = TextStyles.Title;
            TextComposables.Text(label, null, StatusColors.statusPalette(composer).textPrimary, null, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
            String packageName = vmApp.packageName;
            TextStyle captionStyle = TextStyles.Caption;
            TextComposables.Text(packageName, null, StatusColors.statusPalette(composer).textSecondary, null, 0L, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer, 0, 24960, 110586);
            // endGroup(true) closes the node group opened by startNode, after both texts have been
            // added as the column's children.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 gives the app header row; any other kind gives the toggle content.
        switch (this.kind) {
            case 0:
                return invokeRowContent((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            default:
                return invokeToggleContent((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        }
    }
}
