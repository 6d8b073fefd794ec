/*
 * Provides two composable bodies, selected by index through two shared instances. Index 0 draws a
 * full-size column with a progress indicator above a muted waiting message. Any other index
 * remembers the list of required permissions for the current Context and returns a
 * PermissionRequest built from it. Both read the Composer from the first argument and the changed
 * flags from the second. Only the waiting body returns Unit; the other returns the request object,
 * so callers of the permission instance use the return value.
 */
package galronix.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.res.StringResources_androidKt;
import com.galtator.gcb.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.insets.Arrangements;
import app.insets.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import material.TextComposables;
import kotlin.jvm.functions.Function0;
import node.ComposeNodeSetters;
import androidx.compose.ui.node.ComposeUiNode;
import app.permission.CommonKt;
import app.permission.PermissionRequest;
import app.permission2.PermissionSharingRow;
import platform.ModifierTags;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.CompositionLocalMap;
import h3.k_2;
import theme.Dimens;
import app.style.StatusColors;
import app.style.TextStyles;
import androidx.compose.ui.text.TextStyle;
import ui.Alignments;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import ui.ModifierComposer;
import app.gallarel.ScreenSettingsUtil;

public final class AppsComposables implements Function2 {
    /**
     * Drawn through AppsScreenLambdas.composableLambda.
     */
    public static final AppsComposables waitingScreen = new AppsComposables(0);
    public static final AppsComposables permissionScreen = new AppsComposables(1);
    public final int index;

    public AppsComposables(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the two low bits of the changed flags equal 2 and the composer allows
                    // skipping, the whole group is skipped. For example, flags 2 with skipping on
                    // skip drawing, while flags 3 or 0 always draw.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The test tag "apps.waiting" lets UI tests find this column.
                        Modifier w = ModifierTags.testTag(SizeModifiers.fillMaxSize, "apps.waiting");
                        androidx.compose.ui.Alignment.Horizontal horizontal = Alignments.columnAlignment;
                        androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.top;
                        // Children are spaced by Dimens.spacing and aligned horizontally with
                        // Alignments.columnAlignment.
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(Dimens.spacing), horizontal, composer, 48);
                        int i = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap l = composer.getCurrentCompositionLocalMap();
                        Modifier c = ModifierComposer.materialize(w, composer);
                        ComposeUiNode.Companion.getClass();
                        Function0 composeNodeFactory = ComposeNodeSetters.nodeConstructor;
                        // A node is created only while the composer is inserting new content; on
                        // recomposition the existing node is reused. In both cases the setters
                        // below then update it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in a fixed order: measure policy, composition locals,
                        // key hash, reconcileNode, then the materialized modifier.
                        Composables.setNodeValue(columnMeasurePolicy, composer, ComposeNodeSetters.setMeasurePolicy);
                        Composables.setNodeValue(l, composer, ComposeNodeSetters.setLocals);
                        Composables.setNodeValue(i, composer, ComposeNodeSetters.setKeyHash);
                        Composables.reconcileNode(composer, ComposeNodeSetters.nodeCheck);
                        Composables.setNodeValue(c, composer, ComposeNodeSetters.setModifier);
                        ScreenSettingsUtil.ProcessingIndicator(0.0f, 0, 15, 0L, 0L, null, (v0.f0_2) composer);
                        String text = StringResources_androidKt.stringResource(R.string.feature_galronix_query_waiting, composer, 0);
                        TextStyle style = TextStyles.badge;
                        TextComposables.Text(text, null, StatusColors.statusPalette(composer).mutedText, null, 0L, 0L, new k_2(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 130042);
                        // Closes the node opened by startReusableNode; the two calls must pair, or
                        // the composer's group nesting is left unbalanced.
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Two nested replace groups wrap the remembered lookup, and each end(false)
                    // below closes one of them, inner group first.
                    composer2.startReplaceGroup(-2067945918);
                    Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    composer2.startReplaceGroup(1330879567);
                    // The permission list is recomputed only when the Context differs from the
                    // last composition or nothing has been remembered yet; otherwise the cached
                    // list is reused.
                    boolean f = composer2.changed(context);
                    Object remembered = composer2.rememberedValue();
                    if (f || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = CommonKt.requiredPermissions(context);
                        composer2.updateRememberedValue(remembered);
                    }
                    List list = (List) remembered;
                    composer2.end(false);
                    // The request is keyed with "apps.host.permission", and 60 is passed as its
                    // changed flags.
                    PermissionRequest request = PermissionSharingRow.rememberPermissionRequest(list, "apps.host.permission", null, null, (v0.f0_2) composer2, 60);
                    composer2.end(false);
                    return request;
                }
        }
    }
}
