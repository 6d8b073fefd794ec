/*
 * Bundles eight small composable bodies behind one two-argument function, chosen by the kind given
 * at construction together with one argument of the matching type. invoke gets the composer and
 * changed flags and returns early through skipToGroupEnd when the body may be skipped. Otherwise
 * it emits one of these: a gesture status panel, a report attachment summary, a row of VM overview
 * metrics, a semantics-wrapped box whose content comes from state, a fullscreen switch, a list
 * background, a VM action card or a status dot. Layout nodes are emitted inline: startNode, then
 * createNode or useNode, the node setters, and a closing endGroup(true).
 */
package activation.ui;

import app.binder.DispatchAdapter;
import app.checks.Checks;
import app.core.IconFactory;
import app.core.TaggedValue;
import app.core.ui.ComposeUtils;
import app.draw.ClipModifier;
import app.feedback.ReportUiState;
import ui.clickable.BackgroundModifiers;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.graphics.ColorModifiers;
import app.helpers.CommonUtils;
import app.home.screen.AppUtils;
import app.insets.AlignmentHelper;
import app.insets.ArrangedSpacing;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import app.insets.Arrangements;
import app.insets.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.IntrinsicSize;
import app.insets.PaddingModifiers;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import app.material.IconPainter;
import app.material.TextComposables;
import kotlin.jvm.functions.Function0;
import app.node.ComposeNodeSetters;
import androidx.compose.runtime.Applier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import app.permission2.VmConfigurationState;
import app.vmos.ui.UiHelpers;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty2;
import app.runtime2.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import app.shape.ColorOverlay;
import app.style.AppTheme;
import app.style.Dimens;
import app.style.TextStyles;
import androidx.compose.ui.Alignment;
import app.ui.Alignments;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.ModifierComposer;
import app.vm.model.VmInstance;
import app.vmdetail.ActionFunction;
import app.vmdetail.OverviewContent;
import app.vmdetail.OverviewMetric;
import app.vmdetail.OverviewMetricCell;
import app.vmlist2.GroupSpec;
import app.vmlist2.VmCardAction;
import app.vmlist2.VmListComponents;
import app.vmlist2.VmListUi;
import app.solvoza.util.VmUtils;
import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import java.util.List;

public final class DetailComposables implements Function2 {
    /**
     * Selects the body in invoke: 0 to 6 have their own case, and every other value falls to the
     * status dot.
     */
    public final int kind;
    /**
     * Cast in invoke according to kind: GestureType for 0, ReportUiState for 1, a List of
     * OverviewMetricCell for 2, a MutableState holding a Function2 for 3, VmConfigurationState for
     * 4, GroupSpec for 5, VmCardAction for 6, VmInstance otherwise. A mismatched type fails with
     * ClassCastException at the cast.
     */
    public final Object arg;

    public DetailComposables(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Always returns Unit. Each case reads the composer and changed flags itself, so the skip test
     * is repeated per case.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object argument = this.arg;
        androidx.compose.ui.Modifier.Companion modifier = ModifierCompanion.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skips only when the low two bits of the flags equal 2 and the composer reports
                // skipping. For example, flags 2 may skip, while flags 3 (3 & 3 = 3) always run
                // the body.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Full-size background box holding a row of content
                Modifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
                Modifier background = BackgroundModifiers.background(fillModifier, ActivationComposables.BACKGROUND_COLOR, ColorModifiers.RECTANGLE_SHAPE);
                Alignment alignment = Alignments.CENTER;
                GestureType gestureType = (GestureType) argument;
                // The outer box centres its children. The same alignment is reused for the inner
                // box further down.
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(alignment, false);
                Applier applier = composer.applier;
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.getCompositionLocalMap();
                Modifier materialized = ModifierComposer.materialize(background, composer);
                Function0 nodeFactory = ComposeNodeSetters.FACTORY;
                // The node must exist, either created on insert or reused on recomposition, before
                // the setters below write its measure policy, locals, key hash and modifier. The
                // modifier is written last.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 measurePolicySetter = ComposeNodeSetters.SET_MEASURE_POLICY;
                Composables.updateNode(boxPolicy, composer, measurePolicySetter);
                Function2 localMapSetter = ComposeNodeSetters.SET_LOCAL_MAP;
                Composables.updateNode(localMap, composer, localMapSetter);
                Integer keyHashValue = keyHash;
                Function2 keyHashSetter = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
                Composables.updateNode(keyHashValue, composer, keyHashSetter);
                Function1 nodeInitializer = ComposeNodeSetters.INITIALIZER;
                Composables.initNode(composer, nodeInitializer);
                Function2 modifierSetter = ComposeNodeSetters.SET_MODIFIER;
                Composables.updateNode(materialized, composer, modifierSetter);
                // Padding is applied only horizontally; the trailing 2 is passed through to
                // PaddingModifiers.padding as given.
                Modifier paddedModifier = PaddingModifiers.padding(fillModifier, ActivationComposables.HORIZONTAL_PADDING, 0.0f, 2);
                Horizontal arrangement = Arrangements.START;
                float spacing = ActivationComposables.ITEM_SPACING;
                DispatchAdapter dispatchAdapter = new DispatchAdapter(17);
                // Row children are placed from the start with ITEM_SPACING between them and are
                // centred vertically.
                MeasurePolicy rowPolicy = AlignmentHelper.rememberBoxPolicy(new ArrangedSpacing(spacing, true, dispatchAdapter), Alignments.CENTER_VERTICALLY, composer, 54);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocalMap = composer.getCompositionLocalMap();
                Modifier rowMaterialized = ModifierComposer.materialize(paddedModifier, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composables.updateNode(rowPolicy, composer, measurePolicySetter);
                Composables.updateNode(rowLocalMap, composer, localMapSetter);
                IconFactory.setWithHash(rowKeyHash, composer, keyHashSetter, composer, nodeInitializer);
                Composables.updateNode(rowMaterialized, composer, modifierSetter);
                // The row holds, in order, an edge spacer, a centred inner box with the content
                // and status overlay, and a second edge spacer.
                ActivationComposables.EdgeSpacer(0, composer);
                MeasurePolicy innerBoxPolicy = BoxLayout.boxMeasurePolicy(alignment, false);
                int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap innerLocalMap = composer.getCompositionLocalMap();
                Modifier innerMaterialized = ModifierComposer.materialize(modifier, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composables.updateNode(innerBoxPolicy, composer, measurePolicySetter);
                Composables.updateNode(innerLocalMap, composer, localMapSetter);
                IconFactory.setWithHash(innerKeyHash, composer, keyHashSetter, composer, nodeInitializer);
                Composables.updateNode(innerMaterialized, composer, modifierSetter);
                // CenterContent and the status overlay below share the inner box, so the overlay
                // is drawn over the content.
                ActivationComposables.CenterContent(0, composer);
                // Shifts the overlay left by half of OFFSET, with no vertical shift.
                Modifier offsetModifier = PaddingModifiers.offset(modifier, -ActivationComposables.OFFSET / 2, 0);
                // Ordinal 0 shows a loading indicator, 1 a result badge with false and 2 one with
                // true. Ordinal 3 draws nothing, and any other ordinal ends in a thrown exception.
                int ordinal = gestureType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw org.bouncycastle.jcajce.provider.digest.a_2.e(-657847180, composer, false);
                            }
                            // Even the empty branch opens and closes its own group, so each
                            // gesture state keeps a distinct group key and switching state does
                            // not reuse another branch's slots.
                            composer.startGroup(-657836821);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-657839788);
                            ActivationComposables.ResultBadge(true, offsetModifier, composer, 54);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startGroup(-657842987);
                        ActivationComposables.ResultBadge(false, offsetModifier, composer, 54);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startGroup(-657845413);
                    ActivationComposables.LoadingIndicator(offsetModifier, composer, 6);
                    composer.endGroup(false);
                }
                // Three nodes were started in this case. These three endGroup(true) calls close
                // the inner box, then the row after its trailing spacer, then the outer box.
                composer.endGroup(true);
                ActivationComposables.EdgeSpacer(0, composer);
                composer.endGroup(true);
                composer.endGroup(true);
                return unit;
            case 1:
                Composer reportComposer = (Composer) composerArg;
                int reportChanged = ((Number) changedArg).intValue();
                ReportUiState reportUiState = (ReportUiState) argument;
                if ((reportChanged & 3) == 2 && reportComposer.getSkipping()) {
                    reportComposer.skipToGroupEnd();
                    return unit;
                }
                // Attachment count and total size in megabytes
                String countText = UiHelpers.formattedStringResource(R.string.report_attachments_count, new Object[]{reportUiState.attachments.size(), reportUiState.totalAttachmentBytes() / 1048576.0f}, reportComposer);
                TextStyle textStyle = TextStyles.LABEL;
                // Only the text, the secondary text colour and the label style are passed; the
                // trailing mask 131066 is handed to TextComposables.text along with the unused
                // slots.
                TextComposables.text(countText, null, AppTheme.colors(reportComposer).secondaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, reportComposer, 0, 0, 131066);
                return unit;
            case 2:
                Composer metricsComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && metricsComposer.getSkipping()) {
                    metricsComposer.skipToGroupEnd();
                    return unit;
                }
                // Resolved once before the loop and used for every cell whose value is null.
                String unavailableText = UiHelpers.stringResource(R.string.feature_vmdetail_stat_unavailable, metricsComposer);
                // The row fills the full width, and its height is tied to the minimum intrinsic
                // size of its children.
                Modifier rowModifier = PaddingModifiers.intrinsicSize(SizeModifiers.fillFraction(modifier, 1.0f), IntrinsicSize.Min);
                List metrics = (List) argument;
                MeasurePolicy metricsRowPolicy = AlignmentHelper.rememberBoxPolicy(Arrangements.START, Alignments.TOP, metricsComposer, 0);
                int metricsKeyHash = Long.hashCode(metricsComposer.compoundKeyHash);
                CompositionLocalMap metricsLocalMap = metricsComposer.getCompositionLocalMap();
                Modifier metricsMaterialized = ModifierComposer.materialize(rowModifier, metricsComposer);
                Function0 metricsNodeFactory = ComposeNodeSetters.FACTORY;
                metricsComposer.startNode();
                if (metricsComposer.inserting) {
                    metricsComposer.createNode(metricsNodeFactory);
                } else {
                    metricsComposer.useNode();
                }
                Composables.updateNode(metricsRowPolicy, metricsComposer, ComposeNodeSetters.SET_MEASURE_POLICY);
                Composables.updateNode(metricsLocalMap, metricsComposer, ComposeNodeSetters.SET_LOCAL_MAP);
                Composables.updateNode(metricsKeyHash, metricsComposer, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH);
                Composables.initNode(metricsComposer, ComposeNodeSetters.INITIALIZER);
                Composables.updateNode(metricsMaterialized, metricsComposer, ComposeNodeSetters.SET_MODIFIER);
                metricsComposer.startGroup(795842470);
                int index = 0;
                for (Object item : metrics) {
                    int nextIndex = index + 1;
                    // The index counts up from 0 and goes negative only on int overflow, which is
                    // reported through ErrorHelper.throwIndexOverflow.
                    if (index < 0) {
                        ErrorHelper.throwIndexOverflow();
                    }
                    OverviewMetricCell metricCell = (OverviewMetricCell) item;
                    metricsComposer.startGroup(795843794);
                    // A spacer precedes every cell except the first, so four metrics get three
                    // spacers between them.
                    if (index > 0) {
                        OverviewContent.renderSpacer(0, (v0.f0_2) metricsComposer);
                    }
                    metricsComposer.endGroup(false);
                    OverviewMetric metric = metricCell.metric;
                    metricsComposer.startGroup(-775011194);
                    int metricOrdinal = metric.ordinal();
                    // Each metric picks its label, test tag and icon
                    TaggedValue taggedValue;
                    // Ordinals 0 to 3 map to uptime, last run, memory and storage. Each pairs a
                    // label resource, a test tag and an icon in a TaggedValue, and any other
                    // ordinal throws. Uptime and last run share the clock icon.
                    if (metricOrdinal != 0) {
                        if (metricOrdinal != 1) {
                            if (metricOrdinal != 2) {
                                if (metricOrdinal != 3) {
                                    throw org.bouncycastle.jcajce.provider.digest.a_2.e(-1639159754, metricsComposer, false);
                                }
                                metricsComposer.startGroup(-1639147077);
                                metricsComposer.startGroup(-704930134);
                                metricsComposer.startGroup(-265222189);
                                Painter metricIcon = IconFactory.painterResource(R.drawable.core_designsystem_ic_hdd, metricsComposer, 54, false, false);
                                taggedValue = new TaggedValue(R.string.feature_vmdetail_stat_storage, "overview.metric.storage", metricIcon);
                                metricsComposer.endGroup(false);
                            } else {
                                metricsComposer.startGroup(-1639150924);
                                metricsComposer.startGroup(-1947159342);
                                metricsComposer.startGroup(-265222189);
                                Painter metricIcon = IconFactory.painterResource(R.drawable.core_designsystem_ic_chip, metricsComposer, 54, false, false);
                                taggedValue = new TaggedValue(R.string.feature_vmdetail_stat_memory, "overview.metric.memory", metricIcon);
                                metricsComposer.endGroup(false);
                            }
                        } else {
                            metricsComposer.startGroup(-1639154887);
                            metricsComposer.startGroup(-1064993012);
                            metricsComposer.startGroup(-265222189);
                            Painter metricIcon = IconFactory.painterResource(R.drawable.core_designsystem_ic_clock, metricsComposer, 54, false, false);
                            taggedValue = new TaggedValue(R.string.feature_vmdetail_stat_last_run, "overview.metric.last-run", metricIcon);
                            metricsComposer.endGroup(false);
                        }
                    } else {
                        metricsComposer.startGroup(-1639158795);
                        metricsComposer.startGroup(-1064993012);
                        metricsComposer.startGroup(-265222189);
                        Painter metricIcon = IconFactory.painterResource(R.drawable.core_designsystem_ic_clock, metricsComposer, 54, false, false);
                        taggedValue = new TaggedValue(R.string.feature_vmdetail_stat_uptime, "overview.metric.uptime", metricIcon);
                        metricsComposer.endGroup(false);
                    }
                    metricsComposer.endGroup(false);
                    // The TaggedValue fields are read back as filled above: data holds the icon,
                    // size the label resource and cache the test tag.
                    Painter painter = (Painter) taggedValue.data;
                    int labelRes = taggedValue.size;
                    String valueText = metricCell.value;
                    if (valueText == null) {
                        valueText = unavailableText;
                    }
                    String testTag = (String) taggedValue.cache;
                    if (!(1.0f > 0.0d)) {
                        Checks.require("invalid weight; must be greater than zero");
                    }
                    // Every cell gets weight 1 with fill, so the cells split the width left after
                    // the spacers evenly.
                    OverviewContent.renderMetricRow(painter, labelRes, valueText, testTag, new LayoutWeightElement(1.0f, true), (v0.f0_2) metricsComposer, 0);
                    index = nextIndex;
                }
                metricsComposer.endGroup(false);
                metricsComposer.endGroup(true);
                return unit;
            case 3:
                Composer stateComposer = (Composer) composerArg;
                int stateChanged = ((Number) changedArg).intValue();
                // The body runs when bit 0 of the flags is set or the low two bits differ from 2.
                // Otherwise the whole case goes straight to skipToGroupEnd.
                if (stateComposer.shouldExecute(1 & stateChanged, (stateChanged & 3) != 2)) {
                    // The semantics action is created once, on the first composition when the slot
                    // holds EMPTY, and then remembered. Later passes reuse the same instance, so
                    // the semantics modifier gets the same argument on every pass.
                    Object semanticsAction = stateComposer.rememberedValue();
                    if (semanticsAction == ComposerEmpty2.EMPTY) {
                        semanticsAction = new ActionFunction(16);
                        stateComposer.updateRememberedValue(semanticsAction);
                    }
                    Modifier clickable = SemanticsModifierKt.semantics(modifier, false, (Function1) semanticsAction);
                    MutableState mutableState = (MutableState) argument;
                    MeasurePolicy stateBoxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
                    int stateKeyHash = Composables.currentCompositeKeyHash(stateComposer);
                    CompositionLocalMap stateLocalMap = stateComposer.getCompositionLocalMap();
                    Modifier stateMaterialized = ModifierComposer.materialize(clickable, stateComposer);
                    Function0 stateNodeFactory = ComposeNodeSetters.FACTORY;
                    stateComposer.startNode();
                    if (stateComposer.inserting) {
                        stateComposer.createNode(stateNodeFactory);
                    } else {
                        stateComposer.useNode();
                    }
                    Composables.updateNode(stateBoxPolicy, stateComposer, ComposeNodeSetters.SET_MEASURE_POLICY);
                    Composables.updateNode(stateLocalMap, stateComposer, ComposeNodeSetters.SET_LOCAL_MAP);
                    Function2 stateKeyHashSetter = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
                    Integer stateKeyHashValue = Integer.valueOf(stateKeyHash);
                    // The key hash is written on insert, or when the remembered value differs from
                    // the current hash. Otherwise the write is left out.
                    if (stateComposer.inserting || !Intrinsics.areEqual(stateComposer.rememberedValue(), stateKeyHashValue)) {
                        org.bouncycastle.jcajce.provider.digest.a_2.t(stateKeyHash, stateComposer, stateKeyHash, stateKeyHashSetter);
                    }
                    Composables.updateNode(stateMaterialized, stateComposer, ComposeNodeSetters.SET_MODIFIER);
                    ((Function2) mutableState.getValue()).invoke(stateComposer, 0);
                    stateComposer.endGroup(true);
                } else {
                    // The else branch belongs to the shouldExecute test above, not to the node
                    // creation.
                    stateComposer.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer configComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && configComposer.getSkipping()) {
                    configComposer.skipToGroupEnd();
                    return unit;
                }
                // The switch reflects the fullscreenDisplay field of the configuration; the
                // remaining arguments are fixed.
                CommonUtils.SwitchToggle(((VmConfigurationState) argument).fullscreenDisplay, null, false, configComposer, 0, 6);
                return unit;
            case 5:
                Composer groupComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && groupComposer.getSkipping()) {
                    groupComposer.skipToGroupEnd();
                    return unit;
                }
                // Only the group's padding is passed to the background; the other arguments are
                // fixed.
                VmListComponents.Background(null, ((GroupSpec) argument).padding, groupComposer, 0, 1);
                return unit;
            case 6:
                Composer actionComposer = (Composer) composerArg;
                int actionChanged = ((Number) changedArg).intValue();
                VmCardAction vmCardAction = (VmCardAction) argument;
                if ((actionChanged & 3) == 2 && actionComposer.getSkipping()) {
                    actionComposer.skipToGroupEnd();
                    return unit;
                }
                // Disabled actions are drawn translucent
                Modifier sizedModifier = SizeModifiers.size(modifier, VmListUi.CARD_SIZE).then(vmCardAction.disabled ? ClipModifier.alpha(modifier, 0.32f) : modifier);
                long surfaceColor = AppTheme.colors(actionComposer).surface;
                float cornerRadius = VmListUi.CORNER_RADIUS;
                // The card is sized to CARD_SIZE and filled with the theme surface colour. It gets
                // a Dimen010-wide border in the action's borderColor, and the background and
                // border share the same rounded corner radius. When the action is disabled, the
                // 0.32 alpha is placed in the chain before the background and border.
                Modifier cardModifier = BackgroundModifiers.border(BackgroundModifiers.background(sizedModifier, surfaceColor, ColorOverlay.roundedCorner(cornerRadius)), Dimens.Dimen010, vmCardAction.borderColor, ColorOverlay.roundedCorner(cornerRadius));
                MeasurePolicy cardBoxPolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false);
                int cardKeyHash = Long.hashCode(actionComposer.compoundKeyHash);
                CompositionLocalMap cardLocalMap = actionComposer.getCompositionLocalMap();
                Modifier cardMaterialized = ModifierComposer.materialize(cardModifier, actionComposer);
                Function0 cardNodeFactory = ComposeNodeSetters.FACTORY;
                actionComposer.startNode();
                if (actionComposer.inserting) {
                    actionComposer.createNode(cardNodeFactory);
                } else {
                    actionComposer.useNode();
                }
                Composables.updateNode(cardBoxPolicy, actionComposer, ComposeNodeSetters.SET_MEASURE_POLICY);
                Composables.updateNode(cardLocalMap, actionComposer, ComposeNodeSetters.SET_LOCAL_MAP);
                Composables.updateNode(cardKeyHash, actionComposer, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH);
                Composables.initNode(actionComposer, ComposeNodeSetters.INITIALIZER);
                Composables.updateNode(cardMaterialized, actionComposer, ComposeNodeSetters.SET_MODIFIER);
                // A single centred icon of ICON_SIZE is drawn. Its content description comes from
                // the action's string resource and its tint from ComposeUtils.getTintColor for
                // this action.
                IconPainter.render(vmCardAction.icon, UiHelpers.stringResource(vmCardAction.contentDescriptionRes, actionComposer), SizeModifiers.size(modifier, VmListUi.ICON_SIZE), ComposeUtils.getTintColor(vmCardAction, actionComposer), actionComposer, 384, 0);
                actionComposer.endGroup(true);
                return unit;
            default:
                Composer identityComposer = (Composer) composerArg;
                int identityChanged = ((Number) changedArg).intValue();
                VmInstance vmIdentity = (VmInstance) argument;
                if ((identityChanged & 3) == 2 && identityComposer.getSkipping()) {
                    identityComposer.skipToGroupEnd();
                    return unit;
                }
                // The dot's colour comes from the VM status, and it pulses only when that status
                // reports isPulsing.
                VmUtils.PulsingDot(AppUtils.statusColor(vmIdentity.status, identityComposer), null, vmIdentity.status.isPulsing(), 0.0f, identityComposer, 0, 10);
                return unit;
        }
    }
}
