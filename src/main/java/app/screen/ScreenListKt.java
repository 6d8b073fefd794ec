/*
 * Draws the screen-size picker as composable UI: ScreenList shows an optional detached row, one
 * row per saved screen and a "new" section, while HostScreens shows a follow-host row, the primary
 * device groups and a "more" section that expands into per-form-factor groups. Rows are built by
 * ScreenEntry and ScreenSection, each a column holding a clickable row of icon, caption, detail
 * text and optional trailing content, with ScreenActions drawing a preview of the spec under a
 * row. The weightedSelector tag set and the selected flag decide which rows show that preview.
 * Every composable works on the caller's Composer: it opens a restart group, packs per-parameter
 * change flags to decide whether to skip, opens and closes nested groups and nodes in matching
 * order, and registers a restart block that recalls it with the same arguments. rememberValue
 * keeps the last non-null value across recompositions so rows can stay visible after their input
 * turns null.
 */
package app.screen;

import app.floatwindow.ActionRunner;
import app.floatwindow.DrawCommand;
import actions.EditContentLambda;

import app.screen.DeferredAction;
import callbacks.MoreScreenRestart;
import app.ui.SemanticsLambda;

import checks.Checks;

import com.galtator.gcb.R;

import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;

import configs.SemanticsConfigurer;

import app.activation2.ActivationContent;

import app.style.Alpha;
import app.style.Dimens;
import app.style.Dimens2;
import designsystem.RestartBlock;
import designsystem.Sizes;
import app.style.StatusColors;
import app.style.TextStyles;

import dispatch.LambdaDispatcher;

import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.NoWhenBranchMatchedException;

import events.HostScreensRestart;
import app.backup.event.VmBackupDeferredAction;

import androidx.compose.ui.text.font.FontWeight;

import ui.clickable.BackgroundModifiers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import graphics.ColorModifiers;
import graphics.ColorUtils;

import app.icons.VmHelpers;

import indexed.IndexedLambda;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.solvoza.ComposeContentLambda;

import layout.Arrangement;

import app.insets.BoxLayout;
import layout.ColumnMeasurePolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.PaddingModifiers;
import layout.RowMeasurePolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement.Vertical;

import material.IconPainter;
import material.TextComposables;

import measure.ClickableModifiers;
import androidx.compose.ui.layout.MeasurePolicy;

import app.vm.model.Builtin;
import app.vm.model.DeviceFormFactor;
import app.vm.model.DeviceGroup;
import app.vm.model.DeviceType;
import app.vm.model.ItemContent;
import app.vm.model.SavedPreset;
import app.vm.model.SavedScreen;
import app.vm.model.ScreenKeyAll;
import app.vm.model.ScreenSpec;
import app.vm.model.SolvoZaSetting;

import app.gallarel.ActionCallback;
import app.gallarel.NavComposablesKt;
import app.gallarel.ScreenSettingsUtil;

import node.ComposeNodeCompanion;
import node.ComposeNodeSetters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

import res.CapabilitySpec;

import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import app.runtime2.RecomposeScope;

import app.backup.SaverDispatcher;

import selection.ToggleModifiers;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import t2.j_2;

import shape.ColorOverlay;
import androidx.compose.foundation.shape.RoundedCornerShape;

import app.vmos.ui.UiHelpers;

import tags.ModifierTags;

import androidx.compose.ui.text.TextStyle;

import app.vm2.FileHelpers;

import ui.Alignments;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierComposer;

import app.solvoza.util.VmUtils;

/**
 * Holds only static composables and constants. None keeps state of its own; remembered values and
 * node state live in the Composer's slot table, which is why every startReplaceableGroup,
 * startNode or startRestartGroup must be matched by its end call in the same order on every path.
 */
public abstract class ScreenListKt {
    public static final TextStyle titleStyle = app.semantics.TextStyle.copy(TextStyles.Body, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, 0L, 0L,
            null, null, 16777211);
    /**
     * Set to 28 in the static block below; EditNamedScreen passes it as the padding of its box.
     */
    public static final float paddingLarge;
    public static final float paddingSmall;

    static {
        float f = 28;
        paddingLarge = f;
        float f2 = 14;
        paddingSmall = f2;
    }

    /**
     * Draws one clickable list row: a row node holding the leading content, a weighted column with
     * a title caption over a two-line subtitle, and optional trailing content. changed and
     * changed1 carry three change bits per parameter from the caller, and each set bit in defaults
     * makes one of backgroundColor, withSemantics, enabled or trailing fall back to its default.
     */
    public static final void ScreenSection(String title, String subtitle, String tag, boolean showDivider, Function0 onClick,
            f1.g_2 leading, long titleColor, long backgroundColor, boolean withSemantics, boolean enabled,
            Function3 trailing, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1975109600);
        int dirty;
        // Parameter n owns bits 3n+1 to 3n+3 of changed. When the caller left a slot at zero, the
        // composer is asked: for title, 4 means changed and 2 means the same as the last
        // composition. A slot the caller already filled is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(tag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(showDivider) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(leading) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(titleColor) ? 1048576 : 524288;
        }
        // Defaulted parameters get both bits of their slot set, with no comparison. ScreenList
        // passes 1408, which is 0x400, 0x100 and 0x80, so trailing, withSemantics and
        // backgroundColor are all defaulted and the 0L, false and null it passes are replaced.
        int backgroundDefault = defaults & 0x80;
        if (backgroundDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(backgroundColor) ? 8388608 : 4194304;
        }
        int semanticsDefault = defaults & 0x100;
        if (semanticsDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(withSemantics) ? 67108864 : 33554432;
        }
        int enabledDefault = defaults & 0x200;
        if (enabledDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(enabled) ? 536870912 : 268435456;
        }
        int trailingDefault = defaults & 0x400;
        int dirty1;
        if (trailingDefault != 0) {
            // A defaulted trailing slot becomes 6 on its own, with no other bits of changed1 kept.
            dirty1 = 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(trailing) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Function3 trailingContent;
        // The mask tests the low two bits of every slot plus bit 0. The body is skipped only when
        // bit 0 is clear, every one of the ten slots reads 2 ("same"), trailing's slot does too,
        // and the composer allows skipping. On a skip, trailing is kept so the restart block below
        // still has a value.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            trailingContent = trailing;
        } else {
            composer.startDefaults();
            // With bit 0 of changed set and the stored defaults still valid, the
            // default-resolution step is skipped and the parameters stay as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                trailingContent = trailing;
            } else {
                // Unspecified background, no semantics, enabled and no trailing content are the
                // defaults. MoreScreen passes enabled as false but with bit 0x200 set in defaults,
                // so its section is composed with enabled true.
                backgroundColor = backgroundDefault != 0 ? ColorUtils.Unspecified : backgroundColor;
                withSemantics = semanticsDefault != 0 ? false : withSemantics;
                enabled = enabledDefault != 0 ? true : enabled;
                trailingContent = trailingDefault != 0 ? null : trailing;
            }
            composer.endDefaults();
            composer.startReplaceableGroup(126542680);
            // The call inside runs only when showDivider is set, wrapped in its own replaceable
            // group so the group structure stays the same whether or not the call runs.
            if (showDivider) {
                io.sentry.config.a_2.p(0, composer);
            }
            composer.end(false);
            Modifier semantics = ModifierCompanion.INSTANCE;
            // A background modifier is added only when backgroundColor is not Unspecified. The
            // plain companion Modifier is used otherwise, so the default adds no background
            // drawing.
            Modifier background = ModifierTags.testTag(SizeModifiers.fillMaxWidth(semantics, 1.0F), tag)
                    .then(ColorUtils.sameColor(backgroundColor, ColorUtils.Unspecified) ? semantics
                            : BackgroundModifiers.background(semantics, backgroundColor, ColorModifiers.DefaultShape));
            composer.startReplaceableGroup(126551618);
            // The semantics configurer is created once and kept in the slot table. It never
            // depends on the parameters, so nothing forces it to be rebuilt.
            if (withSemantics) {
                composer.startReplaceableGroup(126552627);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new SemanticsConfigurer(4);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 configure = (Function1) rememberedValue;
                composer.end(false);
                semantics = SemanticsModifierKt.semantics(semantics, false, configure);
            }
            composer.end(false);
            // The click handling wraps background and semantics, so the whole padded row is the
            // touch target. heightIn applies only a minimum, Sizes.minItemHeight, with no maximum.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.heightIn(
                    BackgroundModifiers.clickable(background.then(semantics), enabled, null, new j_2(0), onClick, 10),
                    Sizes.minItemHeight, 0.0F, 2), Dimens2.horizontalPadding, Dimens2.verticalPadding);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CenterVertically;
            androidx.compose.foundation.layout.Arrangement.Horizontal defaultArrangement = Arrangement.Default;
            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.spacedBy(Dimens2.itemSpacing),
                    centerVertically, composer, 48);
            // This block is the usual layout-node sequence: capture the compound key hash and the
            // local map, materialize the modifier, then create the node on first insertion or
            // reuse the existing one, and set policy, locals, hash and modifier on it in that
            // order.
            int hashCodeOfKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ModifierComposer.materializeModifier(rowModifier, composer);
            ComposeNodeCompanion.Constructor.getClass();
            Function0 nodeInitializer = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeInitializer);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            Composables.set(rowPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeNodeSetters.SetLocalMap;
            Composables.set(currentCompositionLocalMap, composer, setLocalMap);
            Integer hash = hashCodeOfKey;
            Function2 setHash = ComposeNodeSetters.SetHash;
            Composables.set(hash, composer, setHash);
            Function1 hashCheck = ComposeNodeSetters.SetHashCheck;
            Composables.init(composer, hashCheck);
            Function2 setModifier = ComposeNodeSetters.SetModifier;
            Composables.set(materializeModifier, composer, setModifier);
            // Shifting by 15 moves leading's slot (0x70000) into the first slot, so leading gets
            // its own change bits. The same shift moves titleColor's slot (0x380000) to 0x70, the
            // second slot ScreenCaption reads below.
            int shifted = dirty >> 15;
            leading.invoke(composer, shifted & 0xe);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The column gets weight 1 with fill, so it takes the width left between the leading
            // and trailing content.
            Modifier weighted = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.Top, Alignments.Start,
                    composer, 0);
            int hashCodeOfKey1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap1 = composer.currentCompositionLocalMap();
            Modifier materializeModifier1 = ModifierComposer.materializeModifier(weighted, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeInitializer);
            } else {
                composer.useNode();
            }
            Composables.set(columnPolicy, composer, setMeasurePolicy);
            Composables.set(currentCompositionLocalMap1, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(hashCodeOfKey1, composer, setHash, composer, hashCheck);
            Composables.set(materializeModifier1, composer, setModifier);
            // ScreenCaption receives title's bits unchanged (dirty & 0xe) and titleColor's bits
            // through the shifted value, so it can skip when neither changed.
            ScreenCaption(title, titleColor, composer, dirty & 0xe | shifted & 0x70);
            TextStyle captionStyle = TextStyles.Caption;
            // dirty >> 3 & 0xe moves subtitle's slot (0x70) into the first slot, which is the text
            // argument of Text.
            TextComposables.Text(subtitle, null, StatusColors.statusPalette(composer).textColor, null, 0L, 0L, null, 0L, 2,
                    false, 1, 0, captionStyle, composer, dirty >> 3 & 0xe, 24960, 110586);
            // end(true) closes the weighted column node. The later end(true) closes the row node,
            // and the order must mirror the startNode calls.
            composer.end(true);
            composer.startReplaceableGroup(-370845466);
            if (trailingContent != null) {
                // The 6 marks rowScope as static, and dirty1 << 3 moves trailing's bits into the
                // second slot, the composer argument's position for a three-argument lambda.
                trailingContent.invoke(rowScope, composer, 6 | dirty1 << 3 & 0x70);
            }
            composer.end(false);
            composer.end(true);
        }
        // endRestartGroup returns null when nothing in the body was read for recomposition.
        // Otherwise the block stores the resolved trailingContent with the original changed,
        // changed1 and defaults, so a restart repeats the same default resolution.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenSectionRestart(title, subtitle, tag, showDivider, onClick, leading, titleColor,
                    backgroundColor, withSemantics, enabled, trailingContent, changed, changed1, defaults);
        }
    }

    /**
     * Draws a fixed-size box with a faintly rounded background and a centred plus icon. The only
     * skip test is that changed is zero, because the function has no parameters of its own to
     * compare.
     */
    public static final void AddIcon(int changed, Composer composer) {
        composer.startRestartGroup(-1197632436);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float size = Dimens.Dimen015;
            androidx.compose.ui.Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            Modifier background = BackgroundModifiers.background(SizeModifiers.size(modifier, size),
                    StatusColors.statusPalette(composer).backgroundColor, ColorOverlay.roundedCorner(Alpha.Faint));
            MeasurePolicy rememberBoxMeasurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.Center, false);
            int hashCodeOfKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ModifierComposer.materializeModifier(background, composer);
            ComposeNodeCompanion.Constructor.getClass();
            Function0 nodeInitializer = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeInitializer);
            } else {
                composer.useNode();
            }
            Composables.set(rememberBoxMeasurePolicy, composer, ComposeNodeSetters.SetMeasurePolicy);
            Composables.set(currentCompositionLocalMap, composer, ComposeNodeSetters.SetLocalMap);
            Composables.set(hashCodeOfKey, composer, ComposeNodeSetters.SetHash);
            Composables.init(composer, ComposeNodeSetters.SetHashCheck);
            Composables.set(materializeModifier, composer, ComposeNodeSetters.SetModifier);
            composer.startReplaceableGroup(-1250994522);
            composer.startReplaceableGroup(-265222189);
            // The painter and the icon's tint come from resources and the status palette, so a
            // recomposition can pick up a palette change even though AddIcon takes no inputs.
            IconPainter.Icon(CapabilitySpec.painterResource(R.drawable.core_designsystem_ic_plus, composer, 54, false, false),
                    null, SizeModifiers.size(modifier, Dimens.Dimen020), StatusColors.statusPalette(composer).iconColor, composer,
                    48, 0);
            composer.end(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // SaverDispatcher is given the original changed value and the 15, and it is installed
            // as the restart block.
            endRestartGroup.block = new SaverDispatcher(changed, 15);
        }
    }

    /**
     * Lists the host-related choices: a follow-host entry, one ScreenCard per primary device
     * group, the "more" section, and, when the panel's moreExpanded is set, a title plus cards for
     * every form factor. The current selection comes from panelState.setting.source.
     */
    public static final void HostScreens(ScreenPanelState panelState, boolean showSelection, WeightedSelector weightedSelector,
            Function1 onEvent, Composer composer, int changed) {
        SolvoZaSetting solvoZaSetting = panelState.setting;
        Checks.checkNotNullParameter(onEvent, "onEvent");
        composer.startRestartGroup(-1738110007);
        // All four slots are asked of the composer without checking whether the caller already
        // filled them, and the answers are ORed onto changed.
        int dirty = changed | (composer.changed(panelState) ? 4 : 2) | (composer.changed(showSelection) ? 32 : 16)
                | (composer.changed(weightedSelector) ? 256 : 128) | (composer.changedInstance(onEvent) ? 2048 : 1024);
        // 0x493 against 1170 requires bit 0 clear and all four slots at 2 ("same") before the body
        // may be skipped.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ItemContent itemContent = solvoZaSetting.source;
            String followHost = UiHelpers.getStringRes(R.string.core_ui_screen_follow_host, composer);
            ScreenSpec hostSpec = panelState.host;
            composer.startReplaceableGroup(547249746);
            composer.startReplaceableGroup(-265222189);
            Painter painterResource = CapabilitySpec.painterResource(R.drawable.core_designsystem_ic_host, composer, 54, false,
                    false);
            // The follow-host row counts as selected only when the current source equals
            // ScreenKeyAll.INSTANCE.
            boolean followsHost = itemContent.equals(ScreenKeyAll.INSTANCE);
            composer.startReplaceableGroup(-1690342367);
            // onEvent's slot is 0x1c00, and 2048 there means the composer reported a change. In
            // that case the remembered ActionCallback is rebuilt so it captures the new onEvent.
            int onEventFlags = dirty & 0x1c00;
            int onEventChanged = onEventFlags == 2048 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (onEventChanged != 0 || rememberedValue == empty) {
                rememberedValue = new ActionCallback(4, onEvent);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onFollowHost = (Function0) rememberedValue;
            composer.end(false);
            // dirty << 15 & 0x1c00000 moves weightedSelector's slot (0x380) into ScreenEntry's
            // weightedSelector slot. 0x1b0000 marks the constant tag and showDivider arguments as
            // static. defaults 2560 (0x800 | 0x200) forces trailing to null and alwaysShowPreview
            // to false.
            ScreenEntry(followHost, hostSpec, painterResource, followsHost, onFollowHost, "screen.host", false, weightedSelector,
                    panelState.refreshRate, false, panelState.enabled, null, composer, dirty << 15 & 0x1c00000 | 0x1b0000, 0,
                    2560);
            composer.startReplaceableGroup(-1690334891);
            DeviceGroup.Companion.getClass();
            ArrayList primaryGroups = DeviceGroup.primary;
            int primaryCount = primaryGroups.size();
            for (int index = 0; index < primaryCount; index++) {
                // weightedSelector sits in the same slot (0x380) in both functions, and onEvent's
                // 0x1c00 moves by six bits to ScreenCard's 0x70000. defaults 64 forces showDivider
                // true for every primary card, even though false is passed.
                ScreenCard((DeviceGroup) primaryGroups.get(index), itemContent, weightedSelector, panelState.refreshRate,
                        panelState.enabled, onEvent, false, composer, dirty & 0x380 | dirty << 6 & 0x70000, 64);
            }
            composer.end(false);
            ScreenSpec settingSpec = solvoZaSetting.spec;
            // When showSelection is false the value passed is null, so rememberValue returns its
            // stored value instead of the setting's spec.
            ScreenSpec shownSpec = (ScreenSpec) rememberValue(!showSelection ? null : settingSpec, composer);
            boolean moreExpanded = panelState.moreExpanded;
            ItemContent source = solvoZaSetting.source;
            Builtin builtin;
            if (source instanceof Builtin) {
                builtin = (Builtin) source;
            } else {
                builtin = null;
            }
            DeviceGroup selectedGroup;
            // A group is passed on only when the source is a Builtin with a non-null preset and
            // showSelection is set. Any other source, such as ScreenKeyAll, gives null, and
            // MoreScreen then shows its default hint.
            if (builtin == null || (selectedGroup = builtin.preset) == null || !showSelection) {
                selectedGroup = null;
            }
            int refreshRate = panelState.refreshRate;
            composer.startReplaceableGroup(-1690318949);
            int moreChanged = onEventFlags == 2048 ? 1 : 0;
            Object rememberedValue2 = composer.rememberedValue();
            if (moreChanged != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new ActionCallback(5, onEvent);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onMore = (Function0) rememberedValue2;
            composer.end(false);
            // dirty << 3 & 0x1c00 moves weightedSelector's slot (0x380) into MoreScreen's fourth
            // slot. The other slots stay zero, so MoreScreen asks the composer about them itself.
            MoreScreen(moreExpanded, selectedGroup, shownSpec, weightedSelector, refreshRate, onMore, composer,
                    dirty << 3 & 0x1c00);
            if (panelState.moreExpanded) {
                DeviceGroup.Companion.getClass();
                ArrayList formFactors = DeviceGroup.formFactors;
                int factorCount = formFactors.size();
                int factorIndex = 0;
                while (factorIndex < factorCount) {
                    Object item = formFactors.get(factorIndex);
                    factorIndex++;
                    DeviceFormFactor deviceFormFactor = (DeviceFormFactor) item;
                    GroupTitle(deviceFormFactor, composer, 0);
                    composer.startReplaceableGroup(-1690312232);
                    DeviceGroup.Companion.getClass();
                    Checks.checkNotNullParameter(deviceFormFactor, "group");
                    // The cards for one form factor come from the list io.sentry.hints.i_2.k
                    // returns for it. The same call runs in MoreScreen to count them, so both must
                    // agree for the count to match the cards shown.
                    ArrayList byGroup = io.sentry.hints.i_2.k(deviceFormFactor);
                    int groupCount = byGroup.size();
                    int position = 0;
                    int groupIndex = 0;
                    while (groupIndex < groupCount) {
                        Object group = byGroup.get(groupIndex);
                        groupIndex++;
                        int nextPosition = position + 1;
                        // The running position going negative means the counter passed
                        // Integer.MAX_VALUE. throwCountOverflow is expected to throw, and the
                        // throw null after it only ends the branch for the compiler.
                        if (position < 0) {
                            ErrorHelper.throwCountOverflow();
                            throw null;
                        }
                        // Within a form factor, every card but the first gets showDivider.
                        // defaults is 0 here, so that value is kept rather than forced to true.
                        ScreenCard((DeviceGroup) group, itemContent, weightedSelector, panelState.refreshRate,
                                panelState.enabled, onEvent, position > 0, composer, dirty & 0x380 | dirty << 6 & 0x70000, 0);
                        position = nextPosition;
                    }
                    composer.end(false);
                }
            }
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HostScreensRestart(panelState, showSelection, weightedSelector, onEvent, changed, 4);
        }
    }

    /**
     * Shows a screen that sits apart from the saved list as a ScreenEntry in a column. When
     * attached is false, the column takes the conditional modifier for the "screen.detached" tag
     * and the entry always shows its preview.
     */
    public static final void DetachedScreen(DetachedRow detachedRow, boolean attached, WeightedSelector weightedSelector,
            int refreshRate, Composer composer, int changed) {
        composer.startRestartGroup(-238096335);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(detachedRow) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(attached) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(weightedSelector) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(refreshRate) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A detached row gets NavComposablesKt.conditional for its tag from weightedSelector,
            // while an attached one gets the plain Modifier.
            Modifier modifier = attached ? ModifierCompanion.INSTANCE
                    : NavComposablesKt.conditional("screen.detached", weightedSelector);
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.Top, Alignments.Start,
                    composer, 0);
            int hashCodeOfKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ModifierComposer.materializeModifier(modifier, composer);
            ComposeNodeCompanion.Constructor.getClass();
            Function0 nodeInitializer = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeInitializer);
            } else {
                composer.useNode();
            }
            Composables.set(columnPolicy, composer, ComposeNodeSetters.SetMeasurePolicy);
            Composables.set(currentCompositionLocalMap, composer, ComposeNodeSetters.SetLocalMap);
            Composables.set(hashCodeOfKey, composer, ComposeNodeSetters.SetHash);
            Composables.init(composer, ComposeNodeSetters.SetHashCheck);
            Composables.set(materializeModifier, composer, ComposeNodeSetters.SetModifier);
            String title = detachedRow.title;
            ScreenSpec screenSpec = detachedRow.spec;
            Painter screenIcon = ScreenIcon(screenSpec, composer);
            composer.startReplaceableGroup(-670254005);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The click handler is created once and never re-keyed. It captures nothing from
                // detachedRow, so rebuilding it would change nothing.
                rememberedValue = new IndexedLambda(17);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.end(false);
            int shifted = dirty << 15;
            // dirty << 6 & 0x1c00 moves attached's slot to ScreenEntry's selected slot. 0x1b6000
            // marks onClick, tag and showDivider as static. The shifted value carries
            // weightedSelector (0x380 to 0x1c00000) and refreshRate (0x1c00 to 0xe000000).
            // defaults 3072 makes enabled true and trailing null.
            ScreenEntry(title, screenSpec, screenIcon, attached, onClick, "screen.detached", false, weightedSelector, refreshRate,
                    !attached, false, null, composer,
                    dirty << 6 & 0x1c00 | 0x1b6000 | 0x1c00000 & shifted | shifted & 0xe000000, 0, 3072);
            io.sentry.config.a_2.p(0, composer);
            composer.end(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // RestartBlock receives the original changed flags, not the computed dirty, so a
            // restart recomputes the flags from scratch.
            endRestartGroup.block = new RestartBlock(detachedRow, attached, weightedSelector, refreshRate, changed);
        }
    }

    /**
     * Draws a small clickable edit control whose accessibility description is a formatted string
     * holding the name. The tap target and the drawn content share one interaction source, so
     * press feedback follows the click.
     */
    public static final void EditNamedScreen(int changed, String tag, String name, Composer composer, Function0 onClick) {
        composer.startRestartGroup(393469930);
        // The three slots are ORed and tested at once, and the mask 0x93 needs each to read "same"
        // with bit 0 clear before the body is skipped.
        if (((changed | (composer.changed(tag) ? 4 : 2) | (composer.changed(name) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedCornerShape shapeValue = ColorOverlay.roundedCorner(Alpha.Medium);
            composer.startReplaceableGroup(-428719540);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // On first composition the interaction source comes from
            // org.bouncycastle.jcajce.provider.digest.a_2.s. Later compositions reuse the value
            // stored in the slot table.
            MutableInteractionSource flowCollector = (MutableInteractionSource) (rememberedValue == empty
                    ? org.bouncycastle.jcajce.provider.digest.a_2.s(composer) : rememberedValue);
            composer.end(false);
            String stringResWithArgs = UiHelpers.getStringResWithArgs(R.string.core_ui_screen_edit_named, new Object[]{name},
                    composer);
            Modifier clickable = BackgroundModifiers.clickableWithSource(ModifierTags.testTag(ModifierCompanion.INSTANCE, tag),
                    flowCollector, null, false, new j_2(0), onClick, 12);
            composer.startReplaceableGroup(-428708925);
            // The semantics lambda is rebuilt only when the formatted description changes, for
            // example after a rename or a locale change.
            boolean descriptionChanged = composer.changed(stringResWithArgs);
            Object rememberedValue2 = composer.rememberedValue();
            if (descriptionChanged || rememberedValue2 == empty) {
                rememberedValue2 = new SemanticsLambda(stringResWithArgs, 13);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 describe = (Function1) rememberedValue2;
            composer.end(false);
            Modifier clickWith = SemanticsModifierKt.semantics(clickable, false, describe);
            // The content lambda receives the same shape and interaction source that the clickable
            // modifier uses.
            ComposableLambda content = ComposableLambdas.rememberComposableLambda(-107871004,
                    new EditContentLambda(shapeValue, 17, flowCollector), composer);
            VmUtils.PaddedBox(paddingLarge, clickWith, 0.0F, 0.0F, content, composer, 24582, 12);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ActionRunner stores changed, its 14, tag, name and onClick so a restart recalls the
            // function with the same arguments.
            endRestartGroup.block = new ActionRunner(changed, 14, tag, name, onClick);
        }
    }

    /**
     * Draws ScreenSpecPreview for the spec with the caller's modifier. When highlighted is set, a
     * drawBehind layer painted with the palette's background colour goes first.
     */
    public static final void ScreenActions(ScreenSpec screenSpec, int refreshRate, boolean highlighted, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(1627953094);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(screenSpec) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(refreshRate) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(highlighted) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long backgroundColor = StatusColors.statusPalette(composer).backgroundColor;
            float outline = Dimens.Dimen045;
            composer.startReplaceableGroup(-112439315);
            Modifier clip = ModifierCompanion.INSTANCE;
            if (highlighted) {
                composer.startReplaceableGroup(-112437894);
                // The DrawCommand is rebuilt when either the outline size or the background colour
                // changes. Only the colour is passed to it, so the outline acts as a key alone.
                boolean drawChanged = composer.changed(outline) | composer.changed(backgroundColor);
                Object rememberedValue = composer.rememberedValue();
                if (drawChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new DrawCommand(backgroundColor, 9);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onDraw = (Function1) rememberedValue;
                composer.end(false);
                clip = DrawModifierKt.drawBehind(clip, onDraw);
            }
            composer.end(false);
            // dirty & 0xe passes screenSpec's bits through, and dirty << 6 & 0x1c00 moves
            // refreshRate's slot (0x70) to the preview's fourth slot, where its refreshRate
            // parameter sits.
            BorderedDot.ScreenSpecPreview(screenSpec, modifier.then(clip), null, refreshRate, composer,
                    dirty & 0xe | dirty << 6 & 0x1c00, 4);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartBlock(screenSpec, refreshRate, highlighted, modifier, changed);
        }
    }

    /**
     * Draws the full-width heading of one form-factor group on the highlight colour, with a test
     * tag built from the form factor's name.
     */
    public static final void GroupTitle(DeviceFormFactor deviceFormFactor, Composer composer, int changed) {
        composer.startRestartGroup(-1922476666);
        // Only deviceFormFactor's slot is checked: the low two bits must read 2 ("same").
        if (((changed | (composer.changed(deviceFormFactor) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            io.sentry.config.a_2.p(0, composer);
            Checks.checkNotNullParameter(deviceFormFactor, "<this>");
            int stringRes;
            // Ordinals map in order to the builtin, candybar, flip, fold, wide fold and tablet
            // titles. A form factor with no case here throws NoWhenBranchMatchedException.
            switch (deviceFormFactor.ordinal()) {
                case 0:
                    stringRes = R.string.core_ui_screen_group_builtin;
                    break;
                case 1:
                    stringRes = R.string.core_ui_screen_group_candybar;
                    break;
                case 2:
                    stringRes = R.string.core_ui_screen_group_flip;
                    break;
                case 3:
                    stringRes = R.string.core_ui_screen_group_fold;
                    break;
                case 4:
                    stringRes = R.string.core_ui_screen_group_wide_fold;
                    break;
                case 5:
                    stringRes = R.string.core_ui_screen_group_tablet;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String title = UiHelpers.getStringRes(stringRes, composer);
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            String lowerCase = deviceFormFactor.name().toLowerCase(Locale.ROOT);
            Checks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            Modifier background = BackgroundModifiers.background(
                    ModifierTags.testTag(fillMaxWidth, "screen.group.".concat(lowerCase)),
                    StatusColors.statusPalette(composer).highlightColor, ColorModifiers.DefaultShape);
            float horizontal = Dimens2.horizontalPadding;
            Modifier padded = PaddingModifiers.padding(background, horizontal, Dimens2.topPadding, horizontal,
                    Dimens2.bottomPadding);
            TextStyle alertStyle = TextStyles.Alert;
            TextComposables.Text(title, padded, StatusColors.statusPalette(composer).textColor, null, 0L, 0L, null, 0L, 0,
                    false, 0, 0, alertStyle, composer, 0, 0, 131064);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LambdaDispatcher(deviceFormFactor, changed, 25);
        }
    }

    /**
     * Draws the "more" section: a ScreenSection whose trailing content shows the total number of
     * form-factor groups, and, under it, a preview of screenSpec when there is one and the section
     * is selected or tagged in weightedSelector.
     */
    public static final void MoreScreen(boolean expanded, DeviceGroup selectedGroup, ScreenSpec screenSpec,
            WeightedSelector weightedSelector, int refreshRate, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-830394065);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedGroup) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(screenSpec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(weightedSelector) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(refreshRate) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DeviceGroup.Companion.getClass();
            ArrayList formFactors = DeviceGroup.formFactors;
            int factorCount = formFactors.size();
            int groupTotal = 0;
            int factorIndex = 0;
            // Adds up the size of the group list for every form factor. ScreenActionRow receives
            // this total along with expanded.
            while (factorIndex < factorCount) {
                Object item = formFactors.get(factorIndex);
                factorIndex++;
                DeviceFormFactor deviceFormFactor = (DeviceFormFactor) item;
                DeviceGroup.Companion.getClass();
                Checks.checkNotNullParameter(deviceFormFactor, "group");
                groupTotal += io.sentry.hints.i_2.k(deviceFormFactor).size();
            }
            boolean hasSelection;
            if (selectedGroup != null) {
                hasSelection = true;
            } else {
                hasSelection = false;
            }
            // With a selected group, the hint becomes that group's preset label. Otherwise it is
            // the generic more-hint string.
            String hint = UiHelpers.getStringRes(selectedGroup != null ? ScreenSettingsUtil.getPresetLabelRes(selectedGroup)
                    : R.string.core_ui_screen_more_hint, composer);
            io.sentry.config.a_2.p(0, composer);
            androidx.compose.ui.Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            Modifier tinted = SizeModifiers.fillMaxWidth(modifier, 1.0F)
                    .then(FileHelpers.rememberTintedModifier(hasSelection, composer));
            composer.startReplaceableGroup(-1314899740);
            // The click handler is rebuilt only when weightedSelector's slot (0x1c00) reports a
            // change, because ClickHandler captures nothing else.
            int selectorChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (selectorChanged != 0 || rememberedValue == empty) {
                rememberedValue = new ClickHandler(weightedSelector, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onPositioned = (Function1) rememberedValue;
            composer.end(false);
            Modifier clickableAction = ClickableModifiers.clickableAction(tinted, onPositioned);
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.Top, Alignments.Start,
                    composer, 0);
            int hashCodeOfKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ModifierComposer.materializeModifier(clickableAction, composer);
            ComposeNodeCompanion.Constructor.getClass();
            Function0 nodeInitializer = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeInitializer);
            } else {
                composer.useNode();
            }
            Composables.set(columnPolicy, composer, ComposeNodeSetters.SetMeasurePolicy);
            Composables.set(currentCompositionLocalMap, composer, ComposeNodeSetters.SetLocalMap);
            Composables.set(hashCodeOfKey, composer, ComposeNodeSetters.SetHash);
            Composables.init(composer, ComposeNodeSetters.SetHashCheck);
            Composables.set(materializeModifier, composer, ComposeNodeSetters.SetModifier);
            String moreTitle = UiHelpers.getStringRes(R.string.core_ui_screen_group_more, composer);
            // The leading content is remembered under a fixed key and receives hasSelection, so it
            // can differ between selected and unselected states.
            ComposableLambda activationContent = ComposableLambdas.rememberComposableLambda(-1307219431,
                    new ActivationContent(2, hasSelection), composer);
            long titleColor = FileHelpers.selectTextColor(hasSelection, composer);
            composer.startReplaceableGroup(-1565163853);
            long backgroundColor;
            // The highlight background appears only while expanded. Otherwise Unspecified is
            // passed, which makes ScreenSection add no background.
            if (expanded) {
                backgroundColor = StatusColors.statusPalette(composer).highlightColor;
            } else {
                backgroundColor = ColorUtils.Unspecified;
            }
            composer.end(false);
            // dirty >> 3 & 0xe000 moves onClick's slot (0x70000) to ScreenSection's onClick slot.
            // 0x30d80 marks tag, showDivider and leading as static, and changed1 6 marks trailing
            // as static. defaults 512 makes enabled true despite the false passed.
            ScreenSection(moreTitle, hint, "screen.more", false, onClick, activationContent, titleColor, backgroundColor,
                    hasSelection, false,
                    ComposableLambdas.rememberComposableLambda(-202483921, new ScreenActionRow(groupTotal, expanded), composer),
                    composer, dirty >> 3 & 0xe000 | 0x30d80, 6, 512);
            composer.startReplaceableGroup(-1565148454);
            // The preview needs a spec, and either a current selection or the "screen.more" tag
            // being selected in weightedSelector. Otherwise only the empty group is recorded.
            if (screenSpec != null && (hasSelection || weightedSelector.isSelected("screen.more"))) {
                composer.startReplaceableGroup(-1565145283);
                Modifier previewModifier;
                // An unselected preview has its semantics cleared and replaced by the remembered
                // configurer, while a selected one keeps the plain modifier.
                if (hasSelection) {
                    previewModifier = modifier;
                } else {
                    composer.startReplaceableGroup(-1565143299);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new SemanticsConfigurer(6);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 configure = (Function1) rememberedValue2;
                    composer.end(false);
                    previewModifier = SemanticsModifierKt.clearAndSetSemantics(modifier, configure);
                }
                composer.end(false);
                // dirty >> 6 & 0xe moves screenSpec's slot (0x380) to the first slot, and dirty >>
                // 9 & 0x70 moves refreshRate's slot (0xe000) to the second. highlighted gets no
                // bits, so ScreenActions compares it itself.
                ScreenActions(screenSpec, refreshRate, hasSelection,
                        NavComposablesKt.conditional("screen.more", weightedSelector).then(previewModifier), composer,
                        dirty >> 6 & 0xe | dirty >> 9 & 0x70);
            }
            composer.end(false);
            composer.end(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MoreScreenRestart(expanded, selectedGroup, screenSpec, weightedSelector, refreshRate,
                    onClick, changed);
        }
    }

    /**
     * Draws one selectable screen row: a column holding a selectable row of tinted icon, caption
     * and "width, height, dpi" detail, plus optional trailing content, then an optional preview
     * below. The parameters take slots 0 to 9 of changed, and enabled and trailing take slots 0
     * and 1 of changed1.
     */
    public static final void ScreenEntry(String title, ScreenSpec screenSpec, Painter painter, boolean selected,
            Function0 onClick, String tag, boolean showDivider, WeightedSelector weightedSelector, int refreshRate,
            boolean alwaysShowPreview, boolean enabled, Function3 trailing, Composer composer, int changed, int changed1,
            int defaults) {
        composer.startRestartGroup(-714588266);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(screenSpec) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(painter) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(tag) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(showDivider) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(weightedSelector) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(refreshRate) ? 67108864 : 33554432;
        }
        // Bits 0x200, 0x400 and 0x800 of defaults stand for alwaysShowPreview, enabled and
        // trailing. ScreenList passes 512, so only alwaysShowPreview is forced off and its enabled
        // flag and edit lambda are kept.
        int previewDefault = defaults & 0x200;
        if (previewDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(alwaysShowPreview) ? 536870912 : 268435456;
        }
        int enabledDefault = defaults & 0x400;
        int dirty1;
        if (enabledDefault != 0) {
            // Unlike ScreenSection, a defaulted enabled slot here keeps the other caller bits of
            // changed1.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(enabled) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int trailingDefault = defaults & 0x800;
        if (trailingDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(trailing) ? 32 : 16;
        }
        Function3 trailingContent;
        // All ten slots of dirty must read "same" with bit 0 clear, and (dirty1 & 0x13) == 18 asks
        // the same of enabled and trailing, before the body may be skipped.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            trailingContent = trailing;
        } else {
            // These defaults are applied on every non-skipped pass, because this function has no
            // startDefaults block.
            if (previewDefault != 0) {
                alwaysShowPreview = false;
            }
            enabled = enabledDefault != 0 ? true : enabled;
            trailingContent = trailingDefault != 0 ? null : trailing;
            composer.startReplaceableGroup(-1815814087);
            if (showDivider) {
                io.sentry.config.a_2.p(0, composer);
            }
            composer.end(false);
            androidx.compose.ui.Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            Modifier tinted = SizeModifiers.fillMaxWidth(modifier, 1.0F)
                    .then(FileHelpers.rememberTintedModifier(selected, composer));
            composer.startReplaceableGroup(-1815808995);
            // The position callback is rebuilt when weightedSelector's slot (0x1c00000) or tag's
            // slot (0x70000) reports a change, since ScreenStateUpdater captures both.
            int positionChanged = ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (positionChanged != 0 || rememberedValue == empty) {
                rememberedValue = new ScreenStateUpdater(weightedSelector, tag, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onPositioned = (Function1) rememberedValue;
            composer.end(false);
            Modifier clickableAction = ClickableModifiers.clickableAction(tinted, onPositioned);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = Arrangement.Top;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = Alignments.Start;
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(verticalArrangement,
                    horizontalAlignment, composer, 0);
            int hashCodeOfKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ModifierComposer.materializeModifier(clickableAction, composer);
            ComposeNodeCompanion.Constructor.getClass();
            Function0 nodeInitializer = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeInitializer);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            Composables.set(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeNodeSetters.SetLocalMap;
            Composables.set(currentCompositionLocalMap, composer, setLocalMap);
            Integer hash = hashCodeOfKey;
            Function2 setHash = ComposeNodeSetters.SetHash;
            Composables.set(hash, composer, setHash);
            Function1 hashCheck = ComposeNodeSetters.SetHashCheck;
            Composables.init(composer, hashCheck);
            Function2 setModifier = ComposeNodeSetters.SetModifier;
            Composables.set(materializeModifier, composer, setModifier);
            // selectable takes selected and enabled, so a disabled row cannot be tapped but still
            // shows its selection. The test tag sits inside, on the full-width row.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.heightIn(
                    ToggleModifiers.selectable(ModifierTags.testTag(SizeModifiers.fillMaxWidth(modifier, 1.0F), tag), selected,
                            enabled, new j_2(3), onClick, 8),
                    Sizes.minItemHeight, 0.0F, 2), Dimens2.horizontalPadding, Dimens2.verticalPadding);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CenterVertically;
            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.spacedBy(Dimens2.itemSpacing),
                    centerVertically, composer, 48);
            int hashCodeOfKey1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap1 = composer.currentCompositionLocalMap();
            Modifier materializeModifier1 = ModifierComposer.materializeModifier(rowModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeInitializer);
            } else {
                composer.useNode();
            }
            Composables.set(rowPolicy, composer, setMeasurePolicy);
            Composables.set(currentCompositionLocalMap1, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(hashCodeOfKey1, composer, setHash, composer, hashCheck);
            Composables.set(materializeModifier1, composer, setModifier);
            long iconColor;
            // Each colour branch opens its own replaceable group, so switching between selected
            // and unselected is seen as a different group rather than reusing the old slots.
            if (selected) {
                composer.startReplaceableGroup(-1514476801);
                iconColor = StatusColors.statusPalette(composer).iconColor;
            } else {
                composer.startReplaceableGroup(-1514476162);
                iconColor = StatusColors.statusPalette(composer).mutedColor;
            }
            composer.end(false);
            // dirty >> 6 & 0xe moves painter's slot (0x380) to the first slot, and selected's bits
            // (0x1c00) stay in the fourth slot, the position of the selected argument.
            VmHelpers.drawIconWithTint(painter, null, iconColor, selected, composer, dirty >> 6 & 0xe | dirty & 0x1c00, 2);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier weighted = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy1 = ColumnMeasurePolicies.columnMeasurePolicy(verticalArrangement,
                    horizontalAlignment, composer, 0);
            int hashCodeOfKey2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier materializeModifier2 = ModifierComposer.materializeModifier(weighted, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeInitializer);
            } else {
                composer.useNode();
            }
            Composables.set(columnPolicy1, composer, setMeasurePolicy);
            Composables.set(currentCompositionLocalMap2, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(hashCodeOfKey2, composer, setHash, composer, hashCheck);
            Composables.set(materializeModifier2, composer, setModifier);
            ScreenCaption(title, FileHelpers.selectTextColor(selected, composer), composer, dirty & 0xe);
            int shifted = dirty >> 3;
            int specFlags = shifted & 0xe;
            // This null check runs only here, after the row is already started, so a null
            // screenSpec fails partway through the layout.
            Checks.checkNotNullParameter(screenSpec, "spec");
            composer.startReplaceableGroup(1272530568);
            // The detail string is formatted from width, height and dpi in that order, so the
            // resource's placeholders must follow that order.
            String specText = UiHelpers.getStringResWithArgs(R.string.core_ui_screen_spec,
                    new Object[]{screenSpec.width, screenSpec.height, screenSpec.dpi}, composer);
            composer.end(false);
            TextStyle detailStyle = TextStyles.Detail;
            TextComposables.Text(specText, null, StatusColors.statusPalette(composer).textColor, null, 0L, 0L, null, 0L, 2,
                    false, 1, 0, detailStyle, composer, 0, 24960, 110586);
            composer.end(true);
            composer.startReplaceableGroup(-1514464122);
            if (trailingContent != null) {
                trailingContent.invoke(rowScope, composer, dirty1 & 0x70 | 6);
            }
            composer.end(false);
            composer.end(true);
            composer.startReplaceableGroup(-849094473);
            // An unselected preview has its semantics cleared and replaced, which keeps screen
            // readers from announcing a preview that isn't selected.
            Modifier previewModifier;
            if (selected) {
                previewModifier = modifier;
            } else {
                composer.startReplaceableGroup(-849092675);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new SemanticsConfigurer(5);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function1 configure = (Function1) rememberedValue2;
                composer.end(false);
                previewModifier = SemanticsModifierKt.clearAndSetSemantics(modifier, configure);
            }
            composer.end(false);
            // An always-shown preview is never highlighted: false is passed and 0x180 marks that
            // argument static. It also skips the conditional modifier the third branch adds.
            if (alwaysShowPreview) {
                composer.startReplaceableGroup(-849091174);
                ScreenActions(screenSpec, refreshRate, false, previewModifier, composer, specFlags | 0x180 | dirty >> 21 & 0x70);
                composer.end(false);
            } else if (!selected && !weightedSelector.isSelected(tag)) {
                composer.startReplaceableGroup(-551783513);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-849086974);
                // specFlags passes screenSpec's bits, dirty >> 21 & 0x70 moves refreshRate's slot
                // (0xe000000) to the second slot, and shifted & 0x380 moves selected's slot
                // (0x1c00) to highlighted.
                ScreenActions(screenSpec, refreshRate, selected,
                        NavComposablesKt.conditional(tag, weightedSelector).then(previewModifier), composer,
                        specFlags | dirty >> 21 & 0x70 | shifted & 0x380);
                composer.end(false);
            }
            composer.end(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the resolved trailingContent along with the original flags
            // and defaults.
            endRestartGroup.block = new ScreenPanelRenderer(title, screenSpec, painter, selected, onClick, tag, showDivider,
                    weightedSelector, refreshRate, alwaysShowPreview, enabled, trailingContent, changed, changed1, defaults);
        }
    }

    /**
     * Shows one device group as a ScreenEntry: its preset label, its spec, an icon picked from the
     * group or its form factor, and a click that sends a VmBackupDeferredAction built from onEvent
     * and the group. It is selected when the current source equals a Builtin wrapping this group.
     */
    public static final void ScreenCard(DeviceGroup deviceGroup, ItemContent itemContent, WeightedSelector weightedSelector,
            int refreshRate, boolean enabled, Function1 onEvent, boolean showDivider, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1871083422);
        // The first five slots are always asked of the composer. Only onEvent's slot respects a
        // value the caller already filled in.
        int dirty = changed | (composer.changed(deviceGroup) ? 4 : 2) | (composer.changedInstance(itemContent) ? 32 : 16)
                | (composer.changed(weightedSelector) ? 256 : 128) | (composer.changed(refreshRate) ? 2048 : 1024)
                | (composer.changed(enabled) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 131072 : 65536;
        }
        int dividerDefault = defaults & 0x40;
        int dirty1;
        // Bit 0x40 of defaults marks showDivider as defaulted. Both its bits are then set, and it
        // is forced to true below.
        if (dividerDefault != 0) {
            dirty1 = dirty | 0x180000;
        } else {
            dirty1 = dirty | (composer.changed(showDivider) ? 1048576 : 524288);
        }
        // The mask checks slots 0 to 6 and bit 0 in dirty1, so showDivider also has to read "same"
        // before the body may be skipped.
        if ((0x92493 & dirty1) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (dividerDefault != 0) {
                showDivider = true;
            }
            String label = UiHelpers.getStringRes(ScreenSettingsUtil.getPresetLabelRes(deviceGroup), composer);
            ScreenSpec deviceSpec = deviceGroup.spec;
            int groupFlags = dirty1 & 0xe;
            composer.startReplaceableGroup(-1527881426);
            Painter painterResource;
            // FOLD_COVER is handled before the form-factor switch, so it gets the monitor icon
            // even though its form factor might pick another.
            if (deviceGroup == DeviceGroup.FOLD_COVER) {
                CapabilitySpec.startGroups(-2018734196, 781828466, -265222189, composer);
                painterResource = CapabilitySpec.painterResource(R.drawable.core_designsystem_ic_monitor, composer, 54, false,
                        false);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1843780459);
                int ordinal = deviceGroup.formFactor.ordinal();
                // Form-factor ordinals 0 and 1 give the monitor icon, 2 gives flip, 3 and 4 give
                // fold, and 5 gives tablet. Any other ordinal throws the value returned by
                // org.bouncycastle.jcajce.provider.digest.a_2.e.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3 && ordinal != 4) {
                            if (ordinal != 5) {
                                throw org.bouncycastle.jcajce.provider.digest.a_2.e(-2018733193, composer, false);
                            }
                            CapabilitySpec.startGroups(-2018724984, -1875877934, -265222189, composer);
                            painterResource = CapabilitySpec.painterResource(R.drawable.core_designsystem_ic_tablet, composer,
                                    54, false, false);
                            composer.end(false);
                        } else {
                            CapabilitySpec.startGroups(-2018726554, -1693818382, -265222189, composer);
                            painterResource = CapabilitySpec.painterResource(R.drawable.core_designsystem_ic_fold, composer, 54,
                                    false, false);
                            composer.end(false);
                        }
                    } else {
                        CapabilitySpec.startGroups(-2018728986, 1309062514, -265222189, composer);
                        painterResource = CapabilitySpec.painterResource(R.drawable.core_designsystem_ic_flip, composer, 54,
                                false, false);
                        composer.end(false);
                    }
                } else {
                    CapabilitySpec.startGroups(-2018730676, 781828466, -265222189, composer);
                    painterResource = CapabilitySpec.painterResource(R.drawable.core_designsystem_ic_monitor, composer, 54,
                            false, false);
                    composer.end(false);
                }
                composer.end(false);
            }
            composer.end(false);
            boolean selected = itemContent.equals(new Builtin(deviceGroup));
            composer.startReplaceableGroup(1765964740);
            // The click callback is rebuilt when onEvent's slot (0x70000) reads 131072 or
            // deviceGroup's bits read 4, the two values it captures.
            int clickChanged = ((0x70000 & dirty1) == 131072 ? 1 : 0) | (groupFlags == 4 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            if (clickChanged != 0 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new VmBackupDeferredAction(onEvent, 24, deviceGroup);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.end(false);
            String key = ScreenSettingsKeys.getKey(deviceGroup);
            int shifted = dirty1 << 15;
            // showDivider keeps its slot (0x380000). dirty1 << 15 moves weightedSelector (0x380)
            // and refreshRate (0x1c00) to ScreenEntry's slots 7 and 8, and dirty1 >> 12 & 0xe
            // moves enabled (0xe000) to changed1's first slot. defaults 2560 forces
            // alwaysShowPreview off and trailing to null.
            ScreenEntry(label, deviceSpec, painterResource, selected, onClick, key, showDivider, weightedSelector, refreshRate,
                    false, enabled, null, composer, 0x380000 & dirty1 | shifted & 0x1c00000 | shifted & 0xe000000,
                    dirty1 >> 12 & 0xe, 2560);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenCardRestart(deviceGroup, itemContent, weightedSelector, refreshRate, enabled,
                    onEvent, showDivider, changed, defaults);
        }
    }

    /** The badge text style of a screen's action row. */
    public static final TextStyle defaultTextStyle = app.style.TextStyles.Badge;

    /** ScreenCaption under its title renderer's name. */
    public static final void ScreenTitle(String text, long color, Composer composer, int changed) {
        ScreenCaption(text, color, composer, changed);
    }

    /**
     * Draws the text in the Label style with the given colour, limited to one line. Only text and
     * colour are compared when deciding whether to skip.
     */
    public static final void ScreenCaption(String text, long color, Composer composer, int changed) {
        composer.startRestartGroup(217164628);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        // Both slots must read "same" (pattern 0x12 under mask 0x13) with bit 0 clear.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.Text(text, null, color, null, 0L, 0L, null, 0L, 2, false, 1, 0, TextStyles.Label, composer,
                    dirty & 0xe | dirty << 3 & 0x380, 24960, 110586);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // CacheEntry is given the original changed, the colour and the text as the restart
            // block.
            endRestartGroup.block = new CacheEntry(changed, color, text);
        }
    }

    /** The restriction the set holds for the option (GalroNixScreenLambda kind 5), else null. */
    public static final Object findRestriction(java.util.Set restrictions, app.vm.model.DisplayOption option) {
        // The option itself is returned when it is in the set. A null set or a missing option
        // gives null.
        return restrictions != null && restrictions.contains(option) ? option : null;
    }

    /** The DPI selector (GalroNixScreenLambda kind 5). */
    public static final void DpiSelector(int dpi, int changed, Composer composer, Function1 onChange, boolean restricted) {
        // Only dpi, onChange and restricted are forwarded. The incoming changed flags are dropped,
        // and 0 is passed in their place.
        DpiSelectorContentKt.DpiSelectorContent(dpi, onChange, restricted, composer, 0);
    }

    /** The screen list with its options (DispatchLambda variant 3): the list of the options' selector. */
    public static final void ScreenList(ScreenPanelState panelState, ScreenSpec detachedSpec, boolean showDetached,
            ScreenListOptions options, Function1 onEvent, Composer composer, int changed) {
        // Forwards to the main overload with the options' selector as the weightedSelector.
        ScreenList(panelState, detachedSpec, showDetached, options.selector, onEvent, composer, changed);
    }

    /**
     * Lists the detached screen if there is one, each saved screen with an edit trailing lambda,
     * then a "new" section. Saved rows after the first, and the new section when any saved screen
     * exists, pass showDivider.
     */
    public static final void ScreenList(ScreenPanelState panelState, ScreenSpec detachedSpec, boolean showDetached,
            WeightedSelector weightedSelector, Function1 onEvent, Composer composer, int changed) {
        List saved = panelState.saved;
        Checks.checkNotNullParameter(onEvent, "onEvent");
        composer.startRestartGroup(290085178);
        int dirty = changed | (composer.changed(panelState) ? 4 : 2) | (composer.changedInstance(detachedSpec) ? 32 : 16)
                | (composer.changed(showDetached) ? 256 : 128) | (composer.changed(weightedSelector) ? 2048 : 1024)
                | (composer.changedInstance(onEvent) ? 16384 : 8192);
        // Written as the inverse of the usual test: the body runs unless all five slots read
        // "same", bit 0 is clear and skipping is allowed.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            SolvoZaSetting solvoZaSetting = panelState.setting;
            ItemContent itemContent = solvoZaSetting.source;
            ScreenSpec currentSpec = solvoZaSetting.spec;
            composer.startReplaceableGroup(-1409515885);
            DetachedRow detachedRow;
            // A detached row exists only when detachedSpec is non-null. Its label comes from
            // resolveScreenLabel using the current source and the saved list.
            if (detachedSpec == null) {
                detachedRow = null;
            } else {
                detachedRow = new DetachedRow(
                        ScreenSettingsUtil.resolveScreenLabel(itemContent, saved, detachedSpec, composer), detachedSpec);
            }
            boolean attached = false;
            composer.end(false);
            // rememberValue keeps the last non-null row. After detachedSpec turns null, the old
            // row can still be shown, and it is then passed as not attached.
            DetachedRow shownRow = (DetachedRow) rememberValue(detachedRow, composer);
            composer.startReplaceableGroup(-1409510695);
            int one = 1;
            if (showDetached && shownRow != null) {
                // dirty >> 3 & 0x380 moves weightedSelector's slot (0x1c00) to DetachedScreen's
                // third slot. For example, a non-null detachedSpec gives attached true, while a
                // null one with a remembered row gives false, which shows the preview and applies
                // the conditional modifier.
                DetachedScreen(shownRow, detachedRow != null ? true : attached, weightedSelector, panelState.refreshRate,
                        composer, dirty >> 3 & 0x380);
            }
            composer.end(false);
            composer.startReplaceableGroup(-1409505313);
            // empty is refreshed on each pass and stays set after the loop, because the "new"
            // callback below compares against it.
            Iterator iterator = ((Iterable) saved).iterator();
            int index = 0;
            Object empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (!hasNext) {
                    break;
                }
                Object item = iterator.next();
                int nextIndex = index + 1;
                // A negative index means the counter passed Integer.MAX_VALUE. throwCountOverflow
                // is expected to throw first.
                if (index < 0) {
                    ErrorHelper.throwCountOverflow();
                    throw null;
                }
                SavedScreen savedScreen = (SavedScreen) item;
                String name = savedScreen.name;
                ScreenSpec screenSpec = savedScreen.spec;
                String id = savedScreen.id;
                Painter screenIcon = ScreenIcon(screenSpec, composer);
                // A saved row is selected only if the source is a SavedPreset with this id and the
                // current spec still equals the saved spec. For example, a saved preset whose spec
                // was changed afterwards shows no selected row.
                boolean selected = itemContent instanceof SavedPreset && ((SavedPreset) itemContent).savedId.equals(id)
                        && Checks.areEqual(currentSpec, screenSpec);
                composer.startReplaceableGroup(18174023);
                // The callback is rebuilt when onEvent changes (slot 0xe000 reading 16384) or when
                // a different SavedScreen instance sits at this position.
                boolean clickChanged = (dirty & 0xe000) == 16384 | composer.changedInstance(savedScreen);
                Object rememberedValue = composer.rememberedValue();
                if (clickChanged || rememberedValue == empty) {
                    rememberedValue = new DraftStore(onEvent, savedScreen, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.end(false);
                float size = ScreenSettingsKeys.size;
                // Each saved row's test tag is "screen.saved." plus its id. dirty << 12 &
                // 0x1c00000 moves weightedSelector into ScreenEntry's slot 7, changed1 48 marks
                // the trailing lambda as static, and defaults 512 forces alwaysShowPreview off.
                ScreenEntry(name, screenSpec, screenIcon, selected, onClick, "screen.saved.".concat(id), index > 0,
                        weightedSelector, panelState.refreshRate, false, panelState.enabled,
                        ComposableLambdas.rememberComposableLambda(-1745424892,
                                new ComposeContentLambda(savedScreen, 12, onEvent), composer),
                        composer, dirty << 12 & 0x1c00000, 48, 512);
                index = nextIndex;
            }
            composer.end(false);
            String newTitle = UiHelpers.getStringRes(R.string.core_ui_screen_new, composer);
            String newHint = UiHelpers.getStringRes(R.string.core_ui_screen_new_hint, composer);
            boolean hasSaved = !((Collection) saved).isEmpty();
            composer.startReplaceableGroup(-1409472546);
            int onEventChanged = (dirty & 0xe000) != 16384 ? 0 : one;
            Object rememberedValue2 = composer.rememberedValue();
            if (onEventChanged != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new ActionCallback(3, onEvent);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onNew = (Function0) rememberedValue2;
            composer.end(false);
            // 196992 is 0x30180, marking tag and leading as static. defaults 1408 leaves
            // background Unspecified, turns semantics off and makes trailing null, while
            // panelState.enabled is kept.
            ScreenSection(newTitle, newHint, "screen.new", hasSaved, onNew, ScreenListLambdas.newIcon,
                    StatusColors.statusPalette(composer).iconColor, 0L, false, panelState.enabled, null, composer, 196992, 0,
                    1408);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenListRestart(panelState, detachedSpec, showDetached, weightedSelector, onEvent,
                    changed);
        }
    }

    /**
     * Returns the tablet drawable for specs whose device class is TABLET and the monitor drawable
     * for any other. Each branch opens its groups under its own keys, so switching class is seen
     * as a different group.
     */
    public static final Painter ScreenIcon(ScreenSpec screenSpec, Composer composer) {
        composer.startReplaceableGroup(-662595492);
        int iconRes;
        if (screenSpec.deviceClass() == DeviceType.TABLET) {
            CapabilitySpec.startGroups(-440680238, -1875877934, -265222189, composer);
            iconRes = R.drawable.core_designsystem_ic_tablet;
        } else {
            CapabilitySpec.startGroups(-440679594, 781828466, -265222189, composer);
            iconRes = R.drawable.core_designsystem_ic_monitor;
        }
        Painter painterResource = CapabilitySpec.painterResource(iconRes, composer, 54, false, false);
        composer.end(false);
        composer.end(false);
        return painterResource;
    }

    // Falls back to the remembered state while the given value is null.
    public static final Object rememberValue(Object value, Composer composer) {
        // Returns value when it is non-null and the value kept in a remembered MutableState when
        // it is null. Before that state holds anything, a null value gives null.
        composer.startReplaceableGroup(461537667);
        composer.startReplaceableGroup(444062541);
        Object rememberedValue = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The MutableState is created once, starting at null, and lives as long as this call site
        // stays in the composition.
        if (rememberedValue == empty) {
            rememberedValue = Composables.mutableStateOf(null);
            composer.updateRememberedValue(rememberedValue);
        }
        MutableState lastValue = (MutableState) rememberedValue;
        composer.end(false);
        composer.startReplaceableGroup(444064241);
        // A new VmBackupDeferredAction holding value and the state is built whenever value changes
        // instance, and it is passed to Composables.SideEffect. The value returned below is read
        // from the state during this composition, before that effect is run.
        boolean valueChanged = composer.changedInstance(value);
        Object rememberedValue2 = composer.rememberedValue();
        if (valueChanged || rememberedValue2 == empty) {
            rememberedValue2 = new VmBackupDeferredAction(value, 23, lastValue);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 effect = (Function0) rememberedValue2;
        composer.end(false);
        Composables.SideEffect(effect, composer);
        Object result = value == null ? lastValue.getValue() : value;
        composer.end(false);
        return result;
    }

    /** A saved screen's edit button (app.solvoza.ComposeContentLambda kind 12): {@link #EditNamedScreen} under this name. */
    public static void editRow(int changed, String testTag, String name, v0.f0_2 composer, Function0 onEdit) {
        EditNamedScreen(changed, testTag, name, composer, onEdit);
    }

    /** {@link #GroupTitle} under the name app.dispatch.LambdaDispatcher kind 25 calls it by. */
    public static final void FormFactorContent(DeviceFormFactor deviceFormFactor, v0.f0_2 composer, int changed) {
        GroupTitle(deviceFormFactor, composer, changed);
    }
}
