/*
 * Builds the panel for choosing a screen source as a Compose column, with a titled rounded section
 * for built-in presets followed by one for saved screens. ScreenPanelContent first resolves the
 * current setting into a selector key and decides whether a detached custom spec and the "more"
 * entry apply. It keeps a remembered WeightedSelector in step through side effects and a launched
 * effect, hands it the ordered key of every entry, and records the panel's layout coordinates on
 * it. ScreenPanel is the entry point that supplies the animations setting, while renderTitle and
 * renderContainer draw each section's heading and background.
 */
package app.screen;

import app.activation2.LambdaDispatcher;
import app.activation2.PairingLambda;
import app.backup.event.VmBackupDeferredAction;
import app.draw.ClipModifier;
import app.effects.ScreenSelectedKeyEffect;
import app.helpers.CommonUtils;
import app.insets.Arrangements;
import app.insets.CardScope;
import app.insets.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.PaddingModifiers;
import app.insets.SizeModifiers;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import app.material.TextComposables;
import app.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierComposer;
import app.node.ComposeNode;
import kotlin.jvm.functions.Function0;
import app.node.ComposeNodeSetters;
import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty;
import app.runtime2.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.runtime2.RecomposeScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.shape.Shapes;
import app.style.CornerRadii;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.TextStyles;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.SolvoZaContent;
import app.vm.model.Builtin;
import app.vm.model.DeviceFormFactor;
import app.vm.model.DeviceGroup;
import app.vm.model.ItemContent;
import app.vm.model.SavedPreset;
import app.vm.model.SavedScreen;
import app.vm.model.ScreenKeyAll;
import app.vm.model.ScreenKeyCustom;
import app.vm.model.ScreenSpec;
import app.vm.model.SolvoZaSetting;
import app.gallarel.ScreenSettingsUtil;
import app.solvoza.ContentLambda;
import kotlin.collections.builders.ListBuilder;
import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import id.HashMixer;
import kotlin.jvm.internal.Intrinsics;
import ui.clickable.BackgroundModifiers;
import androidx.compose.foundation.ScrollState;

import java.util.ArrayList;
import java.util.List;

public abstract class ScreenPanelKt {

    /**
     * Horizontal padding of the count badge in an action row.
     */
    public static final float Spacing = 7;

    /**
     * Draws one section heading with the shared horizontal padding on both sides, the caller's top
     * padding and the shared section bottom padding, in the palette's section-title color.
     */
    public static final void renderTitle(String title, float topPadding, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1973239724);
        // Each input adds 4 when changed and 2 when not, and topPadding uses the next slot with 32
        // or 16; with both unchanged this gives 2 | 16 = 18.
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changed(topPadding) ? 32 : 16);
        // Mask 19 keeps those two bits plus the low bit, so skipping needs both inputs unchanged
        // and the low bit clear; a changed title gives 4 | 16 = 20, which masks to 16 and fails
        // the test.
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            float horizontal = Dimens2.horizontalPadding;
            float bottom = Dimens.sectionBottom;
            Modifier modifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, horizontal, topPadding, horizontal, bottom);
            TextStyle style = TextStyles.sectionTitle;
            // $dirty & 14 forwards only the title's change bits, since the title is Text's first
            // argument.
            TextComposables.Text(title, modifier, StatusColors.getStatusPalette($composer).sectionTitle, null, 0L, 0L, null, 0L,
                    0, false, 0, 0, style, $composer, $dirty & 14, 0, 131064);
        }
        // The scope is null when nothing can restart this group; otherwise its block keeps the
        // title, padding and original flags so the heading can be redrawn on its own.
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionTitleRestart(topPadding, $changed, title);
        }
    }

    /**
     * Draws a full-size rounded panel in the palette's container color and lays out content as a
     * column inside it, with CardScope as the content's receiver.
     */
    public static final void renderContainer(ComposableLambda content, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1179497321);
        // Content is the only input, and callers in this file pass 6; since 6 & 3 = 2 meets this
        // test, the panel is skipped whenever the composer allows it.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            RoundedCornerShape shape = Shapes.rounded(CornerRadii.large);
            // The clip comes before the background, so the fill and everything drawn after it,
            // children included, are cut to the same large-radius shape.
            Modifier modifier = BackgroundModifiers.background(
                    ClipModifier.clip(SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F), shape),
                    StatusColors.getStatusPalette($composer).container, shape);
            MeasurePolicy columnPolicy = ColumnKt.column(Arrangements.top, Alignments.start, $composer, 0);
            int currentCompositionKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap compositionLocalMap = $composer.getRuntimeComposer();
            Modifier materialized = ModifierComposer.materialize(modifier, $composer);
            ComposeNode.Companion.getClass();
            Function0 factory = ComposeNodeSetters.constructor;
            // startReusableNode must be matched by the end(true) after content, which closes the
            // layout node; a node is created on first insertion and the existing one is reused on
            // later passes.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composables.set(columnPolicy, $composer, ComposeNodeSetters.setMeasurePolicy);
            Composables.set(compositionLocalMap, $composer, ComposeNodeSetters.setLocalMap);
            Composables.set(currentCompositionKeyHash, $composer, ComposeNodeSetters.setCompositeKeyHash);
            Composables.applyUpdate($composer, ComposeNodeSetters.applyDeferred);
            Composables.set(materialized, $composer, ComposeNodeSetters.setModifier);
            Integer contentFlags = 54;
            content.invoke(CardScope.INSTANCE, $composer, contentFlags);
            $composer.end(true);
        }
        // The restart block keeps content and the original $changed so the container can be
        // recomposed without its caller.
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new VmBackupDeferredAction(content, $changed, 3);
        }
    }

    /** ScreenPanel under the name the settings' screen-panel content calls it by (LambdaDispatcher, VisibilityContent). */
    public static final void screenPanel(ScreenPanelState state, Function1 onEvent, Modifier modifier,
            ScrollState scrollState, Composer $composer, int $changed) {
        ScreenPanel(state, onEvent, modifier, scrollState, $composer, $changed);
    }

    /** ScreenPanelContent under the name its restart calls it by (app.activation2.PairingLambda). */
    public static final void screenPanelContent(ScreenPanelState state, Function1 onEvent, boolean animationsEnabled,
            ScrollState scrollState, Composer $composer, int $changed) {
        ScreenPanelContent(state, onEvent, animationsEnabled, scrollState, $composer, $changed);
    }

    /**
     * Entry point of the panel: it reads whether animations are enabled and passes everything else
     * to ScreenPanelContent; onEvent must be non-null.
     */
    public static final void ScreenPanel(ScreenPanelState state, Function1 onEvent, Modifier modifier,
            ScrollState onStateChange, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        $composer.startRestartGroup(18633408);
        // 384 is ORed in whatever the modifier is, so only state, onEvent and the scroll state
        // decide skipping; with all three unchanged, 2 | 16 | 384 | 1024 = 1426 and 1426 & 1171 =
        // 1170, so the call is skipped.
        int $dirty = ($composer.changed(state) ? 4 : 2) | $changed | ($composer.changedInstance(onEvent) ? 32 : 16) | 384
                | ($composer.changed(onStateChange) ? 2048 : 1024);
        Modifier modifier2;
        if (($dirty & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            // $dirty & 126 passes the state and onEvent bits through, 3072 fills the modifier slot
            // so the callee does not test it, and << 3 & 57344 moves the scroll bits into the
            // callee's slot, turning an unchanged 1024 into 8192; the animations slot stays zero,
            // so ScreenPanelContent compares that value itself.
            ScreenPanelContent(state, onEvent, CommonUtils.rememberAnimationsEnabled($composer), onStateChange, $composer,
                    $dirty << 3 & 57344 | ($dirty & 126 | 3072));
            modifier2 = ModifierCompanion.INSTANCE;
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the same arguments and the caller's original flags.
            scope.block = new LambdaDispatcher(state, onEvent, modifier2, onStateChange, $changed, 9);
        }
    }

    /**
     * Resolves which entry is selected, keeps the remembered selector in step with it, and draws
     * the built-in and saved sections.
     */
    public static final void ScreenPanelContent(ScreenPanelState state, Function1 onEvent, boolean animationsEnabled,
            ScrollState onStateChange, Composer $composer, int $changed) {
        boolean canDetach = state.moreExpanded;
        List saved = state.saved;
        SolvoZaSetting setting = state.setting;
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        $composer.startRestartGroup(19080932);
        int $dirty;
        // Each input's change bits come from $changed when the caller filled that slot, and are
        // computed with the composer only when the slot is zero.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onEvent) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(animationsEnabled) ? 256 : 128;
        }
        int modifierChanged = $changed & 3072;
        androidx.compose.ui.Modifier.Companion modifier = ModifierCompanion.INSTANCE;
        if (modifierChanged == 0) {
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }
        // The scroll-state bits are folded in only for this test; mask 9363 checks the unchanged
        // bit of all five slots plus the low bit, and 9362 is the pattern with every input
        // unchanged.
        if (((($changed & 24576) == 0 ? $dirty | ($composer.changed(onStateChange) ? 16384 : 8192) : $dirty) & 9363) == 9362
                && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ItemContent source = setting.source;
            ScreenSpec spec = setting.spec;
            ScreenKeyAll hostKey = ScreenKeyAll.INSTANCE;
            ScreenKeyCustom detachedKey = ScreenKeyCustom.INSTANCE;
            // spec survives only when the source is the detached key, or a saved preset whose spec
            // has no match in the saved list. Host and built-in sources drop it. Any other source
            // type throws NoWhenBranchMatchedException.
            if (spec != null) {
                if (source instanceof SavedPreset) {
                    // A match drops the spec, which leaves the detached entry out of the key list
                    // unless the selector still reports it as selected.
                    if (ScreenSettingsUtil.findSavedSpec(saved, (SavedPreset) source, spec) != null) {
                        spec = null;
                    }
                } else if (!source.equals(detachedKey)) {
                    if (source instanceof Builtin) {
                        ((Builtin) source).preset.getClass();
                    } else if (!source.equals(hostKey)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    spec = null;
                }
            } else {
                spec = null;
            }
            // A surviving spec always maps to "screen.detached"; otherwise host, built-in and
            // saved sources each get their own key, for example id "a1" gives "screen.saved.a1",
            // and a detached source with no spec gives null.
            String selectedKey;
            if (spec != null) {
                selectedKey = "screen.detached";
            } else {
                ItemContent current = setting.source;
                if (current.equals(hostKey)) {
                    selectedKey = "screen.host";
                } else if (current instanceof Builtin) {
                    selectedKey = presetTitle(((Builtin) current).preset);
                } else if (current instanceof SavedPreset) {
                    selectedKey = "screen.saved.".concat(((SavedPreset) current).id);
                } else {
                    if (!current.equals(detachedKey)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    selectedKey = null;
                }
            }
            // showMore holds only while moreExpanded is false and the source is a built-in preset
            // outside the COMMON form factor; "screen.more" then replaces selectedKey as
            // constantKey, which keys the launched effect below.
            boolean showMore;
            if (!canDetach && isCustomPreset(setting)) {
                showMore = true;
            } else {
                showMore = false;
            }
            String constantKey;
            if (showMore) {
                constantKey = "screen.more";
            } else {
                constantKey = selectedKey;
            }
            // The WeightedSelector is created once for this call site from constantKey, starts
            // with the resolved selectedKey, and is reused on later passes.
            $composer.startReplaceableGroup(236613363);
            $composer.startReplaceableGroup(1673652032);
            Object rememberedSelector = $composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (rememberedSelector == empty) {
                WeightedSelector created = new WeightedSelector(constantKey);
                rememberedSelector = created;
                created.selectedKey = selectedKey;
                $composer.updateRememberedValue(rememberedSelector);
            }
            WeightedSelector selector = (WeightedSelector) rememberedSelector;
            // Both groups opened above are closed before the next remembered value, so the two
            // group starts and ends stay balanced.
            $composer.end(false);
            $composer.end(false);
            // rememberUpdatedState lets the long-running effect read the latest animations flag
            // and scroll state without being keyed on them.
            MutableState animationsState = Composables.rememberUpdatedState(animationsEnabled, $composer);
            MutableState scrollState = Composables.rememberUpdatedState(onStateChange, $composer);
            // selector.selectedKey is read during composition, before the SideEffect below runs
            // for this pass; effectKey is null when it already equals selectedKey and constantKey
            // otherwise.
            String effectKey;
            if (Intrinsics.areEqual(selectedKey, selector.selectedKey)) {
                effectKey = null;
            } else {
                effectKey = constantKey;
            }
            $composer.startReplaceableGroup(-1848414145);
            // The sync callback is rebuilt only when the selector or selectedKey changes, and is
            // then handed to SideEffect.
            boolean selectedKeyChanged = $composer.changed(selector) | $composer.changed(selectedKey);
            Object rememberedSync = $composer.rememberedValue();
            if (selectedKeyChanged || rememberedSync == empty) {
                rememberedSync = new ScreenSelectedKeyEffect(selector, 25, selectedKey);
                $composer.updateRememberedValue(rememberedSync);
            }
            Function0 syncSelectedKey = (Function0) rememberedSync;
            $composer.end(false);
            Composables.SideEffect(syncSelectedKey, $composer);
            $composer.startReplaceableGroup(-1848411477);
            // The effect body is rebuilt when any captured value changes, but the LaunchedEffect
            // is keyed only on constantKey and selector.
            boolean effectChanged = $composer.changed(selector) | $composer.changed(constantKey) | $composer.changed(animationsState)
                    | $composer.changed(scrollState) | $composer.changed(effectKey);
            Object rememberedEffect = $composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new androidx.lifecycle.h0_2(selector, constantKey, effectKey, animationsState, scrollState, null, 16);
                $composer.updateRememberedValue(rememberedEffect);
            }
            Function2 selectionEffect = (Function2) rememberedEffect;
            $composer.end(false);
            Composables.LaunchedEffect(constantKey, selector, selectionEffect, $composer);
            boolean showDetached;
            // The detached entry shows when a spec survived the checks above or when the selector
            // already has "screen.detached" selected, so a selected detached row stays even after
            // its spec is dropped.
            if (spec == null && !selector.isSelected("screen.detached")) {
                showDetached = false;
            } else {
                showDetached = true;
            }
            // Keys of every selectable entry, in display order.
            ListBuilder keys = ErrorHelper.newKeyList();
            // Keys go in this order: host, each entry of DeviceGroup.presets, "screen.more", the
            // form-factor presets only while moreExpanded, the detached key when shown, then one
            // key per saved screen; for example, 2 presets, collapsed, no detached entry and 1
            // saved screen give 5 keys.
            keys.add("screen.host");
            DeviceGroup.Companion.getClass();
            ArrayList presets = DeviceGroup.presets;
            int presetCount = presets.size();
            int presetIndex = 0;
            while (presetIndex < presetCount) {
                Object preset = presets.get(presetIndex);
                presetIndex++;
                keys.add(presetTitle((DeviceGroup) preset));
            }
            keys.add("screen.more");
            if (canDetach) {
                DeviceGroup.Companion.getClass();
                ArrayList formFactors = DeviceGroup.formFactors;
                int formFactorCount = formFactors.size();
                int formFactorIndex = 0;
                while (formFactorIndex < formFactorCount) {
                    Object item = formFactors.get(formFactorIndex);
                    formFactorIndex++;
                    DeviceFormFactor group = (DeviceFormFactor) item;
                    DeviceGroup.Companion.getClass();
                    Intrinsics.checkNotNullParameter(group, "group");
                    ArrayList groupPresets = io.sentry.hints.i_2.k(group);
                    int groupCount = groupPresets.size();
                    int groupIndex = 0;
                    while (groupIndex < groupCount) {
                        Object groupPreset = groupPresets.get(groupIndex);
                        groupIndex++;
                        keys.add(presetTitle((DeviceGroup) groupPreset));
                    }
                }
            }
            if (showDetached) {
                keys.add("screen.detached");
            }
            for (SavedScreen savedScreen : (List<SavedScreen>) saved) {
                keys.add("screen.saved.".concat(savedScreen.id));
            }
            ListBuilder keyList = ErrorHelper.freezeKeys(keys);
            $composer.startReplaceableGroup(-1848401456);
            // keyList is compared by instance, so the key sync callback is rebuilt whenever a
            // different list object arrives.
            boolean keyListChanged = $composer.changed(selector) | $composer.changedInstance(keyList);
            Object rememberedKeys = $composer.rememberedValue();
            if (keyListChanged || rememberedKeys == empty) {
                rememberedKeys = new ScreenSelectedKeyEffect(selector, 26, keyList);
                $composer.updateRememberedValue(rememberedKeys);
            }
            Function0 syncKeys = (Function0) rememberedKeys;
            $composer.end(false);
            Composables.SideEffect(syncKeys, $composer);
            // The test tag "screen.panel" marks the full-size column for UI tests.
            Modifier panelModifier = TestTagKt.testTag(SizeModifiers.fillMaxSize(modifier, 1.0F), "screen.panel");
            $composer.startReplaceableGroup(-1848398451);
            boolean positionChanged = $composer.changed(selector);
            Object rememberedPositionHandler = $composer.rememberedValue();
            if (positionChanged || rememberedPositionHandler == empty) {
                // Mode 1 makes ScreenStateUpdater store the column's LayoutCoordinates in
                // selector.updateJob each time it is positioned.
                rememberedPositionHandler = new ScreenStateUpdater(selector, 1);
                $composer.updateRememberedValue(rememberedPositionHandler);
            }
            Function1 onPositioned = (Function1) rememberedPositionHandler;
            $composer.end(false);
            Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(panelModifier, onPositioned);
            // The column node is emitted the same way as in renderContainer, and the end(true)
            // after the second section closes it.
            MeasurePolicy columnPolicy = ColumnKt.column(Arrangements.top, Alignments.start, $composer, 0);
            int currentCompositionKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap compositionLocalMap = $composer.getRuntimeComposer();
            Modifier materialized = ModifierComposer.materialize(positionedModifier, $composer);
            ComposeNode.Companion.getClass();
            Function0 factory = ComposeNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composables.set(columnPolicy, $composer, ComposeNodeSetters.setMeasurePolicy);
            Composables.set(compositionLocalMap, $composer, ComposeNodeSetters.setLocalMap);
            Composables.set(currentCompositionKeyHash, $composer, ComposeNodeSetters.setCompositeKeyHash);
            Composables.applyUpdate($composer, ComposeNodeSetters.applyDeferred);
            Composables.set(materialized, $composer, ComposeNodeSetters.setModifier);
            // The built-in section gets showMore and the selector, while the saved section gets
            // the resolved spec and showDetached, so both draw from the same resolution.
            renderTitle(StringResources_androidKt.stringResource(R.string.core_ui_screen_group_builtin, $composer, 0), Dimens2.builtinTitleTop, $composer, 0);
            renderContainer(ComposableLambdas.rememberComposableLambda(-622461764,
                    new SolvoZaContent(state, showMore, selector, onEvent, 5), $composer), $composer, 6);
            renderTitle(StringResources_androidKt.stringResource(R.string.core_ui_screen_group_saved, $composer, 0), Dimens2.savedTitleTop, $composer, 0);
            renderContainer(ComposableLambdas.rememberComposableLambda(-1989351181,
                    new ContentLambda(state, spec, showDetached, selector, onEvent), $composer), $composer, 6);
            $composer.end(true);
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original $changed and arguments so ScreenPanelContent
            // can be recomposed on its own.
            scope.block = new PairingLambda(state, ya.c_2.of(onEvent), animationsEnabled, onStateChange, $changed);
        }
    }

    /**
     * Builds a preset's selector key from the "screen.preset." prefix and the preset's name;
     * selectedKey and the key list both use it, so both sides produce the same key for a given
     * preset.
     */
    public static final String presetTitle(DeviceGroup preset) {
        Intrinsics.checkNotNullParameter(preset, "preset");
        return HashMixer.concat("screen.preset.", preset.name);
    }

    /**
     * True only for a built-in source whose preset's form factor is not COMMON; host, saved and
     * detached sources always give false.
     */
    public static final boolean isCustomPreset(SolvoZaSetting setting) {
        Intrinsics.checkNotNullParameter(setting, "setting");
        ItemContent itemContent = setting.source;
        if (itemContent instanceof Builtin) {
            DeviceGroup preset = ((Builtin) itemContent).preset;
            if (preset.formFactor != DeviceFormFactor.COMMON) {
                preset.getClass();
                return true;
            }
        }
        return false;
    }
}
